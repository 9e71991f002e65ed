/*
 * Backs an attendance screen with a paged list of Attendence records for a start/end range and the
 * load state of the data source behind it. getAttendanceList must run first: it builds a data
 * source factory, keeps that factory's current data source, derives networkState from it and
 * builds the paged LiveData. All of these share one CompositeDisposable, which is cleared when the
 * ViewModel is destroyed.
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
import cylanor.chase.employee.repository.inMemory.byItem.Factory.GitHubAttendanceDSF
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedAttendanceDS

class AttendanceViewModel : ViewModel() {

    var networkState: LiveData<NetworkState>? = null
    var attendance: LiveData<PagedList<Attendence>>? = null
    var tDataSource: LiveData<ItemKeyedAttendanceDS>? = null
    val disposable = CompositeDisposable()


    /**
     * Each call replaces all three LiveData fields, so the screen must observe the new instances;
     * observers attached earlier keep the old range.
     */
    fun getAttendanceList(start: String?, end: String?) {

        val itemKeyedAttendanceDSF = GitHubAttendanceDSF(disposable, start, end)
        tDataSource = itemKeyedAttendanceDSF.mutableLiveData
        networkState = Transformations.switchMap(itemKeyedAttendanceDSF.mutableLiveData) {
            it.networkState
        }
        val configuration = PagedList.Config
            .Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(10)
            .setPageSize(10)
            .build()
        attendance = LivePagedListBuilder(itemKeyedAttendanceDSF, configuration).build()
    }

    /**
     * Does nothing before getAttendanceList has run or before the factory holds a data source.
     */
    fun retry() {
        tDataSource?.value?.retry()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
}
