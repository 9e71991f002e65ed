/*
 * Backs a client list as a paged list of ClentListDetail for a user id and a start/end range, with
 * the load state of the current data source. getClientList wires a new factory into tDataSource,
 * networkState and clientListDetail, so those fields stay null until it runs. Subscriptions made
 * through the shared CompositeDisposable are cleared in onCleared.
 */
package cylanor.chase.employee.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.completeLists.ClentListDetail
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.repository.inMemory.byItem.Factory.GitHubClientListDSF
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedClientListDS

class ClientListViewModel : ViewModel() {

    var networkState: LiveData<NetworkState>? = null
    var clientListDetail: LiveData<PagedList<ClentListDetail>>? = null
    var tDataSource: LiveData<ItemKeyedClientListDS>? = null
    val disposable = CompositeDisposable()


    /**
     * A second call creates a new factory and paged list without invalidating the old one, so
     * observers must switch to the new clientListDetail.
     */
    fun getClientList(userId: String?, start: String?, end: String?) {

        val itemKeyedUserDataSourceFactory = GitHubClientListDSF(disposable, userId, start, end)
        tDataSource = itemKeyedUserDataSourceFactory.mutableLiveData
        networkState = Transformations.switchMap(itemKeyedUserDataSourceFactory.mutableLiveData) {
            it.networkState
        }
        val configuration = PagedList.Config
            .Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(10)
            .setPageSize(10)
            .build()
        clientListDetail = LivePagedListBuilder(itemKeyedUserDataSourceFactory, configuration).build()
    }

    fun retry() {
        tDataSource?.value?.retry()
    }

    /**
     * clear() disposes pending requests added by data sources built from this ViewModel's
     * factories.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
}
