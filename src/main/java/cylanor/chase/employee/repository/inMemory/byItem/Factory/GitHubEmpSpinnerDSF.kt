/*
 * Supplies paged employee lists keyed by String for a spinner, building a new source on every
 * create() call from the disposable, type and the current query.
 */
package cylanor.chase.employee.repository.inMemory.byItem.Factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedEmpSpinnerDS

class GitHubEmpSpinnerDSF(val disposable: CompositeDisposable,
                          val searchText: String?,
                          val type: String?
) : DataSource.Factory<String, EmployeeModel>() {
    /**
     * Read at each create(), so a new value only reaches a source built after it is set, such as
     * after invalidating the current one.
     */
    var query: String? = null

    var itemKeyedDS: ItemKeyedEmpSpinnerDS? = null
    var mutableLiveData =
        MutableLiveData<ItemKeyedEmpSpinnerDS>()

    override fun create(): DataSource<String, EmployeeModel> {
        itemKeyedDS = ItemKeyedEmpSpinnerDS(disposable,type,query)
        mutableLiveData.postValue(itemKeyedDS)
        return itemKeyedDS!!
    }
}
