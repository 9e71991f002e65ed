/*
 * Supplies paged LocationModel lists for one userId, keyed by String, logging each create() call.
 * The current query is captured when a source is built.
 */
package cylanor.chase.employee.repository.inMemory.byItem.Factory

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.admin.LocationModel
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedLocationsDS

class GitHubLocationsDSF(val disposable: CompositeDisposable,
                         val userId: String?
) : DataSource.Factory<String, LocationModel>() {
    /**
     * Changing it affects only sources created afterwards.
     */
    var query: String? = null

    /**
     * Null until the first create(); afterwards it points at the newest source.
     */
    var itemKeyedUserDS: ItemKeyedLocationsDS? = null
    var mutableLiveData =
            MutableLiveData<ItemKeyedLocationsDS>()

    override fun create(): DataSource<String, LocationModel> {
        Log.i("GitHubLocationsDSF","create()")
        itemKeyedUserDS = ItemKeyedLocationsDS(disposable,userId, query)
        mutableLiveData.postValue(itemKeyedUserDS)
        return itemKeyedUserDS!!
    }
}
