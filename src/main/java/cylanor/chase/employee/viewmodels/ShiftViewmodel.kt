/*
 * Pages shift records for one user. getShifts keeps the factory in gitHubShiftDS so that
 * invalidate can reach its data source later, and derives the paged list and network-state stream
 * from it. All fields are null until getShifts runs, and until then retry and invalidate do
 * nothing. Invalidating makes the paged LiveData request a fresh source from the factory and emit
 * a reloaded list, while retry re-attempts on the current source.
 */
package cylanor.chase.employee.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.disposables.CompositeDisposable
import cylanor.chase.employee.admin.ShiftModel
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.repository.inMemory.byItem.Factory.GitHubShiftDSF
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedShiftDS

class ShiftViewmodel : ViewModel() {
    var tDataSource: LiveData<ItemKeyedShiftDS>? = null
    var networkState: LiveData<NetworkState>? = null
    var shiftModel: LiveData<PagedList<ShiftModel>>? = null
    var gitHubShiftDS: GitHubShiftDSF? = null
    val disposable = CompositeDisposable()

    fun getShifts(userId: String?) {
        gitHubShiftDS = GitHubShiftDSF(disposable, userId)
        tDataSource = gitHubShiftDS!!.mutableLiveData
        // networkState switches to each new data source the factory's LiveData holds.
        networkState = Transformations.switchMap(gitHubShiftDS!!.mutableLiveData) { dataSource -> dataSource.networkState }
        val pagedList = PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(10)
                .setPageSize(10).build()
        // Placeholders are enabled, with ten-item pages and a ten-item initial load hint.
        shiftModel = LivePagedListBuilder(gitHubShiftDS!!, pagedList).build()
    }

    fun retry() {
        tDataSource?.value?.retry()
    }

    fun invalidate() {
        // Triggers a full reload: the paged LiveData obtains a new data source from gitHubShiftDS
        // and emits a new PagedList.
        gitHubShiftDS?.itemKeyedUserDS?.invalidate()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription added through the factory, which stops any in-flight loads.
        disposable.clear()
    }

}
