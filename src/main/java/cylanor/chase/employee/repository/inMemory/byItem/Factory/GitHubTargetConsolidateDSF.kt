/*
 * Produces String-keyed target paged sources from nullable start and end values. The latest source
 * sits in a private field, so outside code reaches it only through the LiveData, whose setter is
 * internal.
 */
package cylanor.chase.employee.repository.inMemory.byItem.Factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.completeLists.TargetDetail
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedTargetConsolidateDataSource

class GitHubTargetConsolidateDSF(private val disposable: CompositeDisposable, val start: String?, val end: String?) : DataSource.Factory<String, TargetDetail>() {

    private lateinit var itemKeyedUserDataSource: ItemKeyedTargetConsolidateDataSource
    var mutableLiveData = MutableLiveData<ItemKeyedTargetConsolidateDataSource>()
        internal set


    override fun create(): DataSource<String, TargetDetail> {
        // The disposable container is private as well and is only passed on to each new source.
        itemKeyedUserDataSource = ItemKeyedTargetConsolidateDataSource(disposable, start, end)
        mutableLiveData.postValue(itemKeyedUserDataSource)
        return itemKeyedUserDataSource
    }

}
