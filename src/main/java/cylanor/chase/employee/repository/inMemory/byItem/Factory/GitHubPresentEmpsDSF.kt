/*
 * Supplies paged Attendence records keyed by String, with no filter arguments beyond the shared
 * CompositeDisposable. Each create() call builds a new source and posts it to mutableLiveData.
 */
package cylanor.chase.employee.repository.inMemory.byItem.Factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.Attendence
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedPresentEmpsDataSource

class GitHubPresentEmpsDSF(val disposable: CompositeDisposable) : DataSource.Factory<String, Attendence>() {

    /**
     * Private and replaced on every create(); only mutableLiveData exposes it.
     */
    private lateinit var itemKeyedUserDataSource: ItemKeyedPresentEmpsDataSource
    var mutableLiveData =
        MutableLiveData<ItemKeyedPresentEmpsDataSource>()
        internal set

    override fun create(): DataSource<String, Attendence> {
        itemKeyedUserDataSource = ItemKeyedPresentEmpsDataSource(
            disposable
        )
        mutableLiveData.postValue(itemKeyedUserDataSource)
        return itemKeyedUserDataSource
    }
}
