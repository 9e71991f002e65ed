/*
 * Supplies a paged list of allowance records for the current user from getCompleteAllowanceList,
 * filtered by the start, end and type fixed at construction. loadInitial requests key "1", and
 * loadAfter requests the key the pager takes from getKey on the last loaded item. Requests run on
 * the io scheduler, results are handled on the main thread, and each subscription joins the shared
 * CompositeDisposable. Only loadAfter treats an HTTP 404 as the end of data; loadInitial sends
 * every failure to loadInitialError and sets a retry.
 */
package cylanor.chase.employee.repository.inMemory.byItem

import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.Allowance.Allowance_list
import cylanor.chase.employee.repository.DataSourceParent
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs

/**
 * start and end may be null and are passed to the API as given; type is required.
 */
class ItemKeyedAllowanceConsolidateDataSource(private val disposable: CompositeDisposable,
                                              val start: String?,
                                              val end: String?,
                                              val type: String) : DataSourceParent<String, Allowance_list>(disposable) {

    /**
     * These are cleared only after a successful page and stay set after an error response or
     * failure.
     */
    private var initialParams: LoadInitialParams<String>? = null
    private var afterParams: LoadParams<String>? = null


    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<Allowance_list>) {
        Log.i(TAG, "Loading Range ${1} Count ${params.requestedLoadSize}")

        val result: MutableList<Allowance_list> = ArrayList()
        initialParams = params
        loadInitialPre()



        // Arguments go in the order user id, start, end, type, user type, then page key and page
        // size, with "1" as the key for the first page.
        disposable.add(APIService.employeeApi.getCompleteAllowanceList(SessionPrefs.getInstance().userId, start, end, type, M.userType, "1", params.requestedLoadSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ data ->
                    if (data?.success == "1" && data.allowance_list != null) {

                        loadInitialCompleted()
                        result.addAll(data.allowance_list!!)
                        callback.onResult(result)
                        initialParams = null

                    } else {
                        Log.e("API CALL", data.message)
                        loadInitialError(data!!.message)

                    }

                }, { throwable ->
                    Log.e(TAG, "onFailure: ", throwable)
                    loadInitialError(throwable.message)
                    // Every failure, a 404 included, registers a retry that repeats this call with
                    // the same params and callback.
                    setRetry(Action { loadInitial(params, callback) })

                })

        )

    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<Allowance_list>) {
        Log.i(TAG, "Loading Rang ${params.key} Count ${params.requestedLoadSize}")
        loadAfterPre()
        val result: MutableList<Allowance_list> = ArrayList()
        afterParams = params

        // Only the key changes between pages; start, end and type stay fixed for the life of this
        // source, so every page comes from the same filter.
        disposable.add(APIService.employeeApi.getCompleteAllowanceList(SessionPrefs.getInstance().userId, start, end, type, M.userType, params.key, params.requestedLoadSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ data ->
                    if (data?.success == "1" && data.allowance_list != null) {
                        loadAfterComplete()


                        result.addAll(data.allowance_list!!)
                        callback.onResult(result)
                        afterParams = null
                    } else {
                        Log.e("API CALL", data!!.message)
                        loadAfterError(data!!.message)

                    }

                }, { throwable ->
                    Log.e(TAG, "onFailure: ", throwable)
                    // A 404 means there is nothing more to load
                    if (throwable is HttpException && throwable.code() == 404) {
                        // A 404 on a later page ends paging through loadFinish and registers no
                        // retry.
                        loadFinish()
                    } else {
                        loadAfterError(throwable.message)
                        // The retry reuses the same params, so it asks for the same key again.
                        setRetry(Action { loadAfter(params, callback) })
                    }
                })

        )


    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<Allowance_list>) {
        Log.d(TAG, "loadBefore: ")
    }

    override fun getKey(item: Allowance_list): String {
        Log.d(TAG, "getKey: ${item.id}")
        // A null id falls back to "1", the first page's key.
        return item.id ?: "1"
    }

    companion object {
        val TAG = "ItemKeyedHistoryDataSou"
    }

}
