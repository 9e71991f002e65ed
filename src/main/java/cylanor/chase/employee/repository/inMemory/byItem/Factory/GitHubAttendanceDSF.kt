/*
 * Gives the paging library Int-keyed Attendence sources limited to one start and end range. Each
 * create call builds an ItemKeyedAttendanceDS, keeps it in itemKeyedUserDS and posts it to
 * mutableLiveData.
 */
package cylanor.chase.employee.repository.inMemory.byItem.Factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.Attendence
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedAttendanceDS

class GitHubAttendanceDSF(val disposable: CompositeDisposable, val start: String?, val end: String?) : DataSource.Factory<Int, Attendence>() {

    lateinit var itemKeyedUserDS: ItemKeyedAttendanceDS
    var mutableLiveData: MutableLiveData<ItemKeyedAttendanceDS> = MutableLiveData<ItemKeyedAttendanceDS>()
        internal set
    override fun create(): DataSource<Int, Attendence> {
        // start and end are fixed when the factory is built, so a different range needs a new
        // factory.
        itemKeyedUserDS = ItemKeyedAttendanceDS(disposable, start, end)
        mutableLiveData.postValue(itemKeyedUserDS)
        return itemKeyedUserDS

    }


}
