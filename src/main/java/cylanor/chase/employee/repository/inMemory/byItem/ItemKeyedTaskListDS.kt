/*
 * Pages a user's tasks between a start and end date from the employee API into an item-keyed paged
 * list. The first load always sends key "1", and each later load sends the key that getKey returns
 * for the last loaded task, which is its id. Requests subscribe on the IO scheduler, results
 * arrive on the main thread, and each subscription is added to the shared CompositeDisposable so
 * that clearing it disposes pending requests. Progress, errors, end of data and retries go through
 * the inherited DataSourceParent hooks, and the completion hook runs before the callback gets the
 * upcoming-then-past list.
 */
package cylanor.chase.employee.repository.inMemory.byItem

import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.TaskResponse
import cylanor.chase.employee.repository.DataSourceParent

class ItemKeyedTaskListDS(
    disposable: CompositeDisposable,
    val startDate: String,
    val endDate: String,
    val userId: String?
) :
    DataSourceParent<String, TaskResponse.TaskData.TaskModel>(disposable) {

    /**
     * The same instance is handed to the parent constructor, and every request subscription is
     * added to it.
     */
    val disposable: CompositeDisposable


    /**
     * Both params are stored when a request starts and cleared only after a successful result, so
     * they stay set after an error or a 404.
     */
    private var afterParams: LoadParams<String>? = null
    private var initailParams: LoadInitialParams<String>? = null

    companion object {
        const val TAG = "ItemKeyedTaskListDS"
    }

    init {
        this.disposable = disposable
    }

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<TaskResponse.TaskData.TaskModel>
    ) {
        Log.i(TAG, "Loading Rang 1 Count " + params.requestedLoadSize)
        val gitHubUser: ArrayList<TaskResponse.TaskData.TaskModel> =
            ArrayList<TaskResponse.TaskData.TaskModel>()
        this.initailParams = params
        loadInitialPre()
        // The first page always uses key "1" with the requested size, for example "1" and 20 when
        // requestedLoadSize is 20.
        disposable.add(
            APIService.getEmployeeApi()
                .getTasks(
                    userId,
                    startDate,
                    endDate,
                    "1",
                    params.requestedLoadSize
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response: TaskResponse ->
                    if (response.success == "1" && response.data != null) {
                        loadInitialCompleted()
                        // Upcoming tasks come first, then past ones.
                        response.data.upcoming?.let { gitHubUser.addAll(it) }
                        response.data.past?.let { gitHubUser.addAll(it) }
                        // With upcoming [a, b] and past [c] the callback receives [a, b, c], so
                        // the next loadAfter key is c's id; if both lists are null, an empty list
                        // is delivered.
                        callback.onResult(gitHubUser)
                        initailParams = null
                    } else {
                        Log.e("API CALL", response.message)
                        loadInitialError(response.message)
                    }
                }, { t: Throwable ->
                    Log.e(TAG, "onFailure: ", t)
                    // a 404 marks the end of the data
                    if (t is HttpException && t.code() == 404) {
                        // After a 404 the callback is never invoked for this load.
                        loadFinish()
                    } else {
                        loadInitialError(t.message)
                        // The retry action reruns this same load with the original params and
                        // callback.
                        setRetry(Action { loadInitial(params, callback) })
                    }
                })
        )
    }

    /**
     * This follows the loadInitial flow, but it sends params.key, which is the id of the last task
     * loaded so far.
     */
    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<TaskResponse.TaskData.TaskModel>
    ) {
        Log.i(TAG, "Loading Rang " + params.key + " Count " + params.requestedLoadSize)
        this.afterParams = params
        val gitHubUser: ArrayList<TaskResponse.TaskData.TaskModel> =
            ArrayList<TaskResponse.TaskData.TaskModel>()
        loadAfterPre()
        this.disposable.add(
            APIService.getEmployeeApi()
                .getTasks(
                    userId,
                    startDate,
                    endDate,
                    params.key,
                    params.requestedLoadSize
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response: TaskResponse ->
                    if (response.success == "1" && response.data != null) {
                        loadAfterComplete()
                        // Upcoming tasks come first, then past ones.
                        response.data.upcoming?.let { gitHubUser.addAll(it) }
                        response.data.past?.let { gitHubUser.addAll(it) }
                        callback.onResult(gitHubUser)
                        afterParams = null
                    } else {
                        Log.e("API CALL", response.message)
                        loadAfterError(response.message)
                    }
                }, { t: Throwable ->
                    Log.e(TAG, "onFailure: ", t)
                    // a 404 marks the end of the data
                    if (t is HttpException && t.code() == 404) {
                        loadFinish()
                    } else {
                        loadAfterError(t.message)
                        setRetry(Action { loadAfter(params, callback) })
                    }
                })
        )
    }

    /**
     * This only logs and never calls the callback, so no items are ever prepended.
     */
    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<TaskResponse.TaskData.TaskModel>
    ) {
        Log.d(TAG, "loadBefore: ")
    }

    override fun getKey(item: TaskResponse.TaskData.TaskModel): String {
        // As in the other item-keyed sources, a task without an id yields "1", the first-page key.
        return item.id ?: "1"
    }
}
