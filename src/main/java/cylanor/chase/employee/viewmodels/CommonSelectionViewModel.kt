/*
 * Backs a searchable selection list of SelectionModel items, with the search text, table, column
 * and id passed on to a data source factory. geList builds the factory and the paged list once;
 * searchEmployee changes the query on that same factory and invalidates the current data source,
 * so the paged list reloads without being rebuilt.
 */
package cylanor.chase.employee.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.SelectionModel
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.repository.inMemory.byItem.Factory.GitHubCommonSelectionDSF
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedCommonSelectionDS

class CommonSelectionViewModel : ViewModel() {

    var networkState: LiveData<NetworkState>? = null
    var employeeModel: LiveData<PagedList<SelectionModel>>? = null
    val disposable = CompositeDisposable()
    var gitHubEmpSpinnerDSF: GitHubCommonSelectionDSF? = null
    /**
     * Starts as an empty MutableLiveData so retry is safe before geList, then is replaced by the
     * factory's own LiveData.
     */
    var tDataSource: MutableLiveData<ItemKeyedCommonSelectionDS> = MutableLiveData()


    fun geList(searchText: String?, table: String?, column: String?, id: String?) {

        gitHubEmpSpinnerDSF =
            GitHubCommonSelectionDSF(disposable, searchText, table, column, id)

        tDataSource = gitHubEmpSpinnerDSF?.mutableLiveData!!
        // The factory was just assigned, so the !! here and below cannot fail.
        networkState = Transformations.switchMap(gitHubEmpSpinnerDSF?.mutableLiveData!!) {
            it.networkState
        }
        val configuration = PagedList.Config
            .Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(10)
            .setPageSize(10)
            .build()
        employeeModel = LivePagedListBuilder(gitHubEmpSpinnerDSF!!, configuration).build()
    }

    fun retry() {
        tDataSource.value?.retry()
    }

    /**
     * Invalidating makes the LivePagedListBuilder ask the factory for a fresh data source, and
     * with it a new first page.
     */
    fun invalidate() {
        gitHubEmpSpinnerDSF?.itemKeyedDS?.invalidate()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * The query is set before invalidating so that the data source created next can see the new
     * text; it does nothing if geList has not run.
     */
    fun searchEmployee(query: String?) {
        gitHubEmpSpinnerDSF?.query = query
        invalidate()
    }
}
