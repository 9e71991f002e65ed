/*
 * Loads today's service list for the signed-in user into a Paging list keyed by item, where each
 * request after the first is keyed by the id of the last item already loaded. loadInitial sends
 * "1" as the key argument, and loadAfter sends the key that Paging derives from getKey. loadBefore
 * loads nothing, so the list grows only forward. Requests are added to the shared
 * CompositeDisposable, run on the IO scheduler and deliver on the main thread, reporting through
 * the inherited pre, complete, error, finish and retry hooks. The params of a load stay in
 * initialParams or afterParams until that load succeeds.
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
import cylanor.chase.employee.models.ServiceTeamResponse
import cylanor.chase.employee.models.ServiceTeamResponse.ServiceModel
import cylanor.chase.employee.repository.DataSourceParent
import cylanor.chase.employee.utils.SessionPrefs

/**
 * The same CompositeDisposable is handed to the parent and kept here, and every request
 * subscription is added to it.
 */
class ItemKeyedServicelistDS(val disposable: CompositeDisposable) :
        DataSourceParent<String, ServiceModel>(disposable) {

    /**
     * Set when loadInitial starts and cleared only after a successful result, so it stays non-null
     * after an error response, a failure or a 404.
     */
    var initialParams: ItemKeyedDataSource.LoadInitialParams<String>? = null
    /**
     * Follows the same set-then-clear-on-success rule, for the latest loadAfter.
     */
    var afterParams: ItemKeyedDataSource.LoadParams<String>? = null

    /**
     * Does nothing and never calls the callback, so no items are ever added ahead of the first
     * loaded one.
     */
    override fun loadBefore(params: ItemKeyedDataSource.LoadParams<String>, callback: ItemKeyedDataSource.LoadCallback<ServiceModel>) {
        Log.d(TAG, "loadBefore: ")
    }

    override fun loadInitial(params: ItemKeyedDataSource.LoadInitialParams<String>, callback: ItemKeyedDataSource.LoadInitialCallback<ServiceModel>) {
        Log.i(TAG, "Loading range 1 count" + params.requestedLoadSize)
        val items = ArrayList<ServiceModel>()
        initialParams = params
        loadInitialPre()
        // The initial key argument is the literal "1", the same value getKey falls back to for an
        // item without an id.
        disposable.add(
                APIService.employeeApi.todayTotalServicesList(
                        SessionPrefs.getInstance().userId,
                        "1",
                        params.requestedLoadSize
                ).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ response: ServiceTeamResponse ->
                            if (response.success == "1" && response.data != null) {
                                // Only success "1" with non-null data delivers items; any other
                                // response leaves the callback uncalled and reports the server
                                // message.
                                loadInitialCompleted()
                                items.addAll(response.data!!)
                                callback.onResult(items)
                                initialParams = null
                            } else {
                                Log.e("API CALL", response.message)
                                loadInitialError(response.message)
                            }
                        }, { t: Throwable? ->
                            Log.e(TAG, "onFailure", t)
                            // A 404 ends loading through loadFinish and stores no retry, leaving
                            // initialParams set.
                            if (t is HttpException && t.code() == 404) {
                                loadFinish()
                            } else {
                                loadInitialError(t?.message)
                                // The retry Action re-runs loadInitial with the same params and
                                // callback, which stores those params again.
                                setRetry(Action { loadInitial(params, callback) })
                            }
                        })
        )
    }

    override fun loadAfter(params: ItemKeyedDataSource.LoadParams<String>, callback: ItemKeyedDataSource.LoadCallback<ServiceModel>) {
        Log.i(TAG, "Loading Range " + params.key + " Count " + params.requestedLoadSize)
        val items = ArrayList<ServiceModel>()
        afterParams = params
        loadAfterPre()
        // params.key comes from getKey on the last loaded item; for example, a last item with id
        // "57" makes this request send "57".
        disposable.add(
                APIService.employeeApi.todayTotalServicesList(
                        SessionPrefs.getInstance().userId,
                        params.key,
                        params.requestedLoadSize
                ).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ response: ServiceTeamResponse ->
                            if ("1" == response.success && response.data != null) {
                                loadAfterComplete()
                                items.addAll(response.data!!)
                                // Items are returned without a next key; Paging calls loadAfter
                                // again with getKey of the last of these items.
                                callback.onResult(items)
                                afterParams = null
                            } else {
                                Log.e("API CALL", response.message)
                                loadAfterError(response.message)
                            }
                        }, { t: Throwable? ->
                            Log.e(TAG, "onFailure: $t")
                            if (t is HttpException && t.code() == 404) {
                                loadFinish()
                            } else {
                                loadAfterError(t?.message)
                                // The retry reuses the same params, so it requests the same key
                                // again.
                                setRetry(Action { loadAfter(params, callback) })
                            }
                        })
        )
    }


    /**
     * Falls back to "1" when the id is null, so if such an item is the last one loaded, the next
     * loadAfter sends the same key as loadInitial.
     */
    override fun getKey(item: ServiceModel): String {
        Log.d(TAG, "getKey: " + item.id)
        return item.id ?: "1"
    }

    companion object {
        const val TAG = "ItemKeyedServicelistDS"
    }
}
