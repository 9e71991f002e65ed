/*
 * Loads attendance records page by page for the Paging library, keyed by page number. Each request
 * sends the session's userId, read from SessionPrefs when the request is made, along with the
 * start and end values from the constructor, M.getUserType(), the page and the requested size.
 * loadInitial asks for page 1, and loadAfter asks for the key the previous result handed back.
 * Work runs on the io scheduler, results are delivered on the main thread, and subscriptions are
 * added to the shared CompositeDisposable.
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
import cylanor.chase.employee.models.Attendence
import cylanor.chase.employee.repository.DataSourcePageParent
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs

class ItemKeyedAttendanceDS(val disposable: CompositeDisposable, val start: String?,val end: String?) : DataSourcePageParent<Int, Attendence>(disposable) {


    companion object {
        const val TAG = "ItemKeyedAttendanceDS"
    }

    /**
     * Requests page 1; every outcome goes through the parent's hooks, starting with
     * loadInitialPre.
     */
    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, Attendence>) {
        Log.i(TAG, "Loading Rang " + 1 + " Count " + params.requestedLoadSize)
        // A new list is made on each call and is filled only when the response succeeds.
        val gitHubUser = ArrayList<Attendence>()
        loadInitialPre()
        disposable.add(
            APIService.getEmployeeApi().getCompleteAttendenceList(
                SessionPrefs.getInstance().userId,
                start,
                end,
                M.getUserType(), 1, params.requestedLoadSize
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ getAttendanceExport ->
                    if (getAttendanceExport.success == "1" && getAttendanceExport.attendence!=null) {
                        loadInitialCompleted()
                        gitHubUser.addAll(getAttendanceExport.attendence!!)
                        // A null previous key means nothing before page 1 is loaded, and next key
                        // 1 + 1 = 2 makes the first loadAfter fetch page 2.
                        callback.onResult(gitHubUser, null, 1 + 1)
                    } else {
                        // Any response other than success "1" with a non-null attendence list
                        // reports its message as an error; the callback is not invoked and no
                        // retry is kept.
                        Log.e("API CALL", getAttendanceExport.message)
                        loadInitialError(getAttendanceExport.message)
                    }

                }, { throwable ->
                    Log.e(TAG, "onFailure: ", throwable)
                    loadInitialError(throwable.message)
                    // Network or HTTP failures keep a retry action that repeats loadInitial with
                    // the same params and callback.
                    setRetry(Action { loadInitial(params, callback) })
                })
        )
    }




    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, Attendence>) {
        Log.i(TAG, "Loading Rang " + params.key + " Count " + params.requestedLoadSize)
        val gitHubUser= ArrayList<Attendence>()
        val nextPage = params.key
        // This is the key handed to the following load, so fetching page 5 passes 6 on.
        val nextPosition = nextPage + 1
        loadAfterPre()
        disposable.add(
            APIService.getEmployeeApi().getCompleteAttendenceList(
                SessionPrefs.getInstance().userId,
                start,
                end,
                M.getUserType(),
                nextPage, params.requestedLoadSize
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ getAttendanceExport ->
                    if (getAttendanceExport.success == "1" && getAttendanceExport.attendence!=null) {
                        loadAfterComplete()
                        gitHubUser.addAll(getAttendanceExport.attendence!!)
                        callback.onResult(gitHubUser, nextPosition)
                    } else {
                        Log.e("API CALL", getAttendanceExport.message)
                        loadAfterError(getAttendanceExport.message)
                    }

                }, { throwable ->
                    Log.e(TAG, "onFailure: ", throwable)
                    // HTTP 404 means there are no more pages, so loadFinish is called instead of
                    // loadAfterError and no retry is kept.
                    if (throwable is HttpException && (throwable).code() == 404) {
                        loadFinish()
                    } else {
                        loadAfterError(throwable.message)
                        // Other failures store an action that repeats this loadAfter with its
                        // original key and callback.
                        setRetry(Action { loadAfter(params, callback) })
                    }
                })
        )
    }


    /**
     * Only logs, since loading only moves forward from page 1.
     */
    override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, Attendence>) {
        Log.d(TAG, "loadBefore: ")
    }
}
