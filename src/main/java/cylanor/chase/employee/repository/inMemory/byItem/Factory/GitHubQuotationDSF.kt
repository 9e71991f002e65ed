/*
 * Creates String-keyed quotation paged sources from the start and end values given at
 * construction. Each new source is recorded in a field and posted to a LiveData for observers.
 */
package cylanor.chase.employee.repository.inMemory.byItem.Factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.Quotation_list
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedQuotationDS

class GitHubQuotationDSF (val disposable: CompositeDisposable, val start: String?, val end: String?): DataSource.Factory<String, Quotation_list>() {

    lateinit var itemKeyedUserDs: ItemKeyedQuotationDS
    var mutableLiveData = MutableLiveData<ItemKeyedQuotationDS>()


    override fun create(): DataSource<String, Quotation_list> {
        // Each call makes a fresh source, so after an invalidation both the field and the posted
        // value point to the replacement.
        itemKeyedUserDs = ItemKeyedQuotationDS(disposable,start,end)
        mutableLiveData.postValue(itemKeyedUserDs)
        return itemKeyedUserDs
    }

}
