/*
 * Supplies String-keyed paging sources of TaskDetail built only from the shared
 * CompositeDisposable, storing each new source and publishing it through mutableLiveData.
 */
package cylanor.chase.employee.repository.inMemory.byItem.Factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.completeLists.TaskDetail
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedTodayTaskDataSource

class GitHubTodayTaskDSF(val disposable: CompositeDisposable) : DataSource.Factory<String, TaskDetail>() {
    private lateinit var itemKeyedUserDataSource: ItemKeyedTodayTaskDataSource
    var mutableLiveData: MutableLiveData<ItemKeyedTodayTaskDataSource> =
        MutableLiveData<ItemKeyedTodayTaskDataSource>()
        /**
         * Only code in this module can replace the LiveData object; other code can only read and
         * observe it.
         */
        internal set

    override fun create(): DataSource<String, TaskDetail> {
        itemKeyedUserDataSource = ItemKeyedTodayTaskDataSource(disposable)
        // postValue may be called from a background thread; the value reaches observers on the
        // main thread afterwards.
        mutableLiveData.postValue(itemKeyedUserDataSource)
        return itemKeyedUserDataSource
    }
}
