/*
 * Builds a paged list of resignation records for the UI. resignationList creates a data-source
 * factory that shares this model's disposable container, then derives both the paged list and a
 * network-state stream from it. All three LiveData fields stay null until resignationList runs, so
 * observers must subscribe after that call. retry acts on whichever data source the factory
 * currently exposes, and onCleared disposes outstanding subscriptions.
 */
package cylanor.chase.employee.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.disposables.CompositeDisposable
import cylanor.chase.employee.models.ResignationModel
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.repository.inMemory.byItem.Factory.GitHubResignationDSF
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedResignationDS

class ResignationViewModel : ViewModel() {

    var tDataSource: LiveData<ItemKeyedResignationDS>? = null
    var networkState: LiveData<NetworkState>? = null
    var resignationModel: LiveData<PagedList<ResignationModel>>? = null
    val disposable = CompositeDisposable()

    fun resignationList() {
        val gitHubResignationDSF = GitHubResignationDSF(this.disposable)
        tDataSource = gitHubResignationDSF.mutableLiveData
        // switchMap re-subscribes each time the factory's LiveData holds a new data source, so
        // networkState follows the current source rather than a replaced one.
        networkState = Transformations.switchMap(gitHubResignationDSF.mutableLiveData) { dataSource -> dataSource.networkState }
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(10)
            .setPageSize(10).build()
        resignationModel = LivePagedListBuilder(gitHubResignationDSF, config).build()
    }

    fun retry() {
        // Does nothing before resignationList runs or while the factory's LiveData holds no data
        // source.
        tDataSource?.value?.retry()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
}
