/*
 * Supplies present employees as a paged LiveData list with a matching network status stream, and
 * takes no filter arguments. getPresentEmployeesList builds a new factory and rewires both fields
 * on each call. It must run before observing, and repeated calls leave old observers on stale
 * LiveData.
 */
package cylanor.chase.employee.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.disposables.CompositeDisposable
import cylanor.chase.employee.models.Attendence
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.repository.inMemory.byItem.Factory.GitHubPresentEmpsDSF
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedPresentEmpsDataSource

class PresentEmployeesViewModel : ViewModel() {
    private val disposable = CompositeDisposable()
    private var tDataSource: LiveData<ItemKeyedPresentEmpsDataSource>? = null
    var networkState: LiveData<NetworkState>? = null

    fun getPresentEmployeesList() {

        val gitHubPresentEmployeesDSF = GitHubPresentEmpsDSF(disposable)
        tDataSource = gitHubPresentEmployeesDSF.mutableLiveData
        networkState = Transformations.switchMap(
            gitHubPresentEmployeesDSF.mutableLiveData
        ) { it.networkState }

        // Pages here hold 5 items: the first load asks for about 5 and each later load another 5.
        // With placeholders on, items not yet loaded may appear as null entries.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(5)
            .setPageSize(5).build()
        attendenceList = LivePagedListBuilder(gitHubPresentEmployeesDSF, config).build()

    }

    var attendenceList: LiveData<PagedList<Attendence>>? = null

    fun retry() {
        tDataSource?.value?.retry()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
}
