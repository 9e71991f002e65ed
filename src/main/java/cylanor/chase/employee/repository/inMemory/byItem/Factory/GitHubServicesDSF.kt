/*
 * Builds service paged sources from six values fixed at construction. Of these, user id, date and
 * action may be null, while type and sub-admin id may not. Each new source is saved in a field and
 * posted to a LiveData.
 */
package cylanor.chase.employee.repository.inMemory.byItem.Factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.ServiceModel
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedServicesDS

class GitHubServicesDSF(val disposable: CompositeDisposable, val userId: String?, val type: String, val subAdminId: String, val date: String?, val action: String?): DataSource.Factory<String, ServiceModel>(){
    lateinit var itemKeyedUser: ItemKeyedServicesDS
    var mutableLiveData = MutableLiveData<ItemKeyedServicesDS>()
    override fun create(): DataSource<String, ServiceModel> {
        // The same arguments go to every new source, so a different filter needs a new factory.
        itemKeyedUser = ItemKeyedServicesDS(disposable, userId, type, subAdminId, date, action)
        mutableLiveData.postValue(itemKeyedUser)
        return itemKeyedUser
    }
}
