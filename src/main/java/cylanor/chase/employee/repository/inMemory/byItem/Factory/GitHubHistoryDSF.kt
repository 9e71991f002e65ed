/*
 * Supplies paged History_ entries for one userId, keyed by String; each create() call constructs a
 * fresh source sharing the same CompositeDisposable and publishes it through mutableLiveData.
 */
package cylanor.chase.employee.repository.inMemory.byItem.Factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.History_
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedHistoryDataSource

class GitHubHistoryDSF(
    private val disposable: CompositeDisposable, val userId: String?
) : DataSource.Factory<String, History_>() {
    /**
     * Replaced on every create(); reading it before the first call throws.
     */
    lateinit var itemKeyedUserDataSource: ItemKeyedHistoryDataSource
    var mutableLiveData =
        MutableLiveData<ItemKeyedHistoryDataSource>()
        internal set

    override fun create(): DataSource<String, History_> {
        itemKeyedUserDataSource = ItemKeyedHistoryDataSource(
            disposable,
            userId
        )
        mutableLiveData.postValue(itemKeyedUserDataSource)
        return itemKeyedUserDataSource
    }
}
