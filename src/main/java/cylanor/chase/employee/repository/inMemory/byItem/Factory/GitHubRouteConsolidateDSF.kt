/*
 * Produces route paged sources keyed by Int rather than String, built from the nullable start and
 * end values. The newest source is exposed through a field and through a LiveData whose setter is
 * internal to the module.
 */
package cylanor.chase.employee.repository.inMemory.byItem.Factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.RouteListResponse
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedRouteConsolidateDataSource

class GitHubRouteConsolidateDSF(val disposable: CompositeDisposable, val start: String?, val end: String?) : DataSource.Factory<Int, RouteListResponse.RouteListModel>() {

    lateinit var itemKeyedUserDataSource: ItemKeyedRouteConsolidateDataSource
    var mutableLiveData = MutableLiveData<ItemKeyedRouteConsolidateDataSource>()
        /**
         * Code outside the module can observe this LiveData or post to it, but cannot replace the
         * LiveData reference itself.
         */
        internal set


    override fun create(): DataSource<Int, RouteListResponse.RouteListModel> {
        // The same start and end go to every source, so a new range needs a new factory.
        itemKeyedUserDataSource = ItemKeyedRouteConsolidateDataSource(disposable, start, end)
        mutableLiveData.postValue(itemKeyedUserDataSource)
        return itemKeyedUserDataSource
    }

}
