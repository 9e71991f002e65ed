/*
 * Pages product entries matching a search text for a spinner, with network status and retry. Each
 * getProductList call builds a new factory from the text and replaces tDataSource, networkState
 * and productList, so a new search means observing the new productList. invalidate goes through
 * the factory's itemKeyedDS rather than tDataSource's value.
 */
package cylanor.chase.employee.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.disposables.CompositeDisposable
import cylanor.chase.employee.models.ProductListResponse
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.repository.inMemory.byItem.Factory.GitHubProductSpinnerDSF
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedProductSpinnerDS

class ProductSpinnerViewModel : ViewModel() {
    val disposable = CompositeDisposable()
    var tDataSource: LiveData<ItemKeyedProductSpinnerDS>? = null
    var networkState: LiveData<NetworkState>? = null
    /**
     * Kept so invalidate can reach the source held by the factory. It is null until getProductList
     * runs.
     */
    var gitHubShiftDS: GitHubProductSpinnerDSF? = null

    fun getProductList(searchText: String) {
        gitHubShiftDS = GitHubProductSpinnerDSF(disposable, searchText)
        tDataSource = gitHubShiftDS?.mutableLiveData
        networkState =
            Transformations.switchMap(
                gitHubShiftDS!!.mutableLiveData
            ) { it.networkState }

        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(10)
            .setPageSize(10).build()
        productList = LivePagedListBuilder(gitHubShiftDS!!, config).build()

    }

    var productList: LiveData<PagedList<ProductListResponse.ProductListModel>>? = null

    fun retry() {
        tDataSource?.value?.retry()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * Invalidating the current source makes the LivePagedList ask the same factory for a new one.
     * Does nothing before getProductList.
     */
    fun invalidate() {
        gitHubShiftDS?.itemKeyedDS?.invalidate()
    }

}
