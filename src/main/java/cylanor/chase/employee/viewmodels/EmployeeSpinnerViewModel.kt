/*
 * Pages employees for a spinner, filtered by search text and type, and lets the search change
 * without rebuilding the list. getEmployeesList creates the factory and the LiveData fields, so it
 * must come first. searchEmployee stores a new query on that same factory and invalidates the
 * current data source, after which LivePagedListBuilder asks the factory for a fresh source. The
 * CompositeDisposable is shared with the factory and cleared together with the ViewModel.
 */
package cylanor.chase.employee.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.repository.inMemory.byItem.Factory.GitHubEmpSpinnerDSF
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedEmpSpinnerDS

class EmployeeSpinnerViewModel : ViewModel() {
    val disposable = CompositeDisposable()
    var employeeModel: LiveData<PagedList<EmployeeModel>>? = null
    var networkState: LiveData<NetworkState>? = null
    /**
     * Starts as an empty holder, so retry does nothing before getEmployeesList runs; it is then
     * replaced by the factory's own LiveData.
     */
    var tDataSource = MutableLiveData<ItemKeyedEmpSpinnerDS>()
    var gitHubEmpSpinnerDSF: GitHubEmpSpinnerDSF? = null

    fun getEmployeesList(searchText: String?, type: String?) {
        gitHubEmpSpinnerDSF = GitHubEmpSpinnerDSF(disposable, searchText, type)
        tDataSource = gitHubEmpSpinnerDSF?.mutableLiveData!!
        networkState = Transformations.switchMap<ItemKeyedEmpSpinnerDS, NetworkState>(
            gitHubEmpSpinnerDSF?.mutableLiveData!!, ItemKeyedEmpSpinnerDS::networkState
        )
        val config =
            PagedList.Config.Builder().setEnablePlaceholders(true).setInitialLoadSizeHint(10)
                .setPageSize(10).build()
        employeeModel = LivePagedListBuilder(gitHubEmpSpinnerDSF!!, config).build()
    }

    fun retry() {
        tDataSource.value?.retry()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    fun invalidate() {
        gitHubEmpSpinnerDSF?.itemKeyedDS?.invalidate()
    }

    fun searchEmployee(query: String?) {
        gitHubEmpSpinnerDSF?.query = query
        invalidate()
    }

}
