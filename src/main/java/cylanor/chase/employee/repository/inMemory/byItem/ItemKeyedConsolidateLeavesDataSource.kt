/*
 * Pages through leave records from the employee API's completeLeavesList endpoint for the Android
 * Paging library, filtered by start date, end date and type and sent with the session user id and
 * M.getUserType(). Page numbers start at 1: loadInitial asks for page 1 and hands on key 2, and
 * loadAfter asks for its key and hands on key + 1. Calls run on the io scheduler, deliver on the
 * main thread and are held in the CompositeDisposable shared with DataSourcePageParent, whose
 * hooks get progress, errors, retries and the end-of-list signal.
 */
package cylanor.chase.employee.repository.inMemory.byItem

import android.util.Log

import androidx.paging.PageKeyedDataSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.Leaves
import cylanor.chase.employee.models.completeLists.CompleteGetLeave
import cylanor.chase.employee.repository.DataSourcePageParent
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs

class ItemKeyedConsolidateLeavesDataSource(
    private val disposable: CompositeDisposable,
    val startDate: String?, val endDate: String?,
    val type: String
) :
    DataSourcePageParent<Int, Leaves>(disposable) {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Leaves>
    ) {
        Log.i(TAG, "Loading Rang 1 Count " + params.requestedLoadSize)
        val results = ArrayList<Leaves>()
        loadInitialPre()
        // The user id is read from SessionPrefs each time a page is requested, so every page uses
        // whatever id the session holds at that moment.
        disposable.add(
            APIService.getEmployeeApi().completeLeavesList(SessionPrefs.getInstance().userId,
                startDate, endDate, type, M.getUserType(), 1, params.requestedLoadSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    object : Consumer<CompleteGetLeave> {
                        override fun accept(leave: CompleteGetLeave) {
                            // Only success "1" with a non-null leaves list counts as a result; any
                            // other response reports its message through loadInitialError and sets
                            // no retry.
                            if (leave.success == "1" && leave.leaves != null) {
                                loadInitialCompleted()
                                results.addAll(leave.leaves!!)
                                // Passing null as the previous key rules out loadBefore, and 2
                                // becomes the key of the first loadAfter.
                                callback.onResult(results, null, 2)
                            } else {
                                Log.e("API CALL", leave.message)
                                loadInitialError(leave.message)
                            }
                        }
                    },
                    object : Consumer<Throwable> {
                        @Throws(Exception::class)
                        override fun accept(e: Throwable) {
                            Log.e(TAG, "onFailure: ", e)
                            loadInitialError(e.message)
                            // The retry repeats loadInitial with the original params and callback,
                            // so it asks for page 1 again.
                            setRetry(Action { loadInitial(params, callback) })
                        }
                    }
                )
        )
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Leaves>) {
        Log.i(TAG, "Loading Rang " + params.key + " Count " + params.requestedLoadSize)
        loadAfterPre()
        val results = ArrayList<Leaves>()
        val page = params.key
        // With key 2 this fetches page 2 and, on success, hands on 3; the count sent is the size
        // the library requests for this load.
        val nextPosition = page + 1
        disposable.add(
            APIService.getEmployeeApi().completeLeavesList(SessionPrefs.getInstance().userId,
                startDate, endDate, type, M.getUserType(), page, params.requestedLoadSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    object : Consumer<CompleteGetLeave> {
                        override fun accept(leave: CompleteGetLeave) {
                            if (leave.success == "1" && leave.leaves != null) {
                                loadAfterComplete()
                                results.addAll(leave.leaves!!)
                                callback.onResult(results, nextPosition)
                            } else {
                                Log.e("API CALL", leave.message)
                                // A rejected response leaves the callback uncalled and registers
                                // no retry.
                                loadAfterError(leave.message)
                            }
                        }
                    },
                    object : Consumer<Throwable> {
                        @Throws(Exception::class)
                        override fun accept(e: Throwable) {
                            Log.e(TAG, "onFailure: ", e)
                            // A 404 here marks the end of the leave list: loadFinish is signalled
                            // instead of an error and no result or next key is passed to the
                            // callback.
                            if (e is HttpException && e.code() == 404) {
                                loadFinish()
                            } else {
                                loadAfterError(e.message)
                                // Other failures report the error and store an action that repeats
                                // loadAfter with the same key and callback.
                                setRetry(Action { loadAfter(params, callback) })
                            }
                        }

                    }
                )
        )
    }

    /**
     * Only logs; the null previous key from loadInitial gives the library no key to call this
     * with.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Leaves>) {
        Log.d(TAG, "loadBefore: ")
    }

    companion object {
        val TAG = "ItemKeyedHistoryDataSou"
    }
}
