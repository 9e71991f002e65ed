/*
 * Supplies resignation paged sources that need only the shared disposable container. Each new
 * source is kept in a field and also posted to a LiveData.
 */
package cylanor.chase.employee.repository.inMemory.byItem.Factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.ResignationModel
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedResignationDS

class GitHubResignationDSF(val disposable: CompositeDisposable) : DataSource.Factory<String, ResignationModel>() {
    lateinit var itemKeyedUserDS: ItemKeyedResignationDS
    var mutableLiveData = MutableLiveData<ItemKeyedResignationDS>()


    override fun create(): DataSource<String, ResignationModel> {
        itemKeyedUserDS = ItemKeyedResignationDS(disposable)
        // postValue delivers on the main thread later, so observers may see the new source only
        // after create has already returned it.
        mutableLiveData.postValue(itemKeyedUserDS)
        return itemKeyedUserDS
    }

}
