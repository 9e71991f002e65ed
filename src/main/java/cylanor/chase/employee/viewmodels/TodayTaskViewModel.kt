/*
 * Pages today's tasks with no parameters, following the today-target flow. todayTaskList builds a
 * factory that shares this ViewModel's disposable container, then exposes its paged list and the
 * current source's network state, both null until it is called.
 */
package cylanor.chase.employee.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.disposables.CompositeDisposable
import cylanor.chase.employee.models.completeLists.TaskDetail
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.repository.inMemory.byItem.Factory.GitHubTodayTaskDSF
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedTodayTaskDataSource

class TodayTaskViewModel : ViewModel() {

    var todayTaskList: LiveData<PagedList<TaskDetail>>? = null
    var networkState: LiveData<NetworkState>? = null
    private var tDataSource: LiveData<ItemKeyedTodayTaskDataSource>? = null

    private val disposable = CompositeDisposable()

    fun todayTaskList() {
        val gitHubTaskConsolidateDSF = GitHubTodayTaskDSF(disposable)
        tDataSource = gitHubTaskConsolidateDSF.mutableLiveData
        // switchMap moves the state stream to the new source whenever the factory posts one.
        networkState = Transformations.switchMap(gitHubTaskConsolidateDSF.mutableLiveData) { it.networkState }
        val config = PagedList.Config.Builder().setEnablePlaceholders(true)
            .setInitialLoadSizeHint(10)
            .setPageSize(10).build()
        todayTaskList =
            LivePagedListBuilder<String, TaskDetail>(gitHubTaskConsolidateDSF, config)
                .build()
    }

    fun retry() {
        // Does nothing before todayTaskList has run or before the factory has posted a source.
        tDataSource?.value?.retry()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
}
