/*
 * Pages completed target details for the signed-in user, limited to the start and end range, from
 * the employee API into an item-keyed Paging source. loadInitial sends the literal key "1", and
 * each loadAfter sends the key that getKey took from the last loaded item. Requests run on the io
 * scheduler and deliver on the main thread. Progress goes to the parent's pre, complete, error and
 * finish hooks, and every subscription joins the shared CompositeDisposable.
 */
package cylanor.chase.employee.repository.inMemory.byItem

import android.util.Log

import androidx.paging.ItemKeyedDataSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.completeLists.TargetDetail
import cylanor.chase.employee.repository.DataSourceParent
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs

/**
 * start and end go unchanged into every request, so one instance serves a single range.
 */
class ItemKeyedTargetConsolidateDataSource(
        private val disposable: CompositeDisposable,
        val start: String?,
        val end: String?
) : DataSourceParent<String, TargetDetail>(disposable) {
    public companion object {
        val TAG = "ItemKeyedHistoryDataSou"
    }

    /**
     * Each is set before its request and cleared only after a successful page.
     */
    private var initialParams: ItemKeyedDataSource.LoadInitialParams<String>? = null
    private var afterParams: ItemKeyedDataSource.LoadParams<String>? = null

    override fun loadInitial(params: ItemKeyedDataSource.LoadInitialParams<String>,
                             callback: ItemKeyedDataSource.LoadInitialCallback<TargetDetail>) {
        Log.i(TAG, "Loading Rang 1 Count " + params.requestedLoadSize)
        val details = ArrayList<TargetDetail>()
        initialParams = params
        loadInitialPre()
        // The page size follows params.requestedLoadSize, so a size of 20 asks for 20 items with
        // key "1".
        disposable.add(APIService.getEmployeeApi().completeTargetList(SessionPrefs.getInstance().userId,
                start, end, "", M.getUserType(), "1", params.requestedLoadSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ target ->
                    if (target.success == "1" && target.data != null) {
                        // A page is delivered only when success is "1" and data is non-null.
                        // Otherwise the callback is not invoked and no retry is registered.
                        loadInitialCompleted()
                        details.addAll(target.data!!)
                        callback.onResult(details)
                        initialParams = null
                    } else {
                        Log.e("API CALL", target.message)
                        loadInitialError(target.message)
                    }
                }, { e ->
                    Log.e(TAG, "onFailure: ", e)
                    // A 404 goes to loadFinish with no retry. Any other failure records the error
                    // and registers a retry that reruns this load with the same params and
                    // callback.
                    if (e is HttpException && (e as HttpException).code() == 404) {
                        loadFinish()
                    } else {
                        loadInitialError(e.message)
                        setRetry(Action { loadInitial(params, callback) })
                    }
                }))

    }

    /**
     * This follows the same flow as loadInitial, but params.key comes from getKey and progress
     * goes to the after hooks.
     */
    override fun loadAfter(
            params: ItemKeyedDataSource.LoadParams<String>,
            callback: ItemKeyedDataSource.LoadCallback<TargetDetail>) {
        Log.i(TAG, "Loading Rang " + params.key + " Count " + params.requestedLoadSize)
        loadAfterPre()
        val details = ArrayList<TargetDetail>()
        this.afterParams = params
        disposable.add(APIService.getEmployeeApi().completeTargetList(SessionPrefs.getInstance().userId,
                start, end, "", M.getUserType(), params.key, params.requestedLoadSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ target ->
                    if (target.success == "1" && target.data != null) {
                        loadAfterComplete()
                        details.addAll(target.data!!)
                        callback.onResult(details)
                        afterParams = null
                    } else {
                        Log.e("API CALL", target.message)
                        loadAfterError(target.message)
                    }
                }, { e ->
                    Log.e(TAG, "onFailure: ", e)
                    if (e is HttpException && (e as HttpException).code() == 404) {
                        loadFinish()
                    } else {
                        loadAfterError(e.message)
                        setRetry(Action { loadAfter(params, callback) })
                    }
                }))
    }

    /**
     * The method only logs and never calls the callback, so no earlier items are loaded.
     */
    override fun loadBefore(
            params: ItemKeyedDataSource.LoadParams<String>,
            callback: ItemKeyedDataSource.LoadCallback<TargetDetail>) {
        Log.d(TAG, "loadBefore: ")
    }

    /**
     * The returned id becomes the next loadAfter key, and a null id yields "1".
     */
    override fun getKey(item: TargetDetail): String {
        Log.d(TAG, "getKey: " + item.id)
        return item.id ?: "1"
    }
}
