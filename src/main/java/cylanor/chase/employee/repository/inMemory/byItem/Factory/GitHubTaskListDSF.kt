/*
 * Creates String-keyed paging sources of task models for one date range and an optional user id.
 * Each create call stores the new source and posts it to mutableLiveData, letting observers follow
 * the source now in use.
 */
package cylanor.chase.employee.repository.inMemory.byItem.Factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.models.TaskResponse
import cylanor.chase.employee.repository.inMemory.byItem.ItemKeyedTaskListDS

class GitHubTaskListDSF (
    val disposable: CompositeDisposable,
    val startDate: String,
    val endDate: String,
    val userId: String?)
    : DataSource.Factory<String, TaskResponse.TaskData.TaskModel>() {

    private lateinit var itemKeyedUserDataSource: ItemKeyedTaskListDS
    var mutableLiveData: MutableLiveData<ItemKeyedTaskListDS> =
        MutableLiveData<ItemKeyedTaskListDS>()

    override fun create(): DataSource<String, TaskResponse.TaskData.TaskModel> {
        // Every source gets the same disposable container, so clearing it affects all sources
        // built by this factory.
        itemKeyedUserDataSource = ItemKeyedTaskListDS(disposable, startDate, endDate, userId)
        mutableLiveData.postValue(itemKeyedUserDataSource)
        return itemKeyedUserDataSource
    }
}
