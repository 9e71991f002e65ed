/*
 * Pages completed task details for the signed-in user within the start and end range from the
 * employee API, keyed by item for the Paging library. The first load sends the key "1", and later
 * loads send the id that getKey returns for the last item. Every call subscribes on the io
 * scheduler and observes on the main thread. Each outcome is reported to the parent's lifecycle
 * hooks, and subscriptions are collected in the shared CompositeDisposable.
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
import cylanor.chase.employee.models.completeLists.TaskDetail
import cylanor.chase.employee.repository.DataSourceParent
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs

/**
 * Every request reuses start and end exactly as given.
 */
class ItemKeyedTaskConsolidateDataSource(
        private val disposable: CompositeDisposable,
        val start: String?, val end: String?
) : DataSourceParent<String, TaskDetail>(disposable) {
    public companion object {
        val TAG = "ItemKeyedHistoryDataSou"
    }

    /**
     * These are assigned when a load begins and reset to null only when that load succeeds.
     */
    private var initialParams: ItemKeyedDataSource.LoadInitialParams<String>? = null
    private var afterParams: ItemKeyedDataSource.LoadParams<String>? = null

    override fun loadInitial(params: ItemKeyedDataSource.LoadInitialParams<String>,
                             callback: ItemKeyedDataSource.LoadInitialCallback<TaskDetail>) {
        Log.i(TAG, "Loading Rang 1 Count " + params.requestedLoadSize)
        val details = ArrayList<TaskDetail>()
        initialParams = params
        loadInitialPre()
        // The literal "1" takes the place of params.key, and requestedLoadSize caps the batch.
        disposable.add(APIService.getEmployeeApi().completeTasklist(SessionPrefs.getInstance().userId,
                start, end, "", M.getUserType(), "1", params.requestedLoadSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ task ->
                    if (task.success == "1" && task.data != null) {
                        // Only success "1" together with non-null data reaches the callback. The
                        // data is copied into a new list before it is passed on.
                        loadInitialCompleted()
                        details.addAll(task.data!!)
                        callback.onResult(details)
                        initialParams = null
                    } else {
                        Log.e("API CALL", task.message)
                        loadInitialError(task.message)
                    }
                }, { e ->
                    Log.e(TAG, "onFailure: ", e)
                    // An HTTP 404 ends paging through loadFinish. Other errors report the message
                    // and register a retry Action that repeats this call with its original
                    // arguments.
                    if (e is HttpException && (e as HttpException).code() == 404) {
                        loadFinish()
                    } else {
                        loadInitialError(e.message)
                        setRetry(Action { loadInitial(params, callback) })
                    }
                }))

    }

    /**
     * params.key is the id returned by getKey for the last item already shown.
     */
    override fun loadAfter(
            params: ItemKeyedDataSource.LoadParams<String>,
            callback: ItemKeyedDataSource.LoadCallback<TaskDetail>) {
        Log.i(TAG, "Loading Rang " + params.key + " Count " + params.requestedLoadSize)
        loadAfterPre()
        val details = ArrayList<TaskDetail>()
        this.afterParams = params
        disposable.add(APIService.getEmployeeApi().completeTasklist(SessionPrefs.getInstance().userId,
                start, end, "", M.getUserType(), params.key, params.requestedLoadSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ task ->
                    if (task.success == "1" && task.data != null) {
                        // On a failed response flag the callback is skipped and no retry is set.
                        loadAfterComplete()
                        details.addAll(task.data!!)
                        callback.onResult(details)
                        afterParams = null
                    } else {
                        Log.e("API CALL", task.message)
                        loadAfterError(task.message)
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
     * This does nothing beyond logging, so paging only moves forward.
     */
    override fun loadBefore(
            params: ItemKeyedDataSource.LoadParams<String>,
            callback: ItemKeyedDataSource.LoadCallback<TaskDetail>) {
        Log.d(TAG, "loadBefore: ")
    }

    /**
     * An item without an id maps to "1", the key the first load uses.
     */
    override fun getKey(item: TaskDetail): String {
        Log.d(TAG, "getKey: " + item.id)
        return item.id ?: "1"
    }
}
