/*
 * Pages route records between a start and an end value. routeConsolidateList builds a factory that
 * holds both bounds plus the shared disposable container, then derives the paged list and
 * network-state stream from it. Each call replaces all four fields with new instances, so anything
 * observing the old LiveData must re-subscribe. retry and invalidate reach the data source through
 * the factory, and both do nothing before the first load.
 */
package cylanor.chase.employee.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.disposables.CompositeDisposable
import cylanor.chase.employee.models.RouteListResponse
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.repository.inMemory.byItem.Factory.GitHubRouteConsolidateDSF
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedRouteConsolidateDataSource

class RoutePlanConsolidateViewModel : ViewModel() {

    var tDataSource: LiveData<ItemKeyedRouteConsolidateDataSource>? = null
    var networkState: LiveData<NetworkState>? = null
    var routeListModel: LiveData<PagedList<RouteListResponse.RouteListModel>>? = null
    var gitHubRouteConsolidateDataSourceFactory: GitHubRouteConsolidateDSF? = null
    private val disposable = CompositeDisposable()

    fun routeConsolidateList(start: String?, end: String?) {
        gitHubRouteConsolidateDataSourceFactory =
            GitHubRouteConsolidateDSF(this.disposable, start, end)
        tDataSource = gitHubRouteConsolidateDataSourceFactory!!.mutableLiveData
        networkState = Transformations.switchMap(gitHubRouteConsolidateDataSourceFactory!!.mutableLiveData)
        { dataSource -> dataSource.networkState }

        // The initial load hint equals the page size of 10, instead of the library default of
        // three pages (30).
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(10)
            .setPageSize(10).build()

        routeListModel = LivePagedListBuilder(gitHubRouteConsolidateDataSourceFactory!!, config).build()
    }

    fun retry() {
        tDataSource?.value?.retry()
    }

    fun invalidate() {
        // Invalidating the current data source makes the LiveData from LivePagedListBuilder ask
        // the factory for a fresh source and emit a new PagedList, reloading from the start.
        gitHubRouteConsolidateDataSourceFactory?.itemKeyedUserDataSource?.invalidate()
    }


    override fun onCleared() {
        super.onCleared()
        // clear disposes every request added through the factory but leaves the container
        // reusable.
        disposable.clear()
    }

}
