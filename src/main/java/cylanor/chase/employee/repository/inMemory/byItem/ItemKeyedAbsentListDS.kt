/*
 * Supplies a paged list of absent-employee Attendence records from the employee API, one page per
 * request. loadInitial asks for the first page with the fixed key "1". loadAfter asks for later
 * pages using the key the pager takes from getKey on the last loaded item. Each request runs on
 * the io scheduler and its result is handled on the main thread, and each subscription joins the
 * shared CompositeDisposable. Progress is reported through the parent's Pre, Completed/Complete,
 * Error and Finish hooks, and loadBefore loads nothing, so the list only grows forward.
 */
package cylanor.chase.employee.repository.inMemory.byItem

import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.Attendence
import cylanor.chase.employee.repository.DataSourceParent
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs

class ItemKeyedAbsentListDS(val disposable: CompositeDisposable) : DataSourceParent<String, Attendence>(disposable) {

    /**
     * These hold the params of a load in flight. They are set before each request and reset to
     * null only on success, so after an error response or a failure they still hold the last
     * request's params.
     */
    var initialParams: LoadInitialParams<String>? = null
    var afterParams: LoadParams<String>? = null


    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<Attendence>) {
        Log.i(TAG, "Loading Rang 1 Count " + params.requestedLoadSize)
        val result: MutableList<Attendence> = ArrayList<Attendence>()
        initialParams = params
        loadInitialPre()


        // The request sends the SessionPrefs user id, key "1", the page size the pager asked for,
        // and M.userType. A response is accepted only when success is "1" and attendence is
        // non-null; any other response goes to loadInitialError with the server message, and no
        // retry is registered.
        disposable.add(APIService.employeeApi.absentEmployeesList(SessionPrefs.getInstance().userId, "1", params.requestedLoadSize, M.userType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ data ->
                    if (data.success == "1" && data.attendence != null) {
                        loadInitialCompleted()
                        result.addAll(data.attendence!!)
                        callback.onResult(result)
                        initialParams = null
                    } else {
                        Log.e("API CALL", data.message)
                        loadInitialError(data.message)
                    }
                }, { throwable ->
                    Log.e(TAG, "onFailure: ", throwable)
                    // A 404 means there is nothing more to load
                    if (throwable is HttpException && throwable.code() == 404) {
                        // Ends paging through loadFinish instead of reporting an error, so no
                        // retry is set.
                        loadFinish()
                    } else {
                        loadInitialError(throwable.message)
                        // The retry repeats this exact call with the same params and callback, so
                        // the same first page is requested again.
                        setRetry(Action { loadInitial(params, callback) })
                    }
                })

        )

    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<Attendence>) {
        Log.i(TAG, "Loading Rang " + params.key + " Count " + params.requestedLoadSize)
        val result: MutableList<Attendence> = ArrayList()
        afterParams = params

        loadAfterPre()


        // The flow matches loadInitial, but params.key is sent in place of "1".
        disposable.add(APIService.employeeApi.absentEmployeesList(SessionPrefs.getInstance().userId, params.key, params.requestedLoadSize, M.userType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ data ->
                    if (data.success == "1" && data.attendence != null) {
                        loadAfterComplete()
                        result.addAll(data.attendence!!)
                        callback.onResult(result)
                        afterParams = null
                    } else {
                        Log.e("API CALL", data.message)
                        loadAfterError(data.message)
                    }

                }, { throwable ->
                    Log.e(TAG, "onFailure: ", throwable)
                    if (throwable is HttpException && throwable.code() == 404) {
                        loadFinish()
                    } else {
                        loadAfterError(throwable.message)
                        setRetry(Action { loadAfter(params, callback) })
                    }
                })
        )
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<Attendence>) {
        Log.d(TAG, "loadBefore: ")
    }

    override fun getKey(item: Attendence): String {
        Log.d(TAG, "getKey: " + item.id)
        // A null id falls back to "1", the first page's key, so a later load keyed by such an item
        // asks the server for that key again.
        return item.id ?: "1"
    }

    companion object {
        const val TAG = "ItemKeyedAbsentListDS"
    }

}
