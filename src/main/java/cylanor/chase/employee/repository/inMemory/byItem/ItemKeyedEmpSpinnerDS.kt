/*
 * Fetches employee records from the employee API for the paging library, keyed by item. Each
 * record's id is the key for the next request. The first request sends "1" as the cursor. Each
 * later request sends the key getKey returns for the last loaded item. The type and query values
 * filter the results. initialParams and afterParams hold the params of a request while it runs.
 * They are cleared only on success, so they stay set after a failure. The first successful
 * response also posts the added_employees count through EventBus.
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
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.repository.DataSourceParent
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.SessionPrefs

class ItemKeyedEmpSpinnerDS(
    val disposable: CompositeDisposable,
    val type: String?,
    private val query: String?
) : DataSourceParent<String, EmployeeModel>(disposable) {

    /**
     * Set when a request starts and reset to null only after a successful result. A non-null value
     * means the last load of that kind has not succeeded yet.
     */
    var initialParams: ItemKeyedDataSource.LoadInitialParams<String>? = null
    var afterParams: ItemKeyedDataSource.LoadParams<String>? = null

    override fun loadInitial(
        params: ItemKeyedDataSource.LoadInitialParams<String>,
        callback: ItemKeyedDataSource.LoadInitialCallback<EmployeeModel>
    ) {
        Log.i(TAG,"loadInitial: [searchText = $query"+"] Loading Range 1 Count " + params.requestedLoadSize)
        val empList:MutableList<EmployeeModel> = ArrayList<EmployeeModel>()
        initialParams = params
        loadInitialPre()
        // Sends the string "1" as the starting cursor, which is the same fallback that getKey uses
        // for items with no id.
        disposable.add(
            APIService.getEmployeeApi().employeeListApi(
                SessionPrefs.getInstance().userId,
                type, query, "1",params.requestedLoadSize
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    if (response.success == "1" && response.employeeModel != null) {
                        Log.i(
                            TAG,
                            response.employeeModel?.toString()
                        )
                        // The count is posted before the list reaches the callback. This happens
                        // only on the initial load, not on later pages.
                        EventBus.getInstance().sendEmployeeCount(response.added_employees)
                        loadInitialCompleted()
                        empList.addAll(response.employeeModel!!)
                        // The item-keyed callback takes only the items. The key for the next load
                        // is worked out later by calling getKey on the last item.
                        callback.onResult(empList)
                        initialParams = null
                    } else {
                        Log.e("API CALL", response.message)
                        loadInitialError(response.message)
                    }
                }) { e ->
                    Log.e(TAG, "onFailure: ", e)
                    loadInitialError(e.message)
                    // The retry repeats loadInitial with the same params and callback. Because
                    // initialParams is set again, it stays non-null until a retry succeeds.
                    setRetry(Action { this.loadInitial(params, callback) })
                })
    }

    override fun loadAfter(
        params: ItemKeyedDataSource.LoadParams<String>,
        callback: ItemKeyedDataSource.LoadCallback<EmployeeModel>
    ) {
        Log.i(
            TAG,
            "loadAfter: "+"Loading Range " + params.key + " Count " + params.requestedLoadSize
        )
        val empList:MutableList<EmployeeModel> = ArrayList<EmployeeModel>()
        // Holds the params of the loadAfter request that is running, and clears them once its
        // result has been delivered.
        afterParams = params
        loadAfterPre()
        disposable.add(
            APIService.getEmployeeApi().employeeListApi(
                SessionPrefs.getInstance().userId, type, query,
                params.key,params.requestedLoadSize
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    if (response.success == "1" && response.employeeModel != null) {
                        loadAfterComplete()
                        empList.addAll(response.employeeModel!!)
                        // After this call, the paging library calls getKey on the last delivered
                        // item to build the key for the next request.
                        callback.onResult(empList)
                        afterParams = null
                    } else {
                        Log.e("API CALL", response.message)
                        loadAfterError(response.message)
                    }
                })
                { e ->
                    Log.e(TAG, "onFailure: ", e)
                    // An HTTP 404 is taken to mean there are no more employees. loadFinish runs,
                    // no retry is set, and afterParams stays set.
                    if(e is HttpException){
                        if (e.code() == 404){
                            loadFinish()
                        }else{
                            loadAfterError(e.message)
                            setRetry(Action { this.loadAfter(params, callback) })
                        }
                    }else{
                        loadAfterError(e.message)
                        setRetry(Action { this.loadAfter(params, callback) })
                    }
                })
    }

    override fun loadBefore(
        params: ItemKeyedDataSource.LoadParams<String>,
        callback: ItemKeyedDataSource.LoadCallback<EmployeeModel>
    ) {
        // Nothing is loaded before the first item, and the callback is never called.
        Log.d(TAG, "loadBefore: ")
    }

    override fun getKey(item: EmployeeModel): String {
        Log.d(TAG, "getKey: ${item.id}")
        // An item with a null id falls back to "1", the same cursor loadInitial sends.
        return item.id ?: "1"
    }

    companion object {
        const val TAG = "ItemKeyedEmpSpinnerDS"
    }
}
