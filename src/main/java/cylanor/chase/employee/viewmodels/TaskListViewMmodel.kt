/*
 * Pages task models for a date range and an optional user id. getTaskList builds a factory that
 * shares this ViewModel's disposable container, then exposes its paged list and the current
 * source's network state, both null before the first call.
 */
package cylanor.chase.employee.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.disposables.CompositeDisposable
import cylanor.chase.employee.models.TaskResponse
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.repository.inMemory.byItem.Factory.GitHubTaskListDSF
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedTaskListDS

class TaskListViewMmodel : ViewModel() {

    var taskModel: LiveData<PagedList<TaskResponse.TaskData.TaskModel>>? = null
    var networkState: LiveData<NetworkState>? = null
    private var tDataSource: LiveData<ItemKeyedTaskListDS>? = null

    private val disposable = CompositeDisposable()

    /**
     * Each call replaces taskModel and networkState, so observers must subscribe again to the new
     * LiveData after calling it again.
     */
    fun getTaskList(startDate: String, endDate: String, userId: String?) {
        val gitHubTaskListDSF = GitHubTaskListDSF(disposable, startDate, endDate, userId)
        tDataSource = gitHubTaskListDSF.mutableLiveData
        networkState = Transformations.switchMap(gitHubTaskListDSF.mutableLiveData) { it.networkState }
        // With placeholders on, if the source reports a total count, the list is sized to that
        // count and unloaded rows read as null, so the adapter must bind null items.
        val config = PagedList.Config.Builder().setEnablePlaceholders(true)
            .setInitialLoadSizeHint(10)
            .setPageSize(10).build()
        taskModel =
            LivePagedListBuilder<String, TaskResponse.TaskData.TaskModel>(gitHubTaskListDSF, config)
                .build()
    }

    fun retry() {
        tDataSource?.value?.retry()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
}
