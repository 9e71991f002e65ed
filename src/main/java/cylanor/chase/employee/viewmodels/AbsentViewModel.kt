/*
 * Builds a paged list of absence records and a network-status stream from one data-source factory,
 * and forwards retry requests to the factory's current data source. getAbsentList must run before
 * any LiveData field holds anything. Until then they stay null, and each later call replaces them,
 * so observers have to read the fields again.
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
import cylanor.chase.employee.repository.inMemory.byItem.Factory.GitHubAbsentDataSourceFactory
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedAbsentListDS

class AbsentViewModel : ViewModel(){
    var attendence: LiveData<PagedList<Attendence>>? = null
    var network: LiveData<NetworkState>? = null

    var tDataSource: LiveData<ItemKeyedAbsentListDS>? = null
    val disposable = CompositeDisposable()

    fun getAbsentList(){

        val dataSourceFactory = GitHubAbsentDataSourceFactory(disposable)
        tDataSource =  dataSourceFactory.mutableLiveData
        // switchMap follows whichever data source the factory's LiveData currently holds, so
        // status keeps flowing when that source is replaced.
        network = Transformations.switchMap<ItemKeyedAbsentListDS,
                NetworkState>(dataSourceFactory.mutableLiveData,
            ItemKeyedAbsentListDS::networkState)


        // With placeholders enabled, unloaded positions can show up as null entries. The first
        // load and each later page both ask for 10 rows.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(10)
            .setPageSize(10)
            .build()


        attendence = (LivePagedListBuilder(dataSourceFactory, config))
            .build()

    }

    fun retry(){
        tDataSource?.let {
            // Does nothing when no data source has been published yet.
            it.value?.retry()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription held in the disposable that was handed to the factory.
        disposable.clear()
    }

}
