/*
 * Loads a user's leave records through a paging data source factory built for one user id.
 * getLeavesList sets up the list, the network state and the data source holder, and must run
 * before those fields are read. retry and invalidate both act on the source the factory currently
 * holds, and onCleared disposes the subscriptions in the container handed to it.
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
import cylanor.chase.employee.repository.inMemory.byItem.Factory.GitHubGetLeavesDSF
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedGetLeavesDataSource

class GetLeavesViewModel : ViewModel() {


    private val disposable = CompositeDisposable()
    var leavesList: LiveData<PagedList<Leaves>>? = null
    var networkState: LiveData<NetworkState>? = null
    var gitHubGetLeavesDataSourceFactory: GitHubGetLeavesDSF? = null
    private var tDataSource: LiveData<ItemKeyedGetLeavesDataSource>? = null

    fun getLeavesList(userId: String?) {
        gitHubGetLeavesDataSourceFactory = GitHubGetLeavesDSF(disposable, userId)
        tDataSource = gitHubGetLeavesDataSourceFactory?.mutableLiveData
        networkState = Transformations.switchMap(
            gitHubGetLeavesDataSourceFactory!!.mutableLiveData
        ) { input -> input.networkState }
        // Placeholders are enabled, and the initial load hint and the page size are both 10, so
        // the first request and every later one ask for the same number of items.
        val config: PagedList.Config =
            PagedList.Config.Builder().setEnablePlaceholders(true).setInitialLoadSizeHint(10)
                .setPageSize(10).build()
        leavesList = LivePagedListBuilder<String, Leaves>(gitHubGetLeavesDataSourceFactory!!, config).build()
    }

    fun retry() {
        tDataSource?.value?.retry()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    fun invalidate() {
        gitHubGetLeavesDataSourceFactory?.itemKeyedUserDataSource?.invalidate()
    }

}
