/*
 * Pages quotation records from the employee API, loading forward only. The first request asks from
 * key "1", and each later request passes the key of the last loaded item, taken from its updated
 * field. Every request runs on the io scheduler and delivers on the main thread, with calls to the
 * parent's pre, completed and error hooks around it. A 404 ends paging through loadFinish, and
 * other thrown errors register a retry that repeats the same call. Each subscription is added to
 * the shared CompositeDisposable.
 */
package cylanor.chase.employee.repository.inMemory.byItem

import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.Quotation_list
import cylanor.chase.employee.repository.DataSourceParent
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs

/**
 * start and end are sent unchanged with every page request, so one instance always serves one
 * fixed query.
 */
class ItemKeyedQuotationDS(val disposable: CompositeDisposable, val start:String?, val end:String?) :
    DataSourceParent<String, Quotation_list>(disposable) {



    /**
     * These hold the params of the request in flight and are cleared only after a successful page,
     * so after a failure they still hold the failed params.
     */
    var initialParams: LoadInitialParams<String>? = null
    var afterParams: LoadParams<String>? = null

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<Quotation_list>
    ) {
        Log.i(TAG, "Loading Rang 1 Count " + params.requestedLoadSize)
        val results = java.util.ArrayList<Quotation_list>()


        initialParams = params
        loadInitialPre()
        disposable.add(
                APIService.getEmployeeApi().getcompleteQuotationList(SessionPrefs.instance.userId, start, end,M.userType,"1",params.requestedLoadSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                        .subscribe({
                            // A reply counts as a page only when success is "1" and the list is
                            // present. Any other reply reports its message as an error and, unlike
                            // a thrown failure, sets no retry.
                            if (it.success == "1" && it.quotation_list != null) {
                                loadInitialCompleted()
                                results.addAll(it.quotation_list!!)
                                callback.onResult(results)
                                initialParams = null
                            } else {
                                Log.e("API CALL", it.message)
                                loadInitialError(it.message)
                            }
                        }, {
                            Log.e(TAG, "onFailure: ", it)
                            // A 404 is taken as no more data and finishes without a retry. Other
                            // errors capture params and callback in the retry closure, so a retry
                            // reruns this exact request.
                            if (it is retrofit2.HttpException && it.code() == 404)
                                loadFinish()
                            else {
                                loadInitialError(it.message)
                                setRetry { loadInitial(params, callback) }
                            }
                        })
                )


    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<Quotation_list>) {
        Log.i(TAG, "Loading Rang " + params.key + " Count " + params.requestedLoadSize)
        loadAfterPre()
        val results = java.util.ArrayList<Quotation_list>()

        afterParams = params
        disposable.add(APIService.getEmployeeApi().getcompleteQuotationList(SessionPrefs.instance.userId, start, end,M.userType,params.key,params.requestedLoadSize)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.success == "1" && it.quotation_list != null) {
                    loadAfterComplete()
                    results.addAll(it.quotation_list!!)
                    callback.onResult(results)
                    afterParams = null
                } else {
                    Log.e("API CALL", it.message)
                    loadAfterError(it.message)
                }
            }, {
                Log.e(TAG, "onFailure: ", it)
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
     * This override only logs and never calls the callback, so no page is ever loaded before the
     * first one.
     */
    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<Quotation_list>) {
        Log.d(TAG, "loadBefore: ")
    }

    override fun getKey(item: Quotation_list): String {
        Log.d(TAG, "getKey: " + item.updated)
        // The returned key becomes params.key of the next loadAfter. An item whose updated is null
        // yields "1", which repeats the first-page request.
        return (item.updated ?: "1")
    }

    companion object {
        const val TAG = "ItemKeyedQuotation"
    }
}
