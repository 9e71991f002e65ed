/*
 * Loads a user's allowance entries page by page for the Paging library, using page numbers as
 * keys. loadInitial fetches page 1, and loadAfter fetches whichever page the previous result named
 * as next; both use the employee API's allowance call with the requested load size. Requests run
 * on the io scheduler and results arrive on the main thread. Each subscription joins the shared
 * CompositeDisposable, so disposing it cancels loads still in flight.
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
import cylanor.chase.employee.models.Allowance.Allowance_list
import cylanor.chase.employee.repository.DataSourcePageParent

class ItemKeyedAllowanceMainDataSource(private val disposable: CompositeDisposable,val userId: String?)
    : DataSourcePageParent<Int, Allowance_list>(disposable) {

    companion object {
        val TAG = "ItemKeyedHistoryDataSou"
    }

    /**
     * Fetches page 1 for userId and reports outcomes through the parent's pre, completed and error
     * hooks.
     */
    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, Allowance_list>) {
        Log.i(TAG, "Loading Rang " + 1 + " Count " + params.requestedLoadSize)
        val gitHubUser = ArrayList<Allowance_list>()
        loadInitialPre()
        disposable.add(
            APIService.getEmployeeApi().allowance(this.userId,
                1,
                params.requestedLoadSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ allowance ->
                    if (allowance.success == "1" && allowance.allowance_list != null) {
                        loadInitialCompleted()
                        gitHubUser.addAll(allowance.allowance_list!!)
                        // The previous key is null, so no earlier pages exist, and the next key 2
                        // makes the first loadAfter request page 2.
                        callback.onResult(gitHubUser, null, 1 + 1)
                    } else {
                        // If success is not "1" or the list is null, only an error is reported:
                        // the callback is never invoked and no retry is stored.
                        Log.e("API CALL", allowance.message)
                        loadInitialError(allowance.message)
                    }

                }, { throwable ->
                    Log.e(TAG, "onFailure: ", throwable)
                    loadInitialError(throwable.message)
                    // A failed request stores an action that reruns this load with the same params
                    // and callback.
                    setRetry(Action { loadInitial(params, callback) })
                })
        )
    }

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, Allowance_list>) {
        Log.i(TAG, "Loading Rang " + params.key + " Count " + params.requestedLoadSize)
        loadAfterPre()
        val gitHubUser= ArrayList<Allowance_list>()
        val nextPage = params.key
        // The next key is one past the page being fetched, so key 3 requests page 3 and passes 4
        // on.
        val nextPosition = nextPage + 1

        disposable.add(
            APIService.getEmployeeApi().allowance(this.userId,
                nextPage,
                params.requestedLoadSize
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ allowance ->
                    if (allowance.success == "1" && allowance.allowance_list != null) {
                        loadAfterComplete()
                        gitHubUser.addAll(allowance.allowance_list!!)
                        callback.onResult(gitHubUser, nextPosition)
                    } else {
                        Log.e("API CALL", allowance.message)
                        loadAfterError(allowance.message)
                    }

                }, { throwable ->
                    Log.e(TAG, "onFailure: ", throwable)
                    // An HTTP 404 is taken as the end of the list: loadFinish is called and no
                    // retry is stored, so no further pages are requested.
                    if (throwable is HttpException && (throwable).code() == 404) {
                        loadFinish()
                    } else {
                        loadAfterError(throwable.message)
                        setRetry(Action { loadAfter(params, callback) })
                    }
                })
        )
    }

    /**
     * Only logs, because loadInitial gives no previous key and pages are only loaded forward.
     */
    override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, Allowance_list>) {
        Log.d(TAG, "loadBefore: ")
    }
}
