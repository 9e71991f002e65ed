/*
 * Pages notices posted by one admin from the employee API into a forward-only ItemKeyedDataSource.
 * Every request also sends the current user id and user type, read from SessionPrefs each time a
 * page is requested rather than once per source. loadInitial starts from the literal key "1", and
 * loadAfter continues from the id that getKey takes from the last notice. Each request runs on the
 * io scheduler, reports on the main thread and is tracked in the shared CompositeDisposable, with
 * inherited hooks called before it and on its outcome.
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
import cylanor.chase.employee.models.noticeboard.Notice_list
import cylanor.chase.employee.repository.DataSourceParent
import cylanor.chase.employee.utils.SessionPrefs

class ItemKeyedNoticeBoardDataSource(private val disposable: CompositeDisposable, val adminId: String?) : DataSourceParent<String, Notice_list>(disposable){
    private var initialParams: ItemKeyedDataSource.LoadInitialParams<String>? = null
    /**
     * Holds the params of the pending loadAfter. It is cleared only when a page arrives, so a
     * failed or rejected request leaves it set.
     */
    private var afterParams: ItemKeyedDataSource.LoadParams<String>? = null

    companion object {
        val TAG = "ItemKeyedHistoryDataSou"
    }

    override fun loadInitial(params: ItemKeyedDataSource.LoadInitialParams<String>, callback: ItemKeyedDataSource.LoadInitialCallback<Notice_list>) {

        Log.i(TAG, "Loading Rang 1 Count ${params.requestedLoadSize}")
        val items = mutableListOf<Notice_list>()

        initialParams = params
        loadInitialPre()
        // Arguments are adminId, session user id, session user type, start key and page size. The
        // page size comes straight from the paging library's requested load size.
        disposable.add(APIService.employeeApi.getParticularAdminNotices1(adminId,SessionPrefs.getInstance().getUserId(),SessionPrefs.getInstance().getUserType(),"1", params.requestedLoadSize)
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribeOn(Schedulers.io())
                       .subscribe({ response ->

                    if (response.success == "1" && response.notice_list != null){
                        loadInitialCompleted()
                        items.addAll(response.notice_list!!)
                        // Each call builds its own list, so a retried request starts empty and
                        // never mixes with items from an earlier attempt.
                        callback.onResult(items)
                        initialParams = null

                    }else{
                        // A non-success flag or a null notice_list surfaces response.message as an
                        // error. No retry is set here and the callback is not called.
                        Log.e("API CALL", response.message)
                        loadInitialError(msg = response.message)
                    }
                },{
                    Log.e(TAG, "onFailure: ",it )
                    if (it is HttpException && it.code() == 404){
                        loadFinish()
                    }else{
                        loadInitialError(msg = it.message)
                        // The stored Action captures these exact params and callback, so a retry
                        // repeats the same first-page request.
                        setRetry(Action { loadInitial(params, callback) })
                    }


                }
                ))

    }

    override fun loadAfter(params: ItemKeyedDataSource.LoadParams<String>, callback: ItemKeyedDataSource.LoadCallback<Notice_list>) {
        Log.i(TAG, "Loading Rang ${params.key} Count ${params.requestedLoadSize}")
        loadAfterPre()
        val items = mutableListOf<Notice_list>()

        afterParams = params
        disposable.add(APIService.employeeApi.getParticularAdminNotices1(adminId,SessionPrefs.getInstance().getUserId(),SessionPrefs.getInstance().getUserType(),params.key, params.requestedLoadSize)
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribeOn(Schedulers.io())
                       .subscribe({ response ->

                    if (response.success == "1" && response.notice_list != null){
                        loadAfterComplete()
                        items.addAll(response.notice_list!!)
                        callback.onResult(items)
                        afterParams = null

                    }else{
                        Log.e("API CALL", response.message)
                        loadAfterError(msg = response.message)
                    }
                },{
                    Log.e(TAG, "onFailure: ",it )

                    // HTTP 404 is read as no more notices and calls loadFinish. Other errors call
                    // loadAfterError and store a retry Action that repeats this loadAfter with the
                    // same key and callback.
                    if (it is HttpException && it.code() == 404){
                        loadFinish()
                    }else{
                        loadAfterError(msg = it.message)
                        setRetry(Action { loadAfter(params, callback) })
                    }

                }
                ))

    }

    /**
     * Nothing is fetched before the first page: the callback is left uncalled, so no items are
     * prepended.
     */
    override fun loadBefore(params: ItemKeyedDataSource.LoadParams<String>, callback: ItemKeyedDataSource.LoadCallback<Notice_list>) {
        Log.d(TAG, "loadBefore: ")
    }

    override fun getKey(item: Notice_list): String {
        Log.d(TAG, "getKey: ${item.id}")
        // A notice without an id yields "1", which makes the next loadAfter send the same key as
        // the initial load.
        return item.id ?: "1"
    }
}
