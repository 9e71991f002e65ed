/*
 * Builds a paged list of location records and a network status stream from a data source factory
 * created on each getLocations call. Until that call, tDataSource, networkState and locationModel
 * stay null, and retry and invalidate do nothing. searchEmployee sets a query on the factory and
 * invalidates the current source so paging reloads.
 */
package cylanor.chase.employee.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.disposables.CompositeDisposable
import cylanor.chase.employee.admin.LocationModel
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.repository.inMemory.byItem.Factory.GitHubLocationsDSF
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedLocationsDS

class LocationViewModel : ViewModel() {
    val disposable = CompositeDisposable()
    var tDataSource: MutableLiveData<ItemKeyedLocationsDS>? = null
    var networkState: LiveData<NetworkState>? = null

    private var gitHubLocationsDS: GitHubLocationsDSF? = null

    fun getLocations(userId: String?) {
        gitHubLocationsDS = GitHubLocationsDSF(disposable, userId)
        tDataSource = gitHubLocationsDS!!.mutableLiveData
        // switchMap follows whichever source the factory last published, so status keeps working
        // after invalidation replaces the source.
        networkState = Transformations.switchMap(
            gitHubLocationsDS!!.mutableLiveData
        ) { it.networkState }

        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(10)
            .setPageSize(10).build()
        locationModel = LivePagedListBuilder(gitHubLocationsDS!!, config).build()
    }

    var locationModel: LiveData<PagedList<LocationModel>>? = null

    fun retry() {
        tDataSource?.value?.retry()
    }

    fun invalidate() {
        tDataSource?.value?.invalidate()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * The query is set before invalidating, so the replacement source is requested from a factory
     * that already holds it. With no prior getLocations call, both steps are skipped.
     */
    fun searchEmployee(query: String?) {
        gitHubLocationsDS?.query = query
        invalidate()
    }


}
