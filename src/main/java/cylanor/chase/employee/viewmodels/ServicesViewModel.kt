/*
 * Loads a paged list of services filtered by user, type, sub-admin, date and action.
 * getServicesList passes these filters and the shared disposable container to a factory, then
 * builds the paged list and a network-state stream from it. The filters are fixed per factory, so
 * changing one means calling getServicesList again and re-observing the new LiveData. retry
 * targets the current data source, and onCleared disposes pending requests.
 */
package cylanor.chase.employee.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.disposables.CompositeDisposable
import cylanor.chase.employee.models.ServiceModel
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.repository.inMemory.byItem.Factory.GitHubServicesDSF
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedServicesDS

class ServicesViewModel : ViewModel() {

    var tDataSource: LiveData<ItemKeyedServicesDS>? = null
    var netwtorkState: LiveData<NetworkState>? = null
    var serviceModel: LiveData<PagedList<ServiceModel>>? = null
    val disposable = CompositeDisposable()

    fun getServicesList(userId: String?, type: String, subAdminId: String, date: String?, action: String?) {
        val gitHubServicesDSF = GitHubServicesDSF(this.disposable, userId, type, subAdminId, date, action)
        tDataSource = gitHubServicesDSF.mutableLiveData
        // netwtorkState tracks the networkState of whichever data source the factory's LiveData
        // currently holds, switching when that source is replaced.
        netwtorkState = Transformations.switchMap(gitHubServicesDSF.mutableLiveData) { dataSource -> dataSource.networkState }
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(10)
            .setPageSize(10).build()
        serviceModel = LivePagedListBuilder(gitHubServicesDSF, config).build()
    }

    fun retry() {
        // Does nothing before getServicesList runs or while no data source has been published.
        tDataSource?.value?.retry()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

}
