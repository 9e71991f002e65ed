/*
 * Pages the present-employees list from the employee API into an androidx ItemKeyedDataSource.
 * loadInitial requests the first page with the fixed key "1", and each loadAfter requests the next
 * page keyed by getKey of the last loaded item. Both loads call a DataSourceParent start hook and
 * run the request on the io scheduler. Results reach the paging callback on the main thread; on
 * failure a 404 calls loadFinish, and any other error is reported and registers a retry that
 * repeats the same call. Every subscription joins the shared CompositeDisposable, so its owner can
 * cancel requests in flight.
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
import cylanor.chase.employee.models.Attendence
import cylanor.chase.employee.models.GetAttendanceExport
import cylanor.chase.employee.repository.DataSourceParent
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs

class ItemKeyedPresentEmpsDataSource(val disposable: CompositeDisposable) :
    DataSourceParent<String, Attendence>(disposable) {
    companion object {
        const val TAG = "ItemKeyesPresentEmpsDat"
    }

    /**
     * Holds the params of the loadAfter request in flight and is cleared only on a successful
     * response, so after an error or a 404 it still holds the last params.
     */
    private var afterParams: ItemKeyedDataSource.LoadParams<String>? = null
    private var initialParams: ItemKeyedDataSource.LoadInitialParams<String>? = null

    override fun getKey(item: Attendence): String {
        Log.d(TAG, "getKey: ${item.id}")
        // Paging calls this on the last loaded item to build the next loadAfter key: a last item
        // with id "57" makes the next request use key "57", and a null id falls back to "1", the
        // same key loadInitial sends.
        return item.id ?: "1"
    }

    override fun loadAfter(
        params: ItemKeyedDataSource.LoadParams<String>,
        callback: ItemKeyedDataSource.LoadCallback<Attendence>
    ) {
        Log.i(TAG, "Loading Rang ${params.key} Count ${params.requestedLoadSize}")
        loadAfterPre()
        // A fresh list is built on each call, filled from the response and handed to the callback.
        val results: MutableList<Attendence> = mutableListOf()
        afterParams = params
        disposable.add(
            APIService.getEmployeeApi().presentEmployeesList(
                SessionPrefs.getInstance().userId, params.key, params.requestedLoadSize, M.userType
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response: GetAttendanceExport ->
                        if (response.success == "1" && response.attendence != null) {
                            loadAfterComplete()
                            results.addAll(response.attendence!!)
                            callback.onResult(results)
                            afterParams = null
                        } else {
                            // Any response other than success "1" with a non-null list ends up
                            // here; the error is reported, but no retry is registered and the
                            // callback is not called, so paging gets no page for this key.
                            Log.e("API CALL", response.message)
                            loadAfterError(response.message)
                        }
                    },
                    { throwable: Throwable ->
                        Log.e(TAG, "onFailure: ", throwable)
                        // A 404 is treated as the end of the list: loadFinish is called, no retry
                        // is set and the callback never receives a result.
                        if (throwable is HttpException && throwable.code() == 404) {
                            loadFinish()
                        } else {
                            loadAfterError(throwable.message)
                            // The retry re-runs this method with the same params and callback, so
                            // it asks again for the same key and page size.
                            setRetry(Action { loadAfter(params, callback) })
                        }
                    }
                )
        )
    }

    override fun loadBefore(
        params: ItemKeyedDataSource.LoadParams<String>,
        callback: ItemKeyedDataSource.LoadCallback<Attendence>
    ) {
        // Nothing is loaded before the first item, so the list only grows forward from key "1".
        Log.d(TAG, "loadBefore: ")

    }

    override fun loadInitial(
        params: ItemKeyedDataSource.LoadInitialParams<String>,
        callback: ItemKeyedDataSource.LoadInitialCallback<Attendence>
    ) {
        Log.i(TAG, "Loading Rang 1 Count ${params.requestedLoadSize}")
        val results: MutableList<Attendence> = mutableListOf()
        // Kept until a successful response clears it, like afterParams, so it still holds the
        // params after a failed initial load.
        initialParams = params
        loadInitialPre()
        disposable.add(
            APIService.getEmployeeApi().presentEmployeesList(
                SessionPrefs.getInstance().userId,
                "1",
                params.requestedLoadSize,
                M.userType
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { export: GetAttendanceExport ->
                        if (export.success == "1" && export.attendence != null) {
                            loadInitialCompleted()
                            results.addAll(export.attendence!!)
                            callback.onResult(results)
                            initialParams = null
                        } else {
                            Log.e("API CALL", export.message)
                            loadInitialError(export.message)
                        }
                    },
                    { throwable: Throwable ->
                        Log.e(TAG, "onFailure: ", throwable)
                        if (throwable is HttpException && throwable.code() == 404) {
                            loadFinish()
                        } else {
                            loadInitialError(throwable.message)
                            setRetry(Action { loadInitial(params, callback) })
                        }
                    }
                )
        )
    }
}
