/*
 * Builds a paged LiveData list of target details for a start/end range, plus a network-state
 * stream, from one data source factory that shares this ViewModel's disposable container.
 * getConsolidateList must run before targetDetail or networkState are observed, because both stay
 * null until then. Each call replaces them with new LiveData.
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
import cylanor.chase.employee.repository.inMemory.byItem.Factory.GitHubTargetConsolidateDSF
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedTargetConsolidateDataSource

class TargetsConsolidateViewModel : ViewModel() {

    var targetDetail: LiveData<PagedList<TargetDetail>>? = null
    var networkState: LiveData<NetworkState>? = null
    private var tDataSource: LiveData<ItemKeyedTargetConsolidateDataSource>? = null

    private val disposable = CompositeDisposable()

    fun getConsolidateList(start: String?, end: String?) {
        val gitHubTargetConsolidateDSF = GitHubTargetConsolidateDSF(disposable, start, end)
        tDataSource = gitHubTargetConsolidateDSF.mutableLiveData
        // switchMap follows the data source the factory last posted, so after a replacement the
        // state comes from the new source.
        networkState = Transformations.switchMap(gitHubTargetConsolidateDSF.mutableLiveData) { it.networkState }
        val config = PagedList.Config.Builder().setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .setPageSize(10).build()
        targetDetail =
            LivePagedListBuilder<String, TargetDetail>(gitHubTargetConsolidateDSF, config)
                .build()
    }

    fun retry() {
        // This does nothing until getConsolidateList has run and the factory has posted a source.
        tDataSource?.value?.retry()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
}
