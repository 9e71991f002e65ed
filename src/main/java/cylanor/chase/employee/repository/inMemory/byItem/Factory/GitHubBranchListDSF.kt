/*
 * Gives the paging library String-keyed Branch sources for one adminId. Each create call builds an
 * ItemKeyedBranchesDS and posts it to mutableLiveData, so observers can reach it.
 */
package cylanor.chase.employee.repository.inMemory.byItem.Factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.Branch
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedBranchesDS

class GitHubBranchListDSF(val disposable: CompositeDisposable, val adminId: String?) : DataSource.Factory<String, Branch>() {
    private lateinit var itemKeyedUserDS: ItemKeyedBranchesDS
    /**
     * Observers receive one posted value for each create call, which means one for each
     * invalidation after the first load.
     */
    var mutableLiveData: MutableLiveData<ItemKeyedBranchesDS> = MutableLiveData<ItemKeyedBranchesDS>()

    override fun create(): DataSource<String, Branch> {
        itemKeyedUserDS = ItemKeyedBranchesDS(disposable, adminId)
        mutableLiveData.postValue(itemKeyedUserDS)
        return itemKeyedUserDS

    }


}
