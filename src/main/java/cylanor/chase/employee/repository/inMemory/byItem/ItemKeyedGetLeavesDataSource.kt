/*
 * Pages a user's leave records from the employee API for the Paging library, loading forward only.
 * loadInitial sends key "1", and loadAfter sends the key that Paging gets from the last loaded
 * item through getKey. Each request runs on the io scheduler and delivers on the main thread. Each
 * subscription also joins the CompositeDisposable shared with DataSourceParent, whose pre,
 * complete, error, finish and retry hooks frame every request.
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
import cylanor.chase.employee.models.Leaves
import cylanor.chase.employee.repository.DataSourceParent

@Suppress("unused")
/**
 * Incrementally loads a user's leaves via an ItemKeyedDataSource.
 */
class ItemKeyedGetLeavesDataSource
/**
 * Creates leaves data source.
 */
(
        /**
         * CompositeDisposable for cancelling network requests.
         */
        private val disposable: CompositeDisposable, val userId: String?) : DataSourceParent<String, cylanor.chase.employee.models.Leaves>(disposable) {

    private var initialParams: ItemKeyedDataSource.LoadInitialParams<String>? = null
    private var afterParams: ItemKeyedDataSource.LoadParams<String>? = null

    companion object {
        var TAG = ItemKeyedHistoryDataSource::class.java.simpleName.substring(0, 23)
            private set
    }

    /**
     * Loads the first page of items.
     */
    override fun loadInitial(params: ItemKeyedDataSource.LoadInitialParams<String>, callback: ItemKeyedDataSource.LoadInitialCallback<cylanor.chase.employee.models.Leaves>) {
        Log.i(TAG, "Loading Rang 1 Count " + params.requestedLoadSize)
        val results: MutableList<cylanor.chase.employee.models.Leaves> = ArrayList<cylanor.chase.employee.models.Leaves>()
        initialParams = params
        loadInitialPre()
        // The first page always uses key "1", the same value getKey falls back to. Adding the
        // subscription to disposable lets its owner cancel the call by clearing it.
        disposable.add(APIService.employeeApi.getLeave(userId, "1", params.requestedLoadSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ cardResponse ->
                    if (cardResponse.success.equals("1") && cardResponse.leaves != null) {
                        loadInitialCompleted()
                        results.addAll(cardResponse!!.leaves!!)
                        callback.onResult(results)
                        initialParams = null
                    } else {
                        // For a failure reported by the server, only the message goes to
                        // loadInitialError; this path sets no retry action.
                        Log.e("API CALL", cardResponse.message)
                        loadInitialError(cardResponse.message)
                    }
                }, { t ->
                    Log.e(TAG, "onFailure: ", t)
                    // A 404 is handled as the end of the data: loadFinish is called, and no error
                    // or retry is recorded.
                    if (t is HttpException && t.code() == 404) {
                        loadFinish()
                    } else {
                        loadInitialError(t.message)
                        // The retry captures the original params and callback, so running it
                        // repeats this exact initial load.
                        setRetry(Action { loadInitial(params, callback) })
                    }
                }))
    }

    override fun loadAfter(params: ItemKeyedDataSource.LoadParams<String>, callback: ItemKeyedDataSource.LoadCallback<cylanor.chase.employee.models.Leaves>) {

        Log.i(TAG, "Loading Rang " + params.key + " Count " + params.requestedLoadSize)
        loadAfterPre()
        val results: MutableList<Leaves> = ArrayList<Leaves>()
        afterParams = params
        // params.key is what getKey returned for the last loaded leave. For example, an id of "42"
        // leads to the call getLeave(userId, "42", requestedLoadSize).
        disposable.add(APIService.employeeApi.getLeave(userId, params.key, params.requestedLoadSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ cardResponse ->
                    if (cardResponse.success.equals("1") && cardResponse.leaves != null) {
                        loadAfterComplete()
                        results.addAll(cardResponse.leaves!!)
                        callback.onResult(results)
                        afterParams = null
                    } else {
                        Log.e("API CALL", cardResponse.message)
                        loadAfterError(cardResponse.message)
                    }
                }, { t ->
                    Log.e(TAG, "onFailure: ", t)
                    if (t is HttpException && t.code() == 404) {
                        loadFinish()
                    } else {
                        loadAfterError(t.message)
                        setRetry(Action { loadAfter(params, callback) })
                    }
                }))
    }

    // The callback is never called, so nothing is ever prepended before the first page.
    override fun loadBefore(params: ItemKeyedDataSource.LoadParams<String>, callback: ItemKeyedDataSource.LoadCallback<cylanor.chase.employee.models.Leaves>) {
        Log.d(TAG, "loadBefore: ")
    }

    override fun getKey(item: cylanor.chase.employee.models.Leaves): String {
        Log.d(TAG, "getKey: " + item.id)
        // item is non-null by its type, so only a null id falls back to "1".
        return item?.id ?: "1"
    }
}
