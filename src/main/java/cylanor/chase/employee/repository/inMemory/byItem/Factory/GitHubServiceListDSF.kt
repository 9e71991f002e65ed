/*
 * Creates service list paged sources from the shared disposable container alone. The latest source
 * is saved in a field and posted to a LiveData for observers.
 */
package cylanor.chase.employee.repository.inMemory.byItem.Factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.ServiceTeamResponse
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedServicelistDS

class GitHubServiceListDSF(val disposable: CompositeDisposable) : DataSource.Factory<String, ServiceTeamResponse.ServiceModel>() {
    lateinit var itemKeyedUserDS: ItemKeyedServicelistDS
    var mutableliveData = MutableLiveData<ItemKeyedServicelistDS>()
    override fun create(): DataSource<String, ServiceTeamResponse.ServiceModel> {
        // Every create call replaces the previous source, which the paging library requests again
        // after invalidation.
        itemKeyedUserDS = ItemKeyedServicelistDS(disposable)
        mutableliveData.postValue(itemKeyedUserDS)
        return itemKeyedUserDS

    }
}
