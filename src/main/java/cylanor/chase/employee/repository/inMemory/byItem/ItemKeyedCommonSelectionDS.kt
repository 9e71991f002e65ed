/*
 * Pages through SelectionModel rows from the employee API's getListByTable endpoint for the
 * Android Paging library, filtered by table, column, id and an optional search query. Keys are
 * 1-based page numbers: loadInitial fetches page 1 and hands on 2 as the next key, and each
 * loadAfter fetches its own key and hands on key + 1. Every request subscribes on the io scheduler
 * and delivers to its consumers on the main thread. Each subscription is added to the
 * CompositeDisposable shared with DataSourcePageParent, whose hooks receive progress, errors and
 * retries.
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
import cylanor.chase.employee.models.CommonSelectionModel
import cylanor.chase.employee.models.SelectionModel
import cylanor.chase.employee.repository.DataSourcePageParent

/**
 * disposable is also passed to DataSourcePageParent, so the parent and these loads share one
 * lifetime, and disposing it cancels requests still in flight.
 */
class ItemKeyedCommonSelectionDS(
    val disposable: CompositeDisposable,
    private val query: String?,
    val table: String?,
    val column: String?,
    val id: String?
) :
    DataSourcePageParent<Int, SelectionModel>(disposable) {

    /**
     * Both fields are reset to null after a successful load, and nothing in this class assigns
     * them a non-null value.
     */
    var initialParams: LoadInitialParams<String>? = null
    var afterParams: PageKeyedDataSource.LoadParams<String>? = null

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SelectionModel>
    ) {
        Log.i(TAG, "loadInitial: [searchText = $query] Loading Range 1 Count " + params.requestedLoadSize)
        val results = ArrayList<SelectionModel>()
        loadInitialPre()
        // subscribeOn applies to the subscription wherever it sits in the chain, so the call runs
        // on io while observeOn moves both consumers to the main thread; with a requested size of
        // 30 this asks for page 1 with 30 rows.
        disposable.add(
            APIService.getEmployeeApi().getListByTable(table,column,id,query,1,params.requestedLoadSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    object : Consumer<CommonSelectionModel> {
                        @Throws(Exception::class)
                        override fun accept(model: CommonSelectionModel) {
                            // A response is accepted only when success equals the string "1" and
                            // data is non-null; an empty but non-null list still completes the
                            // load.
                            if (model.success == "1" && model.data != null) {
                                Log.i(TAG, model.data?.toString())
                                loadInitialCompleted()
                                results.addAll(model.data!!)
                                // A null previous key tells the library there is nothing before
                                // this page, and 2 is the key the first loadAfter receives,
                                // however many rows came back.
                                callback.onResult(results, null, 2)
                                initialParams = null
                            } else {
                                Log.e("API CALL", model.message)
                                // No retry is registered on this path, unlike the throwable
                                // branch, so a rejected response only reports its message.
                                loadInitialError(model.message)
                            }
                        }
                    },
                    object : Consumer<Throwable> {
                        @Throws(Exception::class)
                        override fun accept(e: Throwable) {
                            Log.e(TAG, "onFailure: ", e)
                            loadInitialError(e.message)
                            // The retry action re-enters loadInitial with the same params and
                            // callback, so a retried load requests page 1 again.
                            setRetry(Action { loadInitial(params, callback) })
                        }
                    }
                )
        )
    }

    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, SelectionModel>
    ) {
        Log.i(TAG, "loadAfter: Loading Range " + params.key + " Count " + params.requestedLoadSize)

        val results = ArrayList<SelectionModel>()
        val page = params.key
        // For key 3 this requests page 3 and, on success, reports 4 as the next key.
        val nextPosition = page + 1
        this.loadAfterPre()
        disposable.add(
            APIService.getEmployeeApi().getListByTable(table,column,id,query,page,params.requestedLoadSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    object : Consumer<CommonSelectionModel> {
                        @Throws(Exception::class)
                        override fun accept(model: CommonSelectionModel) {
                            if (model.success == "1" && model.data != null) {
                                loadAfterComplete()
                                results.addAll(model.data!!)
                                callback.onResult(results, nextPosition)
                                afterParams = null
                            } else {
                                Log.e("API CALL", model.message)
                                loadAfterError(model.message)
                            }
                        }
                    },
                    object : Consumer<Throwable> {
                        @Throws(Exception::class)
                        override fun accept(e: Throwable) {
                            Log.e(TAG, "onFailure: ", e)
                            // A 404 on a later page is treated as the end of the list: loadFinish
                            // is reported and the callback gets no result, so no further key
                            // reaches the library from this call.
                            if (e is HttpException && e.code() == 404) {
                                loadFinish()
                            } else {
                                loadAfterError(e.message)
                                setRetry(Action { loadAfter(params, callback) })
                            }
                        }

                    }
                )
        )
    }

    /**
     * Only logs; because loadInitial passes a null previous key, the library has no key to call
     * this with.
     */
    override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, SelectionModel>) {
        Log.d(TAG, "loadBefore: ")
    }

    companion object {
        const val TAG = "CommonSelectionDS"
    }

}
