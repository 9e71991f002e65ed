/*
 * Supplies paged Notice_list entries for one adminId, keyed by String, building a new source on
 * each create() call and posting it to mutableLiveData.
 */
package cylanor.chase.employee.repository.inMemory.byItem.Factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.noticeboard.Notice_list
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedNoticeBoardDataSource

class GitHubNoticeBoardDSF(private val disposable: CompositeDisposable, val adminId: String) : DataSource.Factory<String, Notice_list>() {
    /**
     * Private, so outside code reaches the current source only through mutableLiveData.
     */
    private lateinit var itemKeyedUserDataSource: ItemKeyedNoticeBoardDataSource
    var mutableLiveData =
        MutableLiveData<ItemKeyedNoticeBoardDataSource>()
        internal set

    override fun create(): DataSource<String, Notice_list> {
        itemKeyedUserDataSource = ItemKeyedNoticeBoardDataSource(disposable, adminId)
        mutableLiveData.postValue(itemKeyedUserDataSource)
        return itemKeyedUserDataSource
    }
}
