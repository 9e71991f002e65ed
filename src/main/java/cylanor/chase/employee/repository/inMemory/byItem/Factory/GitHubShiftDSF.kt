/*
 * Creates shift paged sources for an optional user id. The latest source is held in a nullable
 * field rather than a lateinit one, and it is also posted to a LiveData.
 */
package cylanor.chase.employee.repository.inMemory.byItem.Factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.admin.ShiftModel
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedShiftDS

class GitHubShiftDSF(val disposable: CompositeDisposable, val userId: String?): DataSource.Factory<String, ShiftModel>()
{


  /**
   * Stays null until create runs, so readers must check it before use.
   */
  var itemKeyedUserDS: ItemKeyedShiftDS? = null
    var mutableLiveData = MutableLiveData<ItemKeyedShiftDS>()
    override fun create(): DataSource<String, ShiftModel> {
        itemKeyedUserDS = ItemKeyedShiftDS(disposable, userId)
        mutableLiveData.postValue(itemKeyedUserDS)
        // The assertion holds here because the field was assigned on the line above.
        return itemKeyedUserDS!!
    }

}
