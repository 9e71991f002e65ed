/*
 * Exposes notices for one admin id as a paged LiveData list with network status, and lets the UI
 * retry a failed load. getNotices must run before nticeList or networkState are observed. Before
 * that they are null and retry is skipped.
 */
package cylanor.chase.employee.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.disposables.CompositeDisposable
import cylanor.chase.employee.models.noticeboard.Notice_list
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.repository.inMemory.byItem.Factory.GitHubNoticeBoardDSF
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedNoticeBoardDataSource

class NoticeViewModel : ViewModel() {
    private val disposable = CompositeDisposable()
    private var tDataSource: LiveData<ItemKeyedNoticeBoardDataSource>? = null
    var networkState: LiveData<NetworkState>? = null

    fun getNotices(adminId: String) {
        val gitHubNoticeBoardDSF = GitHubNoticeBoardDSF(disposable, adminId)
        tDataSource = gitHubNoticeBoardDSF.mutableLiveData
        // Status comes from whichever data source the factory currently holds, so it tracks the
        // new source after a reload.
        networkState = Transformations.switchMap(
            gitHubNoticeBoardDSF.mutableLiveData
        ) { it.networkState }

        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(10)
            .setPageSize(10).build()
        nticeList = LivePagedListBuilder(gitHubNoticeBoardDSF, config).build()

    }

    var nticeList: LiveData<PagedList<Notice_list>>? = null

    fun retry() {
        tDataSource?.value?.retry()
    }

    /**
     * Clearing drops any subscriptions added to this disposable, the same one that was handed to
     * the factory, when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
}
