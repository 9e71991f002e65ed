/*
 * Pages service records from the employee API. The first page is requested with key "1", and each
 * later page with the key taken from the last loaded item. Every load picks its endpoint from the
 * session role and the action value, runs the request on an IO thread and handles the reply on the
 * main thread. On success the page goes to the paging callback after the parent's completion hook.
 * A reply without success "1" reports an error, an HTTP 404 ends loading, and any other failure
 * reports an error and registers a retry of the same call.
 */
package cylanor.chase.employee.repository.inMemory.byItem

import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.ServiceModel
import cylanor.chase.employee.repository.DataSourceParent
import cylanor.chase.employee.utils.SessionPrefs

/**
 * userId, type, subAdminId and date are sent only to getServiceList, action only selects the
 * endpoint, and disposable is handed to the parent.
 */
class ItemKeyedServicesDS(
    val disposable: CompositeDisposable,
    val userId: String?,
    val type: String,
    val subAdminId: String,
    val date: String?,
    val action: String?
) :
    DataSourceParent<String, ServiceModel>(disposable) {
    /**
     * Each holds the params of its load from the start of the request until a successful reply
     * clears it, so it stays set after an error reply or a failure.
     */
    var initialParams: LoadInitialParams<String>? = null
    var afterParams: LoadParams<String>? = null
    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<ServiceModel>
    ) {
        Log.i(TAG, "Loading Rang 1 Count " + params.requestedLoadSize)
        val result: MutableList<ServiceModel> = ArrayList()
        initialParams = params
        loadInitialPre()
        // Example: an employee session whose action equals FROM_HISTORY_SERVICE gets
        // getServiceList with this source's filters. An employee with any other action gets
        // getEmployeeServiceList with the session's own user id rather than userId. A non-employee
        // session always gets getServiceList.
        val serviceList = if (SessionPrefs.getInstance().isEmployee) {
            if (action == FROM_HISTORY_SERVICE) {
                // The position of subscribeOn in the chain does not matter: the request runs on
                // Schedulers.io(), and the result and error handlers run on the main thread.
                APIService.employeeApi
                    .getServiceList(userId, type, subAdminId, date, "1", params.requestedLoadSize)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())

            } else {
                APIService.employeeApi
                    .getEmployeeServiceList(
                        SessionPrefs.getInstance().userId,
                        "1",
                        params.requestedLoadSize
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())

            }
        } else {
            APIService.employeeApi
                .getServiceList(userId, type, subAdminId, date, "1", params.requestedLoadSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
        }
        serviceList
            .subscribe({
                if (it.success == "1" && it.message != null) {
                    loadInitialCompleted()
                    result.addAll(it.service_list!!)
                    callback.onResult(result)
                    initialParams = null
                } else {
                    Log.e("API CALL", it.message)
                    loadInitialError(it.message)
                }
            }, {
                Log.e(TAG, "onFailure: ", it)
                // A 404 is taken as the end of the data: loading finishes with no error reported
                // and no retry registered.
                if (it is HttpException && it.code() == 404) {
                    loadFinish()
                } else {
                    loadInitialError(it.message)
                    // The retry re-runs this method with the same params and callback, so it
                    // reselects the endpoint and rereads the session at the time it runs.
                    setRetry(Action { loadInitial(params, callback) })
                }
            })
    }
    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<ServiceModel>
    ) {
        Log.i(TAG, "Loading Rang " + params.key + " Count " + params.requestedLoadSize)
        val result: MutableList<ServiceModel> = ArrayList()
        afterParams = params
        loadAfterPre()
        val serviceList = if (SessionPrefs.getInstance().isEmployee) {
            if (action == FROM_HISTORY_SERVICE) {
                // params.key is the value getKey returned for the last item of the previous page.
                APIService.employeeApi
                    .getServiceList(
                        userId, type, subAdminId, date,
                        params.key, params.requestedLoadSize
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())

            } else {
                APIService.employeeApi
                    .getEmployeeServiceList(
                        SessionPrefs.getInstance().userId,
                        params.key,
                        params.requestedLoadSize
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
            }
        } else {
            APIService.employeeApi
                .getServiceList(
                    userId, type, subAdminId, date,
                    params.key, params.requestedLoadSize
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
        }

        serviceList
            .subscribe({
                if (it.success == "1" && it.service_list != null) {
                    loadAfterComplete()
                    result.addAll(it.service_list!!)
                    callback.onResult(result)
                    afterParams = null
                } else {
                    Log.e("API CALL", it.message)
                    loadAfterError(it.message)
                }
            }, {
                Log.e(TAG, "onFailure: ", it)
                if (it is HttpException && it.code() == 404) {
                    loadFinish()
                } else {
                    loadAfterError(it.message)
                    setRetry(Action { loadAfter(params, callback) })
                }
            })
    }
    /**
     * Nothing loads backward: the callback is not called, so items are only appended after the
     * initial page.
     */
    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<ServiceModel>
    ) {
        Log.d(TAG, "loadBefore: ")
    }
    override fun getKey(item: ServiceModel): String {
        Log.d(TAG, "getKey: " + item.updated)
        // Example: if the last item's updated is null, the key is "1", so the next loadAfter asks
        // for the same page as the initial load.
        return item.updated ?: "1"
    }
    companion object {
        const val TAG = "ItemKeyedServicesDS"

        // Action value used when the list is opened from the service history screen
        private const val FROM_HISTORY_SERVICE =
            "cylanor.my.employee.tracker.activities.ServiceTeamActivity.fromHistoryService"
    }
}
