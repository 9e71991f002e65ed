/*
 * Pages today's targets without parameters. todayTargetList builds a factory that shares this
 * ViewModel's disposable container, wires up the paged list and the current source's network
 * state, and leaves both null until it is called.
 */
package cylanor.chase.employee.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.disposables.CompositeDisposable
import cylanor.chase.employee.models.completeLists.TargetDetail
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.repository.inMemory.byItem.Factory.GitHubTodayTargetDSF
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedTodayTargetDataSource

class TodayTargetViewModel : ViewModel() {

    var todayTargetList: LiveData<PagedList<TargetDetail>>? = null
    var networkState: LiveData<NetworkState>? = null
    private var tDataSource: LiveData<ItemKeyedTodayTargetDataSource>? = null

    private val disposable = CompositeDisposable()

    /**
     * This method has the same name as the property, and calling it reassigns that property, so
     * observers must subscribe again afterwards.
     */
    fun todayTargetList() {
        val gitHubTargetConsolidateDSF = GitHubTodayTargetDSF(disposable)
        tDataSource = gitHubTargetConsolidateDSF.mutableLiveData
        networkState = Transformations.switchMap(gitHubTargetConsolidateDSF.mutableLiveData) { it.networkState }
        val config = PagedList.Config.Builder().setEnablePlaceholders(true)
            .setInitialLoadSizeHint(10)
            .setPageSize(10).build()
        todayTargetList =
            LivePagedListBuilder<String, TargetDetail>(gitHubTargetConsolidateDSF, config)
                .build()
    }

    fun retry() {
        // Forwards to the source the factory currently holds. It does nothing before
        // todayTargetList has run.
        tDataSource?.value?.retry()
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the subscriptions added to the container shared with the factory when the
        // ViewModel is destroyed.
        disposable.clear()
    }
}
