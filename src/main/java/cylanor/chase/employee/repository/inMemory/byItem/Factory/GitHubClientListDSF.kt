/*
 * Gives the paging library Int-keyed ClentListDetail sources filtered by userId, start and end.
 * All three values, plus the shared CompositeDisposable, are fixed at construction and passed to
 * every ItemKeyedClientListDS that create builds. Each new source is posted to mutableLiveData.
 */
package cylanor.chase.employee.repository.inMemory.byItem.Factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.completeLists.ClentListDetail
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedClientListDS

class GitHubClientListDSF(
    val disposable: CompositeDisposable,
    val userId: String?,
    val start: String?,
    val end: String?
) : DataSource.Factory<Int, ClentListDetail>() {
    lateinit var itemKeyeduserDS: ItemKeyedClientListDS
    var mutableLiveData: MutableLiveData<ItemKeyedClientListDS> =
        MutableLiveData<ItemKeyedClientListDS>()
        internal set

    /**
     * Overwrites itemKeyeduserDS on every call, so the field always refers to the newest source.
     */
    override fun create(): DataSource<Int, ClentListDetail> {
        itemKeyeduserDS =
            ItemKeyedClientListDS(disposable, userId, start, end)
        mutableLiveData.postValue(itemKeyeduserDS)
        return itemKeyeduserDS

    }


}
