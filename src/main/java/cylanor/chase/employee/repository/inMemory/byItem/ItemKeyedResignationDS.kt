/*
 * Pages resignation records for the session user from the employee API using the same item-keyed
 * scheme. The first page is requested from key "1", and each later page is requested from the id
 * of the last loaded item. Every request carries the session user id and M.userType and reports
 * through the parent's pre, completed and error hooks. Subscriptions go into the shared
 * CompositeDisposable. A 404 ends paging through loadFinish, while other thrown errors register a
 * retry that repeats the same call.
 */
package cylanor.chase.employee.repository.inMemory.byItem

import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.ResignationModel
import cylanor.chase.employee.repository.DataSourceParent
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs

class ItemKeyedResignationDS(
        val disposable: CompositeDisposable
) : DataSourceParent<String, ResignationModel>(disposable) {

    /**
     * These keep the params of the pending request and are set back to null only after a
     * successful page, so a failed request leaves its params in place.
     */
    var initialParams: LoadInitialParams<String>? = null
    var afterParams: LoadParams<String>? = null

    override fun loadInitial(
            params: LoadInitialParams<String>,
            callback: LoadInitialCallback<ResignationModel>
    ) {
        Log.i(TAG, "Loading Rang 1 Count " + params.requestedLoadSize)
        val results = ArrayList<ResignationModel>()

        initialParams = params
        loadInitialPre()
        // The request runs on the io scheduler, and its result is handled on the main thread,
        // where the paging callback and parent hooks are invoked.
        disposable.add(
                APIService.getEmployeeApi().getResignation(SessionPrefs.instance.userId, M.userType, "1", params.requestedLoadSize)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            // Only a reply with success "1" and non-null data completes the page.
                            // Otherwise its message is passed to loadInitialError and no retry is
                            // registered.
                            if (it.success == "1" && it.data != null) {
                                loadInitialCompleted()
                                results.addAll(it.data!!)
                                callback.onResult(results)
                                initialParams = null
                            } else {
                                Log.e("API CALL", it.message)
                                loadInitialError(it.message)
                            }
                        }, {
                            Log.e(TAG, "onFailure: ", it)
                            // A 404 is treated as the end of the list rather than an error. Any
                            // other failure stores a closure that calls loadInitial again with the
                            // same params and callback.
                            if (it is retrofit2.HttpException && it.code() == 404)
                                loadFinish()
                            else {
                                loadInitialError(it.message)
                                setRetry { loadInitial(params, callback) }
                            }
                        })
        )


    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<ResignationModel>) {
        Log.i(TAG, "Loading Rang " + params.key + " Count " + params.requestedLoadSize)
        loadAfterPre()
        val results = ArrayList<ResignationModel>()

        afterParams = params
        // This is the same endpoint as the first page, but keyed by params.key, the id of the last
        // item already loaded, instead of "1".
        disposable.add(
                APIService.getEmployeeApi().getResignation(
                        SessionPrefs.instance.userId,
                        M.userType,
                        params.key,
                        params.requestedLoadSize
                )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if (it.success == "1" && it.data != null) {
                                loadAfterComplete()
                                results.addAll(it.data!!)
                                callback.onResult(results)
                                afterParams = null
                            } else {
                                Log.e("API CALL", it.message)
                                loadAfterError(it.message)
                            }
                        }, {
                            Log.e(TAG, "onFailure: ", it)
                            // As in loadInitial, a 404 finishes paging, and any other error
                            // reports through loadAfterError and schedules a retry of this same
                            // page.
                            if (it is retrofit2.HttpException && it.code() == 404)
                                loadFinish()
                            else {
                                loadAfterError(it.message)
                                setRetry { loadAfter(params, callback) }
                            }
                        })
        )


    }

    /**
     * Backward loading is not supported here; the callback is never invoked, so the list grows
     * only forward.
     */
    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<ResignationModel>) {
        Log.d(TAG, "loadBefore: ")
    }

    override fun getKey(item: ResignationModel): String {
        Log.d(TAG, "getKey: " + item.id)
        // The returned id becomes the key of the next loadAfter. A null id falls back to "1",
        // which requests the first page again.
        return (item.id ?: "1")
    }

    companion object {
        const val TAG = "ItemKeyedResignationDS"
    }
}
