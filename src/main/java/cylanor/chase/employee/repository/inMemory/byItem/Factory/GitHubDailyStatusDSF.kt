/*
 * Supplies paged daily-status appointment lists keyed by Int, building each source from the filter
 * values fixed at construction. Paging calls create() whenever it needs a fresh source, for
 * example after the current one is invalidated, so every call replaces itemKeyedUser and
 * republishes it.
 */
package cylanor.chase.employee.repository.inMemory.byItem.Factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.AppointmentList
import cylanor.chase.employee.models.FilterStatusModel
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedDailyStatusDS

class GitHubDailyStatusDSF(val disposable: CompositeDisposable,
                           val typeNotInterested: String, val start: String?, val end: String?,
                           val filterStatusModel: FilterStatusModel
) : DataSource.Factory<Int, AppointmentList>() {

    /**
     * Set only inside create(); reading it before the first call throws.
     */
    lateinit var itemKeyedUser: ItemKeyedDailyStatusDS
    var mutableLiveData =
        MutableLiveData<ItemKeyedDailyStatusDS>()
        internal set

    override fun create(): DataSource<Int, AppointmentList> {
        itemKeyedUser = ItemKeyedDailyStatusDS(
            disposable, typeNotInterested, start, end,
            filterStatusModel
        )
        // postValue can be called from any thread, and Paging may call create() off the main
        // thread.
        mutableLiveData.postValue(itemKeyedUser)
        return itemKeyedUser
    }
}
