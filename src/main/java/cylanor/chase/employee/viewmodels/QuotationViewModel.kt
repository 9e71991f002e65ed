/*
 * Loads quotations between a start and an end value as a paged LiveData list with network status,
 * and passes both bounds, possibly null, to the factory unchanged. getQuotationList must run
 * before quotationlist or networkState are observed, and each call swaps in a fresh factory.
 */
package cylanor.chase.employee.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.disposables.CompositeDisposable
import cylanor.chase.employee.models.Quotation_list
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.repository.inMemory.byItem.Factory.GitHubQuotationDSF
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedQuotationDS

class QuotationViewModel : ViewModel() {
    val disposable = CompositeDisposable()
    var tDataSource: LiveData<ItemKeyedQuotationDS>? = null
    var networkState: LiveData<NetworkState>? = null

    fun getQuotationList(start: String?, end: String?) {
        val gitHubQuotationDSF = GitHubQuotationDSF(disposable, start, end)
        tDataSource = gitHubQuotationDSF.mutableLiveData
        networkState = Transformations.switchMap(
            gitHubQuotationDSF.mutableLiveData
        ) { it.networkState }

        // Ten items load first and ten per page after that. With placeholders enabled, unloaded
        // positions can read as null, so adapters must accept null items.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(10)
            .setPageSize(10).build()
        quotationlist = LivePagedListBuilder(gitHubQuotationDSF, config).build()
    }

    var quotationlist: LiveData<PagedList<Quotation_list>>? = null

    fun retry() {
        tDataSource?.value?.retry()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }


}
