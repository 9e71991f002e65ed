/*
 * Gives the paging library String-keyed Allowance_list sources for one fixed start, end and type.
 * Each create call builds a new ItemKeyedAllowanceConsolidateDataSource, passes it the same
 * CompositeDisposable, stores it and posts it to mutableLiveData.
 */
package cylanor.chase.employee.repository.inMemory.byItem.Factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.Allowance.Allowance_list
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedAllowanceConsolidateDataSource

class GitHubAllowanceConsolidateDSF(private val disposable: CompositeDisposable, val start: String?, val end: String?, val type: String) : DataSource.Factory<String, Allowance_list>() {
    lateinit var itemKeyedUserDataSource: ItemKeyedAllowanceConsolidateDataSource
    var mutableLiveData: MutableLiveData<ItemKeyedAllowanceConsolidateDataSource> = MutableLiveData<ItemKeyedAllowanceConsolidateDataSource>()
        /**
         * Only code in the same module can replace the LiveData object. Other code can only read
         * and observe it.
         */
        internal set

    override fun create(): DataSource<String, Allowance_list> {
        itemKeyedUserDataSource =
            ItemKeyedAllowanceConsolidateDataSource(disposable, start, end, type)
        // postValue delivers the value on the main thread later, so an observer may still see the
        // previous source for a short time after create returns.
        mutableLiveData.postValue(itemKeyedUserDataSource)
        return itemKeyedUserDataSource
    }
}
