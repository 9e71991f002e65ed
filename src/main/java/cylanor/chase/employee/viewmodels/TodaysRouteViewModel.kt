/*
 * Pages today's route entries for a date and a type, keyed by Int where the other lists use
 * String. todaysRouteListModel builds a factory that shares this ViewModel's disposable container,
 * then exposes its paged list and the current source's network state.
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
import cylanor.chase.employee.repository.inMemory.byItem.Factory.GitHubTodaysRouteDSF
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedTodaysRouteDataSource

class TodaysRouteViewModel : ViewModel() {
    var routeListModel: LiveData<PagedList<RouteListResponse.RouteListModel>>? = null
    var networkState: LiveData<NetworkState>? = null
    private var tDataSource: LiveData<ItemKeyedTodaysRouteDataSource>? = null

    private val disposable = CompositeDisposable()

    /**
     * Either argument may be null; both go to the factory unchanged. routeListModel and
     * networkState stay null until this runs and are replaced on each call.
     */
    fun todaysRouteListModel(todaysDate: String?, type: String?) {
        val gitHubTodaysRouteDSF = GitHubTodaysRouteDSF(disposable, todaysDate, type)
        tDataSource = gitHubTodaysRouteDSF.mutableLiveData
        networkState = Transformations.switchMap(gitHubTodaysRouteDSF.mutableLiveData) { it.networkState }
        val config = PagedList.Config.Builder().setEnablePlaceholders(true)
            .setInitialLoadSizeHint(10)
            .setPageSize(10).build()
        routeListModel =
            LivePagedListBuilder<Int, RouteListResponse.RouteListModel>(
                gitHubTodaysRouteDSF,
                config
            )
                .build()
    }

    fun retry() {
        tDataSource?.value?.retry()
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the subscriptions in the container shared with the factory so that none outlive
        // the ViewModel.
        disposable.clear()
    }

}
