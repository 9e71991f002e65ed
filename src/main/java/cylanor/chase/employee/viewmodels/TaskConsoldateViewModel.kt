/*
 * Pages task details for a start/end range in the same way. Each getConsolidateList call builds
 * one factory that shares this ViewModel's disposable container and feeds both taskDetail and
 * networkState, which are null until that call.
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
import cylanor.chase.employee.repository.inMemory.byItem.Factory.GitHubTaskConsolidateDSF
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedTaskConsolidateDataSource

class TaskConsoldateViewModel : ViewModel() {

    var taskDetail: LiveData<PagedList<TaskDetail>>? = null
    var networkState: LiveData<NetworkState>? = null
    private var tDataSource: LiveData<ItemKeyedTaskConsolidateDataSource>? = null

    private val disposable = CompositeDisposable()

    fun getConsolidateList(start: String?, end: String?) {
        val gitHubTaskConsolidateDSF = GitHubTaskConsolidateDSF(disposable, start, end)
        tDataSource = gitHubTaskConsolidateDSF.mutableLiveData
        networkState = Transformations.switchMap(gitHubTaskConsolidateDSF.mutableLiveData) { it.networkState }
        val config = PagedList.Config.Builder().setEnablePlaceholders(false)
            .setInitialLoadSizeHint(5)
            .setPageSize(10).build()
        taskDetail =
            LivePagedListBuilder<String, TaskDetail>(gitHubTaskConsolidateDSF, config)
                .build()
    }

    fun retry() {
        tDataSource?.value?.retry()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes everything added to the container shared with the factory. Unlike dispose,
        // clear leaves the container usable.
        disposable.clear()
    }
}
