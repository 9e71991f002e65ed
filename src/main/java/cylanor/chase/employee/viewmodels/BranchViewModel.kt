/*
 * Backs a branch list for one admin id as a paged list of Branch items, with the load state of the
 * current data source. getBranchList builds the factory, and both networkState and the paged
 * LiveData come from it; retry forwards to whichever data source the factory currently holds.
 */
package cylanor.chase.employee.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.Branch
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.repository.inMemory.byItem.Factory.GitHubBranchListDSF
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedBranchesDS

class BranchViewModel : ViewModel() {

    var networkState: LiveData<NetworkState>? = null
    var branch: LiveData<PagedList<Branch>>? = null
    var tDataSource: LiveData<ItemKeyedBranchesDS>? = null
    private val disposable = CompositeDisposable()


    fun getBranchList(adminId: String?) {

        val itemKeyedUserDataSourceFactory = GitHubBranchListDSF(disposable, adminId)
        tDataSource = itemKeyedUserDataSourceFactory.mutableLiveData
        // switchMap follows whichever data source is current in the factory's mutableLiveData, so
        // the state always belongs to the live source rather than an earlier one.
        networkState = Transformations.switchMap(itemKeyedUserDataSourceFactory.mutableLiveData) {
            it.networkState
        }
        // The first load and every later page ask for 10 items, with placeholders enabled.
        val configuration = PagedList.Config
            .Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(10)
            .setPageSize(10)
            .build()
        branch = LivePagedListBuilder(itemKeyedUserDataSourceFactory, configuration).build()
    }

    fun retry() {
        tDataSource?.value?.retry()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
}
