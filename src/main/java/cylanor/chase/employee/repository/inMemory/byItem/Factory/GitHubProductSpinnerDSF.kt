/*
 * Builds a new product paged source whenever paging asks for one, passing it the shared disposable
 * container and the fixed search text, then keeps it in a field and posts it so callers can reach
 * the current source.
 */
package cylanor.chase.employee.repository.inMemory.byItem.Factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.ProductListResponse
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedProductSpinnerDS

class GitHubProductSpinnerDSF (val disposable: CompositeDisposable,val searchText:String): DataSource.Factory<String, ProductListResponse.ProductListModel>()
{

    /**
     * Reading this before the first create call throws, because a lateinit property has no value
     * until it is assigned.
     */
    lateinit var itemKeyedDS: ItemKeyedProductSpinnerDS
    var mutableLiveData = MutableLiveData<ItemKeyedProductSpinnerDS>()


    override fun create(): DataSource<String, ProductListResponse.ProductListModel> {
        itemKeyedDS = ItemKeyedProductSpinnerDS(disposable,searchText)
        mutableLiveData.postValue(itemKeyedDS)
        return itemKeyedDS
    }

}
