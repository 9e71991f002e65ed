/*
 * Builds a paged list of appointments for a status filter and exposes it together with the load
 * state of whichever data source the paging factory currently holds. getAppointmentListz must run
 * before the nullable LiveData fields are observed. Retry goes through that same current data
 * source, and clearing the ViewModel disposes the subscriptions held by the container the factory
 * was given.
 */
package cylanor.chase.employee.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.AppointmentList
import cylanor.chase.employee.models.FilterStatusModel
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.repository.inMemory.byItem.Factory.GitHubDailyStatusDSF
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedDailyStatusDS

class DailyStatusViewModel : ViewModel() {
    val disposable = CompositeDisposable()
    var appointmentList: LiveData<PagedList<AppointmentList>>? = null
    var networkState: LiveData<NetworkState>? = null
    var tDataSource: LiveData<ItemKeyedDailyStatusDS>? = null

    fun getAppointmentListz(typeNotInterested: String, start: String?, end: String?, filterStatusModel: FilterStatusModel) {
        val factory =
            GitHubDailyStatusDSF(disposable, typeNotInterested, start, end, filterStatusModel)
        tDataSource = factory.mutableLiveData
        // switchMap follows the factory's latest data source, so after an invalidation the state
        // comes from the new source rather than from the discarded one.
        networkState = Transformations.switchMap(
            factory.mutableLiveData
        ) { input -> input.networkState }
        val config: PagedList.Config =
            PagedList.Config.Builder().setEnablePlaceholders(true).setInitialLoadSizeHint(10)
                .setPageSize(10).build()
        appointmentList = LivePagedListBuilder(factory, config).build()
    }

    fun retry() {
        tDataSource?.value?.retry()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

}
