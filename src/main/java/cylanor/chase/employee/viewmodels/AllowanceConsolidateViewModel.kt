/*
 * Pages consolidated allowance rows for a start/end range and a type, exposes the load status of
 * the current data source, and can retry or force a reload. getConsolidateList has to run first:
 * it creates the factory that retry, invalidate and both LiveData fields depend on. Before that
 * call, every method here returns without effect.
 */
package cylanor.chase.employee.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.disposables.CompositeDisposable
import cylanor.chase.employee.models.Allowance.Allowance_list
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.repository.inMemory.byItem.Factory.GitHubAllowanceConsolidateDSF
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedAllowanceConsolidateDataSource

class AllowanceConsolidateViewModel : ViewModel() {
    var allowanceList: LiveData<PagedList<Allowance_list>>? = null
    var networkState: LiveData<NetworkState>? = null
    private var tDataSource: LiveData<ItemKeyedAllowanceConsolidateDataSource>? = null
    var gitHubAllowanceExportDataSourceFactory: GitHubAllowanceConsolidateDSF? = null

    private val disposable = CompositeDisposable()

    fun getConsolidateList(start: String?, end: String?, type: String){

        // Each call builds a new factory with the given filters; all of these factories share one
        // disposable.
        gitHubAllowanceExportDataSourceFactory = GitHubAllowanceConsolidateDSF(disposable, start, end, type)
        tDataSource =  gitHubAllowanceExportDataSourceFactory?.mutableLiveData

        // switchMap re-subscribes to networkState whenever the factory publishes a different data
        // source.
        networkState = Transformations.switchMap<ItemKeyedAllowanceConsolidateDataSource, NetworkState>(gitHubAllowanceExportDataSourceFactory?.mutableLiveData!!,
            ItemKeyedAllowanceConsolidateDataSource::networkState)

        // Placeholders are off, so the list holds only rows that have loaded and never contains
        // null gaps.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .setPageSize(10)
            .build()

        allowanceList = (LivePagedListBuilder(gitHubAllowanceExportDataSourceFactory!!, config))
            .build()

    }

    fun retry(){
        tDataSource?.let {
            it.value?.retry()
        }
    }

    fun invalidate(){

        // Invalidating the current source makes the LiveData from LivePagedListBuilder ask the
        // factory for a fresh source and publish a new list, which loads again from the start.
        gitHubAllowanceExportDataSourceFactory?.let {
            it.itemKeyedUserDataSource?.invalidate()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the subscriptions collected from every factory this view model created.
        disposable.clear()
    }

}
