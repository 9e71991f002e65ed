/*
 * Supplies paging sources of route list models keyed by Int rather than String, each filtered by
 * the given date and type, both of which may be null and are passed on unchanged.
 */
package cylanor.chase.employee.repository.inMemory.byItem.Factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.RouteListResponse
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedTodaysRouteDataSource

class GitHubTodaysRouteDSF(
    val disposable: CompositeDisposable,
    val todaysDate: String?,
    val type: String?
) : DataSource.Factory<Int, RouteListResponse.RouteListModel>() {

    private lateinit var itemKeyedUserDataSource: ItemKeyedTodaysRouteDataSource
    var mutableLiveData: MutableLiveData<ItemKeyedTodaysRouteDataSource> =
        MutableLiveData<ItemKeyedTodaysRouteDataSource>()
        internal set

    /**
     * Each call builds a new source, since an invalidated paging source cannot be reused; the new
     * one replaces the stored reference and is posted so observers switch to it.
     */
    override fun create(): DataSource<Int, RouteListResponse.RouteListModel> {
        itemKeyedUserDataSource = ItemKeyedTodaysRouteDataSource(disposable, todaysDate, type)
        mutableLiveData.postValue(itemKeyedUserDataSource)
        return itemKeyedUserDataSource
    }
}
