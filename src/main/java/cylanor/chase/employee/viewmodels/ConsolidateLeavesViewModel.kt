/*
 * Backs a consolidated leaves list, paged as Leaves items for a start date, end date and type,
 * with the load state of the current data source. getConsolidateLeaves stores the factory in a
 * field, so invalidate can later reach the data source the factory exposes. The paged list is then
 * reloaded through the factory without calling getConsolidateLeaves again.
 */
package cylanor.chase.employee.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.Leaves
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.repository.inMemory.byItem.Factory.GitHubLeavesConsolidateDSF
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedConsolidateLeavesDataSource

class ConsolidateLeavesViewModel : ViewModel() {

    var networkState: LiveData<NetworkState>? = null
    var leavesExportList: LiveData<PagedList<Leaves>>? = null
    /**
     * Private, unlike the other ViewModels here, so the screen can only reach the data source
     * through retry.
     */
    private var tDataSource: LiveData<ItemKeyedConsolidateLeavesDataSource>? = null
    private val disposable = CompositeDisposable()
    var gitHubLeavesExportDataSourceFactory: GitHubLeavesConsolidateDSF? = null


    fun getConsolidateLeaves(startDate: String?, endDate: String?, type: String) {

        gitHubLeavesExportDataSourceFactory =
            GitHubLeavesConsolidateDSF(disposable, startDate, endDate, type)
        tDataSource = gitHubLeavesExportDataSourceFactory?.mutableLiveData
        // The factory was just assigned, so the !! here and below cannot throw.
        networkState =
            Transformations.switchMap(gitHubLeavesExportDataSourceFactory?.mutableLiveData!!) {
                it.networkState
            }
        val configuration = PagedList.Config
            .Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(10)
            .setPageSize(10)
            .build()
        leavesExportList =
            LivePagedListBuilder(gitHubLeavesExportDataSourceFactory!!, configuration).build()
    }

    fun retry() {
        tDataSource?.value?.retry()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * Does nothing before getConsolidateLeaves has run or while the factory holds no data source;
     * otherwise the paged list reloads from a new data source with the same dates and type.
     */
    fun invalidate() {
        gitHubLeavesExportDataSourceFactory?.itemKeyedUserDataSource?.invalidate()
    }
}
