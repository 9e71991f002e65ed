/*
 * Creates String-keyed paging sources of TaskDetail bounded by the given start and end, all
 * sharing one CompositeDisposable. Every new source is stored and posted to mutableLiveData, so
 * observers can reach the one in current use.
 */
package cylanor.chase.employee.repository.inMemory.byItem.Factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.completeLists.TaskDetail
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedTaskConsolidateDataSource

class GitHubTaskConsolidateDSF(
    private val disposable: CompositeDisposable,
    val start: String?,
    val end: String?
)
    : DataSource.Factory<String, TaskDetail>() {

    private lateinit var itemKeyedUserDataSource: ItemKeyedTaskConsolidateDataSource
    var mutableLiveData: MutableLiveData<ItemKeyedTaskConsolidateDataSource> =
        MutableLiveData<ItemKeyedTaskConsolidateDataSource>()
        internal set

    override fun create(): DataSource<String, TaskDetail> {
        itemKeyedUserDataSource = ItemKeyedTaskConsolidateDataSource(disposable, start, end)
        // postValue hands the source to the main thread later, so observers may see it only after
        // create has returned.
        mutableLiveData.postValue(itemKeyedUserDataSource)
        return itemKeyedUserDataSource
    }

}
