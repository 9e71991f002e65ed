/*
 * Loads clients for one user and a start/end range from the employee API by page number, starting
 * at page 1 and passing key + 1 as each next key. Calls run on an io thread, results arrive on the
 * main thread, and each subscription joins the shared CompositeDisposable; progress goes through
 * the inherited pre, complete, error and finish hooks.
 */
package cylanor.chase.employee.repository.inMemory.byItem

import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.completeLists.ClentListDetail
import cylanor.chase.employee.repository.DataSourcePageParent
import cylanor.chase.employee.utils.M

/**
 * userId, start and end are passed unchanged to every request, together with M.userType.
 */
class ItemKeyedClientListDS(
    val disposable: CompositeDisposable,
    val userId: String?,
    val start: String?,
    val end: String?
) : DataSourcePageParent<Int, ClentListDetail>(disposable) {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ClentListDetail>
    ) {
        Log.i(TAG, "Loading Range 1 Count " + params.requestedLoadSize)
        val gitHubUser = ArrayList<ClentListDetail>()
        loadInitialPre()
        disposable.add(
            APIService.getEmployeeApi()
                .allEmployeesClientList(userId, start, end, M.userType, 1, params.requestedLoadSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        if (response.success == "1" && response.data != null) {
                            loadInitialCompleted()
                            gitHubUser += response.data!!
                            // There is no previous key since page 1 is first; the next key 2 is
                            // what loadAfter will receive first.
                            callback.onResult(gitHubUser, null, 2)
                        } else {
                            Log.e("API CALL", response.message)
                            loadInitialError(response.message)
                        }
                    },
                    { t: Throwable? ->
                        Log.e(TAG, "onFailure: ", t)
                        // Unlike loadAfter, any failure here, including a 404, is reported as an
                        // error and a retry is armed with the same params and callback.
                        loadInitialError(t?.message)
                        setRetry(Action { loadInitial(params, callback) })
                    }
                ))
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ClentListDetail>
    ) {
        Log.i(
            TAG,
            "Loading Range " + params.key + " Count " + params.requestedLoadSize
        )
        val gitHubUser = ArrayList<ClentListDetail>()
        // Computed before the request: with key 2 this asks for page 2 and hands 3 to the library
        // for the next call.
        val nextPageKey = params.key + 1
        loadAfterPre()
        disposable.add(
            APIService.getEmployeeApi()
                .allEmployeesClientList(userId, start, end, M.userType, params.key, params.requestedLoadSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        if (response.success == "1" && response.data != null) {
                            loadAfterComplete()
                            gitHubUser += response.data!!
                            callback.onResult(gitHubUser, nextPageKey)
                        } else {
                            Log.e("API CALL", response.message)
                            loadAfterError(response.message)
                        }
                    },
                    { t: Throwable? ->
                        Log.e(TAG, "onFailure: ", t)
                        // A 404 ends paging through loadFinish without arming a retry; other
                        // failures set an error and a retry that repeats this page.
                        if (t is HttpException && t.code() == 404) {
                            loadFinish()
                        } else {
                            loadAfterError(t?.message)
                            setRetry(Action { loadAfter(params, callback) })
                        }
                    }
                ))
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ClentListDetail>
    ) {
        // Only logs and never calls back, so no page before page 1 is ever loaded.
        Log.d(TAG, "loadBefore: ")
    }

    companion object {
        const val TAG = "ItemKeyedClient"
    }
}
