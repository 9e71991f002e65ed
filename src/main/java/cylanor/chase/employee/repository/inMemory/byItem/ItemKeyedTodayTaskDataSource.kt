/*
 * Feeds Android paging with today's tasks for the signed-in user, keyed by task id. loadInitial
 * asks for the list from key "1", and each loadAfter asks from the id that getKey gives for the
 * last loaded task. Both run the request on the io scheduler, handle its result on the main
 * thread, call the parent's pre, complete and error hooks around it, and set a retry for failures
 * other than HTTP 404.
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
import cylanor.chase.employee.models.completeLists.CompleteTask
import cylanor.chase.employee.models.completeLists.TaskDetail
import cylanor.chase.employee.repository.DataSourceParent
import cylanor.chase.employee.utils.SessionPrefs

class ItemKeyedTodayTaskDataSource(val disposable: CompositeDisposable) : DataSourceParent<String, TaskDetail>(disposable) {
    /**
     * Set when a load starts and reset to null only after a successful result, so they still hold
     * the params of a failed load.
     */
    private var initialParams: ItemKeyedDataSource.LoadInitialParams<String>? = null
    private var afterParams: ItemKeyedDataSource.LoadParams<String>? = null

    /**
     * Falls back to "1" when the task has no id, the same key the initial load uses, so a trailing
     * task without an id would make the next loadAfter ask for the list from "1" again.
     */
    override fun getKey(item: TaskDetail): String {
        Log.d(TAG, "getKey: ${item.id}")
        val id = item.id
        return id ?: "1"
    }


    override fun loadInitial(params: ItemKeyedDataSource.LoadInitialParams<String>, callback: ItemKeyedDataSource.LoadInitialCallback<TaskDetail>) {
        Log.i(TAG, "Loading Rang ${"1"} Count ${params.requestedLoadSize}")
        val items: MutableList<TaskDetail> = ArrayList()
        initialParams = params

        loadInitialPre()
        // Success means the body's success field is "1" and its data is not null; any other body
        // goes to loadInitialError with its message, and the callback is not called.
        disposable.add(APIService.getEmployeeApi().todayTaskList(SessionPrefs.getInstance()!!.userId, "1", params.requestedLoadSize)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe({ task: CompleteTask ->
                    if (task.success == "1" && task.data != null) {
                        loadInitialCompleted()
                        items.addAll(task.data!!)
                        callback.onResult(items)
                        initialParams = null
                    } else {
                        Log.e("API CALL", task.message)
                        loadInitialError(task.message)
                    }
                }) { e: Throwable ->
                    Log.e(TAG, "onFailure: ", e)
                    // HTTP 404 ends loading through loadFinish without a retry; any other failure
                    // reports the error and sets a retry that repeats this call with the same
                    // params and callback.
                    if (e is HttpException && e.code() == 404) {
                        loadFinish()
                    } else {
                        loadInitialError(e.message)
                        setRetry(Action { loadInitial(params, callback) })
                    }
                })
    }

    override fun loadAfter(params: ItemKeyedDataSource.LoadParams<String>, callback: ItemKeyedDataSource.LoadCallback<TaskDetail>) {
        Log.i(TAG, "Loading Rang ${params.key} Count ${params.requestedLoadSize}")
        afterParams = params
        val items: MutableList<TaskDetail> = ArrayList()

        loadAfterPre()

        disposable.add(APIService.getEmployeeApi()
                .todayTaskList(SessionPrefs.getInstance()!!.userId, params.key, params.requestedLoadSize)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe({ task: CompleteTask ->
                    if (task.success == "1" && task.data != null) {
                        loadAfterComplete()
                        items.addAll(task.data!!)
                        callback.onResult(items)
                        afterParams = null
                    } else {
                        Log.e("API CALL", task.message)
                        loadAfterError(task.message)
                    }
                }) { e: Throwable ->
                    Log.e(TAG, "onFailure: ", e)
                    if (e is HttpException && e.code() == 404) {
                        loadFinish()
                    } else {
                        loadAfterError(e.message)
                        setRetry(Action { loadAfter(params, callback) })
                    }
                })
    }


    /**
     * Loads nothing and never calls the callback, so no tasks are added before the first one.
     */
    override fun loadBefore(params: ItemKeyedDataSource.LoadParams<String>, callback: ItemKeyedDataSource.LoadCallback<TaskDetail>) {
        Log.d(TAG, "loadBefore: ")
    }


    companion object {
        const val TAG = "ItemKeyedTodayTaskDataS"
    }
}
