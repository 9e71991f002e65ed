/*
 * Pages a user's history entries, ten per request, from a data source factory created for the
 * given user id. getHistory must be called before historyList or networkState is observed, since
 * both stay null until then. Calling it again builds new LiveData that earlier observers do not
 * see.
 */
package cylanor.chase.employee.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.History_
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.repository.inMemory.byItem.Factory.GitHubHistoryDSF
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedHistoryDataSource

class HistoryViewModel : ViewModel() {
    private val disposable = CompositeDisposable()
    var historyList: LiveData<PagedList<History_>>? = null
    var networkState: LiveData<NetworkState>? = null
    var githubUserDataSourceFacteory: GitHubHistoryDSF? = null
    private var tDataSource: LiveData<ItemKeyedHistoryDataSource>? = null

    fun getHistory(userId: String?) {
        githubUserDataSourceFacteory = GitHubHistoryDSF(disposable, userId)
        tDataSource = githubUserDataSourceFacteory?.mutableLiveData
        // Network state is read through switchMap, so it moves to each replacement data source
        // after invalidate.
        networkState = Transformations.switchMap(
            githubUserDataSourceFacteory!!.mutableLiveData
        ) { input -> input.networkState }
        val config: PagedList.Config =
            PagedList.Config.Builder().setEnablePlaceholders(true).setInitialLoadSizeHint(10)
                .setPageSize(10).build()
        historyList = LivePagedListBuilder<String, History_>(githubUserDataSourceFacteory!!, config).build()
    }

    fun retry() {
        tDataSource?.value?.retry()
    }

    /**
     * Does nothing before paging has created the first data source.
     */
    fun invalidate() {
        tDataSource?.value?.invalidate()
    }

    override fun onCleared() {
        super.onCleared()
        // clear rather than dispose disposes every subscription the container holds but leaves the
        // container itself usable.
        disposable.clear()
    }

}
