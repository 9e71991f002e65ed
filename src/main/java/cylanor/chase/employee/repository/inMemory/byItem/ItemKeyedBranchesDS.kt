/*
 * Loads one admin's branches page by page from the employee API, keyed by item: each follow-up
 * request sends the id of the last branch loaded, which the paging library reads through getKey.
 * Both loads run the call on an io thread, deliver on the main thread and add their subscription
 * to the shared CompositeDisposable, reporting progress through the inherited pre, complete, error
 * and finish hooks.
 */
package cylanor.chase.employee.repository.inMemory.byItem

import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.Branch
import cylanor.chase.employee.repository.DataSourceParent

class ItemKeyedBranchesDS(
    val disposable: CompositeDisposable,
    val adminId: String?
) : DataSourceParent<String, Branch>(disposable) {

    /**
     * Each of these is set when its load starts and reset to null only on success, so a non-null
     * value marks a load still pending or one that failed.
     */
    var initialParams: LoadInitialParams<String>? = null
    var afterParams: LoadParams<String>? = null

    override fun getKey(item: Branch): String {
        Log.d(TAG, "getKey: ${item.id}")
        // A branch with no id yields "1", the same key loadInitial sends, so a following loadAfter
        // would request from the start key again.
        return item.id ?: "1"
    }

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<Branch>) {
        Log.i(TAG, "Loading Rang 1 Count " + params.requestedLoadSize)
        val gitHubUser = ArrayList<Branch>()
        initialParams = params
        loadInitialPre()
        disposable.add(
            APIService.getEmployeeApi().getBranches(adminId, "1", params.requestedLoadSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        if (response.success == "1" && response.branches != null) {
                            loadInitialCompleted()
                            gitHubUser += response.branches!!
                            callback.onResult(gitHubUser)
                            initialParams = null
                        } else {
                            Log.e("API CALL", response.message)
                            loadInitialError(response.message)
                        }
                    },
                    { t: Throwable? ->
                        Log.e(TAG, "onFailure: ", t)
                        // A 404 is taken as the end of the list: loadFinish is called instead of
                        // an error, and no retry is set.
                        if (t is HttpException && t.code() == 404) {
                            loadFinish()
                        } else {
                            loadInitialError(t?.message)
                            // The retry re-runs loadInitial with the same params and callback, so
                            // the library still receives the result once it succeeds.
                            setRetry(Action { loadInitial(params, callback) })
                        }
                    }
                ))
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<Branch>) {
        Log.i(
            TAG,
            "Loading Rang " + params.key + " Count " + params.requestedLoadSize
        )
        afterParams = params
        val gitHubUser = ArrayList<Branch>()
        loadAfterPre()
        // params.key is the getKey value of the last loaded branch, e.g. an id of "57" makes the
        // call getBranches(adminId, "57", requestedLoadSize).
        disposable.add(
            APIService.getEmployeeApi()
                .getBranches(adminId, params.key, params.requestedLoadSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        if (response.success == "1" && response.branches != null) {
                            loadAfterComplete()
                            gitHubUser += response.branches!!
                            callback.onResult(gitHubUser)
                            afterParams = null
                        } else {
                            Log.e("API CALL", response.message)
                            loadAfterError(response.message)
                        }
                    },
                    { t: Throwable? ->
                        Log.e(TAG, "onFailure: ", t)
                        if (t is HttpException && t.code() == 404) {
                            loadFinish()
                        } else {
                            loadAfterError(t?.message)
                            setRetry(Action { loadAfter(params, callback) })
                        }
                    }
                ))
    }

    /**
     * Only logs; the callback is never invoked, so nothing is loaded before the first item.
     */
    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<Branch>) {
        Log.d(TAG, "loadBefore: ")
    }


    companion object {
        const val TAG = "ItemKeyedBranchesDS"
    }
}
