/*
 * Pages product records for a spinner into an androidx ItemKeyedDataSource, filtered by the search
 * text fixed at construction. loadInitial requests the first page with key "1", and loadAfter
 * requests each next page keyed by the id of the last loaded item. Both send the session's
 * realAdminId, or an empty string when it is null. Responses are fetched on the io scheduler and
 * delivered on the main thread. Success reaches the paging callback, a 404 calls loadFinish, and
 * other errors are reported through DataSourceParent and register a retry of the same call.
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
import cylanor.chase.employee.models.ProductListResponse
import cylanor.chase.employee.repository.DataSourceParent
import cylanor.chase.employee.utils.SessionPrefs

/**
 * Both loads read searchText, which is a constructor val, so searching for different text takes a
 * new instance.
 */
class ItemKeyedProductSpinnerDS(val disposable: CompositeDisposable, val searchText: String) :
    DataSourceParent<String, ProductListResponse.ProductListModel>(disposable) {
    companion object {
        const val TAG = "ItemKeyedProductSpinner"
    }

    /**
     * Public and mutable; set before each loadAfter request and cleared only after a successful
     * response.
     */
    var afterParams: ItemKeyedDataSource.LoadParams<String>? = null
    var initialParams: ItemKeyedDataSource.LoadInitialParams<String>? = null

    override fun getKey(item: ProductListResponse.ProductListModel): String {
        Log.d(TAG, "getKey: ${item.id}")
        // The returned id becomes the key of the next loadAfter: a last product with id "12" makes
        // the next request use "12", while a null id falls back to "1", the key loadInitial uses.
        return item.id ?: "1"
    }

    override fun loadAfter(
        params: ItemKeyedDataSource.LoadParams<String>,
        callback: ItemKeyedDataSource.LoadCallback<ProductListResponse.ProductListModel>
    ) {
        Log.i(TAG, "Loading Rang ${params.key} Count ${params.requestedLoadSize}")
        val results: MutableList<ProductListResponse.ProductListModel> = mutableListOf()
        afterParams = params
        loadAfterPre()
        // Arguments go in the order admin id, search text, page key, page size; the subscription
        // is added to the shared disposable so it can be cancelled with the others.
        disposable.add(
            APIService.getEmployeeApi().getProducts(
                SessionPrefs.getInstance().realAdminId ?: "",
                searchText,
                params.key,
                params.requestedLoadSize
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response: ProductListResponse ->
                        if (response.success == "1" && response.data != null) {
                            loadAfterComplete()
                            results.addAll(response.data!!)
                            callback.onResult(results)
                            afterParams = null
                        } else {
                            // Reached when success is not "1" or data is null; the message is
                            // reported, but no retry is set and the callback is not called.
                            Log.e("API CALL", response.message)
                            loadAfterError(response.message)
                        }
                    },
                    { throwable: Throwable ->
                        Log.e(TAG, "onFailure: ", throwable)
                        // A 404 ends paging through loadFinish without setting a retry or calling
                        // the callback.
                        if (throwable is HttpException && throwable.code() == 404) {
                            loadFinish()
                        } else {
                            loadAfterError(throwable.message)
                            // The retry repeats this exact call, with the same key, page size and
                            // callback.
                            setRetry(Action { loadAfter(params, callback) })
                        }
                    }
                )
        )
    }

    override fun loadBefore(
            params: ItemKeyedDataSource.LoadParams<String>,
            callback: ItemKeyedDataSource.LoadCallback<ProductListResponse.ProductListModel>
    ) {
        // Left empty apart from logging, so products are only paged forward.
        Log.d(TAG, "loadBefore: ")

    }

    override fun loadInitial(
        params: ItemKeyedDataSource.LoadInitialParams<String>,
        callback: ItemKeyedDataSource.LoadInitialCallback<ProductListResponse.ProductListModel>
    ) {
        Log.i(TAG, "Loading Rang 1 Count ${params.requestedLoadSize}")
        val results: MutableList<ProductListResponse.ProductListModel> = mutableListOf()
        // Set before the request starts and cleared only on success.
        initialParams = params
        loadInitialPre()
        disposable.add(
            APIService.getEmployeeApi().getProducts(
                SessionPrefs.getInstance().realAdminId ?: "",
                searchText,
                "1",
                params.requestedLoadSize
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response: ProductListResponse ->
                        if (response.success == "1" && response.data != null) {
                            loadInitialCompleted()
                            results.addAll(response.data!!)
                            callback.onResult(results)
                            initialParams = null
                        } else {
                            Log.e("API CALL", response.message)
                            // A response without success "1" or without data is reported as an
                            // initial-load error, with no retry and no result passed to the
                            // callback.
                            loadInitialError(response.message)
                        }
                    },
                    { throwable: Throwable ->
                        Log.e(TAG, "onFailure: ", throwable)
                        if (throwable is HttpException && throwable.code() == 404) {
                            loadFinish()
                        } else {
                            loadInitialError(throwable.message)
                            // Retrying re-runs loadInitial with the original params and callback,
                            // so it again requests key "1".
                            setRetry(Action { loadInitial(params, callback) })
                        }
                    }
                )
        )
    }
}
