/*
 * Gives the paging library Int-keyed Allowance_list sources for one userId. Each source is built
 * in create and published through mutableLiveData. That LiveData is the only outside handle to the
 * current source, because the field that stores it is private.
 */
package cylanor.chase.employee.repository.inMemory.byItem.Factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.Allowance.Allowance_list
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedAllowanceMainDataSource

class GitHubAllowanceMainDSF(private val disposable: CompositeDisposable, val userId: String?) : DataSource.Factory<Int, Allowance_list>() {
    private lateinit var itemKeyedUserDataSource: ItemKeyedAllowanceMainDataSource
    var mutableLiveData: MutableLiveData<ItemKeyedAllowanceMainDataSource> = MutableLiveData<ItemKeyedAllowanceMainDataSource>()
        internal set

    override fun create(): DataSource<Int, Allowance_list> {
        // The paging library calls create again whenever the current source is invalidated,
        // because an invalidated DataSource cannot be reused. Each call therefore builds a new
        // source with the same userId.
        itemKeyedUserDataSource =
            ItemKeyedAllowanceMainDataSource(disposable, userId)
        mutableLiveData.postValue(itemKeyedUserDataSource)
        return itemKeyedUserDataSource
    }
}
