/*
 * Feeds Android paging with the signed-in user's route plans for one date, page by page.
 * loadInitial requests page 1 and hands the paging library 2 as the next key; each loadAfter
 * requests the page in its key and passes key + 1 on, so pages go 1, 2, 3 and so on. Requests run
 * on the io scheduler, results are handled on the main thread, and the parent's pre, complete and
 * error hooks are called around each one.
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
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs

/**
 * todaysDate is sent as both date arguments of each request, and type is passed through unchanged;
 * both may be null.
 */
class ItemKeyedTodaysRouteDataSource(val disposable: CompositeDisposable, val todaysDate: String?, val type: String?) : DataSourcePageParent<Int, RouteListModel>(disposable) {

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, RouteListModel>) {
        Log.i(TAG, "Loading Rang ${1} Count ${params.requestedLoadSize}")

        val items: MutableList<RouteListModel> = ArrayList()

        loadInitialPre()

        disposable.add(APIService.getEmployeeApi().getcompleteRoutePlans(
                SessionPrefs.getInstance()!!.userId,
                todaysDate,
                todaysDate,
                M.userType,
                type,
                1,
                params.requestedLoadSize)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe({ response: RouteListResponse ->
                    if (response.success == "1" && response.data != null) {
                        loadInitialCompleted()

                        items.addAll(response.data!!)
                        // A null previous key means the library never asks for an earlier page; 2
                        // is the page loadAfter will fetch next.
                        callback.onResult(items, null, 2)
                    } else {
                        Log.e("API CALL", response.message)
                        loadInitialError(response.message)
                    }

                }) { e: Throwable ->
                    Log.e(TAG, "onFailure: ", e)
                    // Unlike loadAfter, a 404 here is not special: every failure reports the error
                    // and sets a retry that repeats this call with the same params and callback.
                    loadInitialError(e.message)
                    setRetry(Action { loadInitial(params, callback) })
                })
    }


    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, RouteListModel>) {
        Log.i(TAG, "Loading Rang ${params.key} Count ${params.requestedLoadSize}")

        loadAfterPre()

        val items: MutableList<RouteListModel> = ArrayList()

        // Computed before the request so the result can pass it on; for key 2 the request fetches
        // page 2 and the next key becomes 3.
        val nextPosition = params.key + 1

        disposable.add(APIService.getEmployeeApi().getcompleteRoutePlans(
                SessionPrefs.getInstance()!!.userId,
                todaysDate,
                todaysDate,
                M.userType,
                type,
                params.key,
                params.requestedLoadSize)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe({ response: RouteListResponse ->

                    if (response.success == "1" && response.data != null) {
                        loadAfterComplete()

                        items.addAll(response.data!!)
                        callback.onResult(items, nextPosition)
                    } else {
                        Log.e("API CALL", response.message)
                        loadAfterError(response.message)
                    }
                }) { e: Throwable ->
                    Log.e(TAG, "onFailure: ", e)

                    if (e is HttpException && e.code() == 404)
                        // A 404 past the first page ends loading through loadFinish, with no retry
                        // and no callback result.
                        loadFinish()
                    else {
                        loadAfterError(e.message)
                        setRetry(Action { loadAfter(params, callback) })
                    }
                })
    }


    /**
     * Not called while loadInitial sets no previous key, and it loads nothing.
     */
    override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, RouteListModel>) {
        Log.d(TAG, "loadBefore: ")
    }


    companion object {
        const val TAG = "ItemKeyedTodaysRoute"
    }
}
