/*
 * Pages today's targets from the employee API into an item-keyed paged list, for the user id that
 * is read from SessionPrefs at each request. loadInitial always sends key "1", and loadAfter sends
 * the id of the last TargetDetail as getKey returns it. Each request subscribes on the IO
 * scheduler, is observed on the main thread and is added to the shared CompositeDisposable.
 * Success, error, 404 end-of-data and retry are all routed through the inherited DataSourceParent
 * hooks.
 */
package cylanor.chase.employee.repository.inMemory.byItem

import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.completeLists.CompleteTarget
import cylanor.chase.employee.models.completeLists.TargetDetail
import cylanor.chase.employee.repository.DataSourceParent
import cylanor.chase.employee.utils.SessionPrefs

class ItemKeyedTodayTargetDataSource(
    disposable: CompositeDisposable
) : DataSourceParent<String, TargetDetail>(disposable) {

    /**
     * This is the same composite passed to the parent, and it collects every request subscription.
     */
    val disposable: CompositeDisposable


    /**
     * These hold the params of the request in flight and are cleared only on success.
     */
    private var afterParams: LoadParams<String>? = null
    private var initialParams: LoadInitialParams<String>? = null

    companion object {
        const val TAG = "TodaytargetDataSource"
    }

    init {
        this.disposable = disposable
    }

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<TargetDetail>
    ) {
        Log.i(TAG, "Loading Rang 1 Count " + params.requestedLoadSize)
        val gitHubUser: ArrayList<TargetDetail> =
            ArrayList()
        this.initialParams = params
        loadInitialPre()
        // The user id is taken from SessionPrefs when the request is built, not when the data
        // source is created.
        disposable.add(
            APIService.getEmployeeApi()
                .todayTargetList(
                    SessionPrefs.instance.userId,
                    "1",
                    params.requestedLoadSize
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ target: CompleteTarget ->
                    if (target.success == "1" && target.data != null) {
                        loadInitialCompleted()
                        gitHubUser.addAll(target.data!!)
                        // The server's list is passed in server order, and an empty list with
                        // success "1" still reaches the callback as an empty page.
                        callback.onResult(gitHubUser)
                        initialParams = null
                    } else {
                        // A success other than "1" or null data reports an error without a retry
                        // action or a callback call.
                        Log.e("API CALL", target.message)
                        loadInitialError(target.message)
                    }
                }, { t: Throwable ->
                    Log.e(TAG, "onFailure: ", t)
                    // a 404 marks the end of the data
                    if (t is HttpException && t.code() == 404) {
                        // A 404 ends loading, and the callback is left uncalled.
                        loadFinish()
                    } else {
                        loadInitialError(t.message)
                        // The retry repeats the first-page request with the same params and
                        // callback.
                        setRetry(Action { loadInitial(params, callback) })
                    }
                })
        )
    }

    /**
     * The key sent is params.key; for example, a last target with id "57" sends "57" along with
     * requestedLoadSize.
     */
    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<TargetDetail>
    ) {
        Log.i(TAG, "Loading Rang " + params.key + " Count " + params.requestedLoadSize)
        loadAfterPre()
        val gitHubUser: ArrayList<TargetDetail> =
            ArrayList<TargetDetail>()
        afterParams = params
        this.disposable.add(
            APIService.getEmployeeApi()
                .todayTargetList(
                    SessionPrefs.instance.userId,
                    params.key,
                    params.requestedLoadSize
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ target: CompleteTarget ->
                    if (target.success == "1" && target.data != null) {
                        loadAfterComplete()
                        gitHubUser.addAll(target.data!!)
                        callback.onResult(gitHubUser)
                        afterParams = null
                    } else {
                        Log.e("API CALL", target.message)
                        loadAfterError(target.message)
                    }
                }, { t: Throwable ->
                    Log.e(TAG, "onFailure: ", t)
                    // a 404 marks the end of the data
                    if (t is HttpException && t.code() == 404) {
                        loadFinish()
                    } else {
                        loadAfterError(t.message)
                        // The retry reruns this load with the same key, so the failed page is
                        // requested again.
                        setRetry(Action { loadAfter(params, callback) })
                    }
                })
        )
    }

    /**
     * This only logs and never calls the callback, so nothing is loaded before the first item.
     */
    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<TargetDetail>
    ) {
        Log.d(TAG, "loadBefore: ")
    }

    override fun getKey(item: TargetDetail): String {
        Log.d(TAG, "getKey: ${item.id}")
        // A target with a null id maps to "1", which is the key loadInitial sends, so a following
        // loadAfter would request the first page again.
        return item.id ?: "1"
    }

}
