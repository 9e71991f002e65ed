/*
 * Pages allowance entries for one user and exposes the load status of whichever data source the
 * factory currently holds. getAllowanceList wires the factory, the status stream and the paged
 * list together. retry then reaches the live data source through tDataSource.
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
import cylanor.chase.employee.repository.inMemory.byItem.Factory.GitHubAllowanceMainDSF
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedAllowanceMainDataSource

class AllowancesMainViewmodel : ViewModel() {

    var allowanceList: LiveData<PagedList<Allowance_list>>? = null
    var networkState: LiveData<NetworkState>? = null
    private var tDataSource: LiveData<ItemKeyedAllowanceMainDataSource>? = null
    private val disposable = CompositeDisposable()


    /**
     * userId may be null and is passed to the factory unchanged. Calling this again replaces both
     * public fields.
     */
    fun getAllowanceList(userId: String?){
        val gitHubAllowanceMainDSF =
            GitHubAllowanceMainDSF(this.disposable, userId)
        tDataSource =  gitHubAllowanceMainDSF.mutableLiveData
        networkState = Transformations.switchMap(gitHubAllowanceMainDSF.mutableLiveData,
            ItemKeyedAllowanceMainDataSource::networkState)

        // Placeholders are on, and the first load and each later page request 10 items.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(10)
            .setPageSize(10)
            .build()

        allowanceList = (LivePagedListBuilder(gitHubAllowanceMainDSF, config))
            .build()
    }

    fun retry(){
        tDataSource?.let {
            // Skipped when the factory has not yet published a data source.
            it.value?.retry()
        }
    }


    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
}
