/*
 * Pages shift records for one user through getShifts, asking for key "1" first and then for the id
 * of the last loaded shift. Requests run on an IO thread with replies on the main thread. Each
 * subscription is added to the shared CompositeDisposable, so disposing it cancels pending
 * requests. A reply with success "1" and non-null data goes to the paging callback. Otherwise the
 * parent's error hook runs, a 404 ends loading, and other failures register a retry of the same
 * call.
 */
package cylanor.chase.employee.repository.inMemory.byItem

import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import cylanor.chase.employee.admin.ShiftModel
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.repository.DataSourceParent

class ItemKeyedShiftDS(
    val disposable: CompositeDisposable,
    val userId: String?
) : DataSourceParent<String, ShiftModel>(disposable) {

    /**
     * Each is set when its load starts and cleared only after a successful reply, so a failed load
     * leaves it set.
     */
    private var initailParams: LoadInitialParams<String>? = null
    private var afterParams: LoadParams<String>? = null

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<ShiftModel>
    ) {
        Log.i(TAG, "Loading Rang 1 Count " + params.requestedLoadSize)
        val result: MutableList<ShiftModel> = ArrayList()
        initailParams = params
        loadInitialPre()
        disposable.add(
            APIService.employeeApi
                .getShifts(userId, "1", params.requestedLoadSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // A success flag other than "1" counts as an error here, and so does a null
                    // data list.
                    if (it.success == "1" && it.data != null) {
                        loadInitialCompleted()
                        result.addAll(it.data!!)
                        callback.onResult(result)
                        initailParams = null
                    } else {
                        Log.e("API CALL", it.message)
                        loadInitialError(it.message)
                    }
                }, {
                    Log.e(TAG, "onFailure: ", it)
                    // A 404 means there are no more shifts: loading finishes without an error and
                    // without a retry.
                    if (it is HttpException && it.code() == 404) {
                        loadFinish()
                    } else {
                        loadInitialError(it.message)
                        // The retry repeats this call with the same params and callback, so the
                        // request again asks for key "1".
                        setRetry(Action { loadInitial(params, callback) })
                    }
                })
        )
    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<ShiftModel>
    ) {
        Log.i(TAG, "Loading Rang " + params.key + " Count " + params.requestedLoadSize)
        loadAfterPre()
        val result: MutableList<ShiftModel> = ArrayList()
        afterParams = params
        // params.key is the id that getKey gave for the last shift of the previous page.
        disposable.add(
            APIService.employeeApi
                .getShifts(userId, params.key, params.requestedLoadSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (it.success == "1" && it.data != null) {
                        loadAfterComplete()
                        result.addAll(it.data!!)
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
        )
    }

    /**
     * No backward paging: the callback is never invoked, so shifts are only appended after the
     * initial page.
     */
    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<ShiftModel>
    ) {
        Log.d(TAG, "loadBefore: ")
    }

    override fun getKey(item: ShiftModel): String {
        Log.d(TAG, "getKey: ${item.id}")
        // A shift with a null id gives "1", which sends the next request back to the first page.
        return item.id ?: "1"
    }

    companion object {
        const val TAG = "ItemKeyedShiftDS"
    }

}
