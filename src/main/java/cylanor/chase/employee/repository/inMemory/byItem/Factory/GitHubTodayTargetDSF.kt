/*
 * Supplies String-keyed paging sources of TargetDetail that take no filter besides the shared
 * CompositeDisposable; the latest one is published through mutableLiveData.
 */
package cylanor.chase.employee.repository.inMemory.byItem.Factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.completeLists.TargetDetail
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedTodayTargetDataSource

class GitHubTodayTargetDSF(val disposable: CompositeDisposable) : DataSource.Factory<String, TargetDetail>() {
    /**
     * Holds only the most recent source; create must run before this field is read, or the read
     * throws.
     */
    private lateinit var itemKeyUserDataSource: ItemKeyedTodayTargetDataSource
    var mutableLiveData: MutableLiveData<ItemKeyedTodayTargetDataSource> =
        MutableLiveData<ItemKeyedTodayTargetDataSource>()
        internal set

    /**
     * Runs again whenever the paging library needs a fresh source after invalidation, replacing
     * the stored one.
     */
    override fun create(): DataSource<String, TargetDetail> {
        itemKeyUserDataSource = ItemKeyedTodayTargetDataSource(disposable)
        mutableLiveData.postValue(itemKeyUserDataSource)
        return itemKeyUserDataSource
    }
}
