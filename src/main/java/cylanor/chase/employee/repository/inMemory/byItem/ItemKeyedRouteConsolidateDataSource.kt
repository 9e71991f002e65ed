/*
 * Pages the user's completed route plans between the optional start and end values into a Paging
 * list, one server page per key. loadInitial fetches page 1 and hands back 2 as the next key. Each
 * loadAfter fetches the page it is given and hands back key + 1, while loadBefore loads nothing,
 * so the list only grows forward. Every request is added to the shared CompositeDisposable, runs
 * on the IO scheduler, delivers on the main thread and reports progress through the inherited pre,
 * complete, error, finish and retry hooks.
 */
package cylanor.chase.employee.repository.inMemory.byItem

import android.util.Log

import androidx.paging.PageKeyedDataSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.RouteListResponse
import cylanor.chase.employee.models.RouteListResponse.RouteListModel
import cylanor.chase.employee.repository.DataSourcePageParent
import cylanor.chase.employee.utils.SessionPrefs

/**
 * start and end go unchanged, null included, as the third and fourth request arguments for every
 * page.
 */
class ItemKeyedRouteConsolidateDataSource(val disposable: CompositeDisposable, val start: String?, val end: String?) : DataSourcePageParent<Int, RouteListModel>(disposable) {
    /**
     * Does nothing and never calls the callback; Paging does not ask for an earlier page when the
     * previous key is null, which loadInitial always passes.
     */
    override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, RouteListModel>) {
        Log.d(TAG, "loadBefore: ")
    }

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, RouteListModel>) {
        Log.i(TAG, "Loading Rang 1 Count " + params.requestedLoadSize)
        val items = ArrayList<RouteListModel>()
        // The pre hook runs before subscribing, so it comes ahead of any complete, error or finish
        // hook for this load.
        loadInitialPre()
        disposable.add(APIService.employeeApi.getcompleteRoutePlans(
                SessionPrefs.getInstance().userId, start, end, "", "", 1, params.requestedLoadSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response: RouteListResponse ->
                    if (response.success == "1" && response.data != null) {
                        // Items reach the callback only when success is "1" and data is non-null;
                        // the null previous key and next key 2 make the following loadAfter ask
                        // for page 2.
                        loadInitialCompleted()
                        items.addAll(response.data!!)

                        callback.onResult(items, null, 2)
                    } else {
                        // Any other success value leaves the callback uncalled and only passes the
                        // server message to loadInitialError.
                        Log.e("API CALL", response.message)
                        loadInitialError(response.message)
                    }
                }, { t: Throwable? ->
                    Log.e(TAG, "onFailure: ", t)
                    // A 404 is treated as the end of the data: loadFinish runs and no retry is
                    // stored.
                    if (t is HttpException && t.code()==404) {
                        loadFinish()
                    } else {
                        loadInitialError(t?.message)
                        // The retry Action re-runs loadInitial with the same params and callback,
                        // so a retried request again asks for page 1.
                        setRetry(Action { loadInitial(params, callback) })
                    }
                }))
    }

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, RouteListModel>) {
        Log.i(TAG, "Loading Rang " + params.key + " Count " + params.requestedLoadSize)
        loadAfterPre()
        val items = ArrayList<RouteListModel>()
        // key is the page number handed back by the previous load, for example 2 right after
        // loadInitial.
        val key = params.key
        disposable.add(
                APIService.employeeApi.getcompleteRoutePlans(
                        SessionPrefs.getInstance().userId, start, end, "", "", key, params.requestedLoadSize)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ response: RouteListResponse ->
                            if (response.success == "1" && response.data != null) {
                                loadAfterComplete()
                                items.addAll(response.data!!)
                                // Example: key 3 fetches page 3 and passes 4 as the next key; an
                                // empty but successful page still advances the key.
                                val nextKey = key + 1
                                callback.onResult(items, nextKey)
                            } else {
                                Log.e("API CALL", response.message)
                                loadAfterError(response.message)
                            }
                        }, { t: Throwable? ->
                            Log.e(TAG, "onFailure: ", t)
                            if (t is HttpException && t.code()==404) {
                                // Same rule as loadInitial: a 404 stops paging without storing a
                                // retry.
                                loadFinish()
                            } else {
                                loadAfterError(t?.message)
                                // Retrying reuses params, so the same key is requested again
                                // rather than the one after it.
                                setRetry(Action { loadAfter(params, callback) })
                            }
                        })
        )
    }


    companion object {
        const val TAG = "ItemKeyedRoute"
    }
}
