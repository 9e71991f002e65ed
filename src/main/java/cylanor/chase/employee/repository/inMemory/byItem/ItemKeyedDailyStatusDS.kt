/*
 * Fetches daily-status appointment records from the employee API one page at a time for the paging
 * library. The date range from the constructor, the FilterStatusModel flags and typeNotInterested
 * filter the results. loadInitial asks for page 1 and returns 2 as the next key. loadAfter asks
 * for the page its key names and returns that key plus one, so requests run 1, 2, 3 and so on.
 * Each request is added to the shared CompositeDisposable, and progress goes through the parent's
 * load hooks. loadBefore only logs, so the list never pages backward.
 */
package cylanor.chase.employee.repository.inMemory.byItem

import android.util.Log

import androidx.paging.PageKeyedDataSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.AppointmentList
import cylanor.chase.employee.models.FilterStatusModel
import cylanor.chase.employee.repository.DataSourcePageParent
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs

class ItemKeyedDailyStatusDS(
    val disposable: CompositeDisposable,
    val typeNotInterested: String,
    val start: String?,
    val end: String?,
    val filterStatusModel: FilterStatusModel
) : DataSourcePageParent<Int, AppointmentList>(disposable) {

    /* start and end are sent to the api as the from / to dates */
    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, AppointmentList>
    ) {
        Log.i(TAG, "Loading Range 1 " + "Count " + params.requestedLoadSize)
        // A new list is built for each call, so one response's items are never mixed with
        // another's.
        val appList:MutableList<AppointmentList> = ArrayList<AppointmentList>()
        // Signals that a load has started before the request is sent, so the matching completed or
        // error hook always comes after it.
        loadInitialPre()
        // Adding the subscription to the shared disposable lets its owner cancel a request that is
        // still running.
        disposable.add(
            APIService.getEmployeeApi().completeDailyStatusList(
                SessionPrefs.getInstance().userId, start,
                end, filterStatusModel.interested,
                filterStatusModel.notInterested, filterStatusModel.registrationDone,
                filterStatusModel.all, filterStatusModel.visited,
                filterStatusModel.notVisited,
                filterStatusModel.productId, M.getUserType(),
                typeNotInterested,filterStatusModel.closingDate, 1, params.requestedLoadSize
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    if (response.success == "1" && response.appointment_list != null) {
                        // A response counts as success only when success is "1" and
                        // appointment_list is non-null. Otherwise the error hook runs and the
                        // callback is never called.
                        loadInitialCompleted()
                        appList.addAll(response.appointment_list!!)
                        // There is no previous page, so the previous key is null. The next key is
                        // 2 because this call has already loaded page 1.
                        callback.onResult(appList, null, 1 + 1)
                    } else {
                        Log.e("API CALL", response.message)
                        loadInitialError(response.message)
                    }
                }) { e ->
                    Log.e(TAG, "onFailure: ", e)
                    loadInitialError(e.message)
                    // The retry runs loadInitial again with the same params and callback. This
                    // repeats the whole request, including the loadInitialPre signal.
                    setRetry(Action { this.loadInitial(params, callback) })
                })

    }

    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, AppointmentList>
    ) {

        Log.i(TAG, "Loading Range " + params.key + " Count " + params.requestedLoadSize)
        val appList:MutableList<AppointmentList> = ArrayList<AppointmentList>()
        val previousEndPage = params.key

        // The key passed in is the page number to fetch. For example, key 2 asks for page 2 and
        // then passes 3 on to the next loadAfter.
        val nextPage = previousEndPage

        loadAfterPre()
        disposable.add(
            APIService.getEmployeeApi().completeDailyStatusList(
                SessionPrefs.getInstance().userId, start,
                end, filterStatusModel.interested,
                filterStatusModel.notInterested, filterStatusModel.registrationDone,
                filterStatusModel.all, filterStatusModel.visited,
                filterStatusModel.notVisited,
                filterStatusModel.productId, M.getUserType(),
                typeNotInterested,filterStatusModel.closingDate, nextPage, params.requestedLoadSize
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    if (response.success == "1" && response.appointment_list != null) {
                        // As in loadInitial, an unsuccessful response reports an error and does
                        // not call the callback. No retry is set in that case.
                        loadAfterComplete()
                        appList.addAll(response.appointment_list!!)
                        callback.onResult(appList, nextPage + 1)
                    } else {
                        Log.e("API CALL", response.message)
                        loadAfterError(response.message)
                    }
                }) { e ->
                    Log.e(TAG, "onFailure: ", e)

                    // An HTTP 404 on a later page is treated as the end of the data. loadFinish
                    // runs, no retry is set, and the callback is not called.
                    if(e is HttpException){
                        if (e.code() == 404){
                            loadFinish()
                        }else{
                            loadAfterError(e.message)
                            setRetry(Action { this.loadAfter(params, callback) })
                        }
                    }else{
                        // Any error that is not an HTTP error, such as a network failure, is
                        // reported and can be retried with the same key.
                        loadAfterError(e.message)
                        setRetry(Action { this.loadAfter(params, callback) })
                    }
                })


    }

    override fun loadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, AppointmentList>
    ) {
        // The callback is never called here, so no items are ever added in front of the first
        // page.
        Log.d(TAG, "loadBefore: ")
    }

    companion object {
        const val TAG = "ItemKeyedDailyStatusDS"
    }
}
