/*
 * Gives the paging library String-keyed Attendence sources: each create call builds a fresh
 * ItemKeyedAbsentListDS and posts it to mutableLiveData, so observers can reach the current
 * source.
 */
package cylanor.chase.employee.repository.inMemory.byItem.Factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.Attendence
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedAbsentListDS

class GitHubAbsentDataSourceFactory(val disposable: CompositeDisposable) : DataSource.Factory<String, Attendence>() {
    /**
     * Holds the source from the latest create call. Reading it before the first create call
     * throws.
     */
    lateinit var itemKeyedUserDS: ItemKeyedAbsentListDS
    var mutableLiveData: MutableLiveData<ItemKeyedAbsentListDS> = MutableLiveData<ItemKeyedAbsentListDS>()
    override fun create(): DataSource<String, Attendence> {
        itemKeyedUserDS = ItemKeyedAbsentListDS(disposable)
        mutableLiveData.postValue(itemKeyedUserDS)
        return itemKeyedUserDS

    }


}
