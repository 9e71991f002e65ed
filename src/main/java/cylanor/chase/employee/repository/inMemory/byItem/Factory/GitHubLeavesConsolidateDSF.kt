/*
 * Supplies paged leave records across a date range and type, keyed by Int rather than String like
 * the single-user leaves factory. startDate and endDate may be null and are passed unchanged to
 * each new source built in create().
 */
package cylanor.chase.employee.repository.inMemory.byItem.Factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.Leaves
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedConsolidateLeavesDataSource

class GitHubLeavesConsolidateDSF(private val disposable: CompositeDisposable,
                                 val startDate: String?, val endDate: String?, val type: String)
    : DataSource.Factory<Int, Leaves>() {

    lateinit var itemKeyedUserDataSource: ItemKeyedConsolidateLeavesDataSource
    var mutableLiveData =
        MutableLiveData<ItemKeyedConsolidateLeavesDataSource>()
        /**
         * Outside the module the LiveData reference can be read but not replaced.
         */
        internal set

    override fun create(): DataSource<Int, Leaves> {
        itemKeyedUserDataSource = ItemKeyedConsolidateLeavesDataSource(disposable, startDate, endDate, type)
        mutableLiveData.postValue(itemKeyedUserDataSource)
        return itemKeyedUserDataSource
    }
}
