/*
 * Pages a user's attendance history from the employee API through historyApi1 for the Paging
 * library, loading forward only. loadInitial sends key "1", and loadAfter sends the attendance_id
 * of the last loaded record, which Paging gets through getKey. Requests run on the io scheduler
 * and results arrive on the main thread. Each subscription joins the CompositeDisposable shared
 * with DataSourceParent, so clearing that disposable cancels pending calls.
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
import cylanor.chase.employee.models.History_
import cylanor.chase.employee.repository.DataSourceParent

@Suppress("unused")
/**
 * Incrementally loads a user's attendance history via an ItemKeyedDataSource.
 */
class ItemKeyedHistoryDataSource
/**
 * Creates history data source.
 */
(
        /**
         * CompositeDisposable for cancelling network requests.
         */
        private val disposable: CompositeDisposable, val userId: String?) : DataSourceParent<String, History_>(disposable) {

    private var initialParams: ItemKeyedDataSource.LoadInitialParams<String>? = null
    private var afterParams: ItemKeyedDataSource.LoadParams<String>? = null

    companion object {
        /**
         * Keeps the first 23 characters of the simple name, the log tag length limit Android
         * enforces on older API levels.
         */
        var TAG = ItemKeyedHistoryDataSource::class.java.simpleName.substring(0, 23)
            private set
    }

    /**
     * Loads the first page of items.
     */
    override fun loadInitial(params: ItemKeyedDataSource.LoadInitialParams<String>, callback: ItemKeyedDataSource.LoadInitialCallback<History_>) {
        Log.i(TAG, "Loading Range 1 Count " + params.requestedLoadSize)
        val results: MutableList<History_> = ArrayList<History_>()
        initialParams = params
        loadInitialPre()
        disposable.add(APIService.employeeApi.historyApi1(userId, "1", params.requestedLoadSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ cardResponse ->
                    if (cardResponse.success.equals("1") && cardResponse.history != null) {
                        loadInitialCompleted()
                        results.addAll(cardResponse!!.history!!)
                        callback.onResult(results)
                        initialParams = null
                    } else {
                        Log.e("API CALL", cardResponse.message)
                        loadInitialError(cardResponse.message)
                    }
                }, { t ->
                    Log.e(TAG, "onFailure: ", t)
                    // Unlike loadAfter, the initial load has no 404 case. Every thrown error is
                    // reported and gets a retry that reruns the same params and callback.
                    loadInitialError(t.message)
                    setRetry(Action { loadInitial(params, callback) })
                }))
    }

    override fun loadAfter(params: ItemKeyedDataSource.LoadParams<String>, callback: ItemKeyedDataSource.LoadCallback<History_>) {
        Log.i(TAG, "Loading Range " + params.key + " Count " + params.requestedLoadSize)
        loadAfterPre()
        val results: MutableList<History_> = ArrayList<History_>()
        afterParams = params
        // For example, if the last loaded record has attendance_id "17", this calls
        // historyApi1(userId, "17", requestedLoadSize).
        disposable.add(APIService.employeeApi.historyApi1(userId, params.key, params.requestedLoadSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ cardResponse ->
                    if (cardResponse.success.equals("1") && cardResponse.history != null) {
                        loadAfterComplete()
                        results.addAll(cardResponse.history!!)
                        callback.onResult(results)
                        afterParams = null
                    } else {
                        Log.e("API CALL", cardResponse.message)
                        loadAfterError(cardResponse.message)
                    }
                }, { t ->
                    Log.e(TAG, "onFailure: ", t)
                    // While paging, a 404 means the end of the history: loadFinish is called and
                    // no retry is stored.
                    if (t is HttpException && t.code() == 404) {
                        loadFinish()
                    } else {
                        loadAfterError(t.message)
                        setRetry(Action { loadAfter(params, callback) })
                    }
                }))
    }

    // The callback is never invoked, so no records are loaded ahead of the first page.
    override fun loadBefore(params: ItemKeyedDataSource.LoadParams<String>, callback: ItemKeyedDataSource.LoadCallback<History_>) {
        Log.d(TAG, "loadBefore: ")
    }

    override fun getKey(item: History_): String {
        Log.d(TAG, "getKey: " + item.attendance_id)
        // Only a null attendance_id falls back to "1", the key the initial load also sends.
        return item?.attendance_id ?: "1"
    }
}
