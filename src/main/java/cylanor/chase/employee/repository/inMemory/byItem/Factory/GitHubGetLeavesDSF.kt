/*
 * Supplies paged leave records for one userId, keyed by String. Each create() call builds a new
 * source and posts it to mutableLiveData so callers can reach the current one.
 */
package cylanor.chase.employee.repository.inMemory.byItem.Factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.Leaves
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedGetLeavesDataSource

class GitHubGetLeavesDSF(private val disposable: CompositeDisposable, val userId: String?) : DataSource.Factory<String, Leaves>() {

    lateinit var itemKeyedUserDataSource: ItemKeyedGetLeavesDataSource
    var mutableLiveData =
        MutableLiveData<ItemKeyedGetLeavesDataSource>()
        internal set

    override fun create(): DataSource<String, Leaves> {
        itemKeyedUserDataSource = ItemKeyedGetLeavesDataSource(disposable, userId)
        // The value reaches observers later on the main thread rather than during this call.
        mutableLiveData.postValue(itemKeyedUserDataSource)
        return itemKeyedUserDataSource
    }
}
