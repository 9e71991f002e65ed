/*
 * Exposes a paged service-team list. getSeriviceList wires a factory that shares this model's
 * disposable container into a paged LiveData and a network-state LiveData. The fields are null
 * until that call, and each later call swaps in fresh LiveData objects that must be observed
 * again. retry forwards to the latest data source, and onCleared clears every subscription added
 * to the container.
 */
package cylanor.chase.employee.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.disposables.CompositeDisposable
import cylanor.chase.employee.models.ServiceTeamResponse
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.repository.inMemory.byItem.Factory.GitHubServiceListDSF
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedServicelistDS

class ServiceListViewModel : ViewModel() {

    var tDataSource: LiveData<ItemKeyedServicelistDS>? = null
    var networkState: LiveData<NetworkState>? = null
    var serviceModel: LiveData<PagedList<ServiceTeamResponse.ServiceModel>>? = null
    val disposable = CompositeDisposable()

    fun getSeriviceList() {
        val gitHubServiceListDSF = GitHubServiceListDSF(this.disposable)
        tDataSource = gitHubServiceListDSF.mutableliveData
        // Mirrors the networkState of whichever data source mutableliveData holds at the time.
        networkState =
            Transformations.switchMap(gitHubServiceListDSF.mutableliveData) { dataSource -> dataSource.networkState }
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(10)
            .setPageSize(10).build()
        // Pages of 10 with a 10-item initial load hint, with placeholders enabled.
        serviceModel = LivePagedListBuilder(gitHubServiceListDSF, config).build()
    }

    fun retry() {
        // Does nothing when getSeriviceList has not run or the factory's LiveData holds no data
        // source yet.
        tDataSource?.value?.retry()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

}
