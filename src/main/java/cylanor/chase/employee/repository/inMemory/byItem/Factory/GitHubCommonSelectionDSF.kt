/*
 * Gives the paging library Int-keyed SelectionModel sources. Each source receives the mutable
 * query field together with the fixed table, column and id values. Each create call stores the new
 * source in itemKeyedDS and posts it to mutableLiveData.
 */
package cylanor.chase.employee.repository.inMemory.byItem.Factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.SelectionModel
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedCommonSelectionDS

class GitHubCommonSelectionDSF(
    val disposable: CompositeDisposable,
    val searchText: String?,
    val table: String?,
    val column: String?,
    val id: String?,
) : DataSource.Factory<Int, SelectionModel>() {
    var itemKeyedDS: ItemKeyedCommonSelectionDS? = null
    /**
     * Read at each create call and starts null. Assigning it and then invalidating the current
     * source makes the next source use the new value.
     */
    var query: String? = null
    var mutableLiveData: MutableLiveData<ItemKeyedCommonSelectionDS> =
        MutableLiveData<ItemKeyedCommonSelectionDS>()

    override fun create(): DataSource<Int, SelectionModel> {
        itemKeyedDS =
            ItemKeyedCommonSelectionDS(disposable, query, table, column, id)
        mutableLiveData.postValue(itemKeyedDS)
        // The non-null assertion holds because itemKeyedDS was assigned a new instance just above.
        return itemKeyedDS!!

    }


}
