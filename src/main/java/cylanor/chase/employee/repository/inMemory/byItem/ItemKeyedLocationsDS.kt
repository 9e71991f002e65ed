/*
 * Pages location records for a user and query from the employee API into a forward-only
 * ItemKeyedDataSource. loadInitial requests the first page with the literal key "1", and loadAfter
 * requests the next page keyed by getKey of the last loaded item. Each request runs on the io
 * scheduler, delivers to the main thread and is added to the shared CompositeDisposable. Inherited
 * hooks are called before each request and on its completion or error, and thrown errors other
 * than HTTP 404 register a retry through setRetry.
 */
package cylanor.chase.employee.repository.inMemory.byItem

import android.util.Log

import androidx.paging.ItemKeyedDataSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

import cylanor.chase.employee.admin.LocationModel
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.repository.DataSourceParent

class ItemKeyedLocationsDS(val disposable: CompositeDisposable, val userId: String?, val query: String?) : DataSourceParent<String, LocationModel>(disposable){
    /**
     * Set to the params of the initial load before the request and cleared only on success, so
     * after any failure it still holds them.
     */
    var initialParam: ItemKeyedDataSource.LoadInitialParams<String>? = null
    var afterParam: ItemKeyedDataSource.LoadParams<String>? = null

    companion object {
        const val TAG = "ItemKeyedLocationsDS"
    }

    override fun loadInitial(params: ItemKeyedDataSource.LoadInitialParams<String>, callback: ItemKeyedDataSource.LoadInitialCallback<LocationModel>) {

        Log.i(TAG, "loadInitial ${params.requestedLoadSize}")
        val results = arrayListOf<LocationModel>()

        initialParam = params
        loadInitialPre()
        // Arguments are userId, query, start key and page size. subscribeOn moves the call to io
        // wherever it sits in the chain, while observeOn runs both callbacks on the main thread.
        disposable.add(APIService.employeeApi.getLocations(userId,query,"1", params.requestedLoadSize)
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribeOn(Schedulers.io())
                       .subscribe({ response ->

                    if (response.success == "1" && response.data != null){
                        loadInitialCompleted()
                        results.addAll(response.data)
                        callback.onResult(results)
                        initialParam = null

                    }else{
                        // A reply whose success flag is not "1" or whose data is null reports its
                        // message as an error. It registers no retry and never calls the callback.
                        Log.e("API CALL", response.message)
                        loadInitialError(msg = response.message)
                    }
                },{
                    Log.e(TAG, "onFailure: ",it )
                    // A 404 ends the list through loadFinish with no retry. Any other throwable
                    // records the error and stores an Action that re-runs loadInitial with the
                    // same params and callback.
                    if (it is HttpException && it.code() == 404){
                        loadFinish()
                    }else{
                        loadInitialError(msg = it.message)
                        setRetry(Action { loadInitial(params, callback) })
                    }


                }
                ))

    }

    override fun loadAfter(params: ItemKeyedDataSource.LoadParams<String>, callback: ItemKeyedDataSource.LoadCallback<LocationModel>) {
        Log.i(TAG, "Loading Rang ${params.key} Count ${params.requestedLoadSize}")
        val results = arrayListOf<LocationModel>()

        afterParam = params
        loadAfterPre()
        disposable.add(APIService.employeeApi.getLocations(userId,query,params.key, params.requestedLoadSize)
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribeOn(Schedulers.io())
                       .subscribe({ response ->

                    if (response.success == "1" && response.data != null){
                        loadAfterComplete()
                        results.addAll(response.data)
                        callback.onResult(results)
                        afterParam = null

                    }else{
                        Log.e("API CALL", response.message)
                        loadAfterError(msg = response.message)
                    }
                },{
                    Log.e(TAG, "onFailure: ",it )

                    if (it is HttpException && it.code() == 404){
                        loadFinish()
                    }else{
                        loadAfterError(msg = it.message)
                        setRetry(Action { loadAfter(params, callback) })
                    }

                }
                ))

    }

    override fun loadBefore(params: ItemKeyedDataSource.LoadParams<String>, callback: ItemKeyedDataSource.LoadCallback<LocationModel>) {
        Log.d(TAG, "loadBefore: ")
    }

    override fun getKey(item: LocationModel): String {
        Log.d(TAG, "getKey: ${item.id}")
        // This key becomes params.key of the next loadAfter. An item with a null id falls back to
        // "1", the same key the initial load sends.
        return item.id ?: "1"
    }
}
