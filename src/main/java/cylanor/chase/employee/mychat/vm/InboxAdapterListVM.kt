/*
 * Backs one inbox row. On click it looks up the employee for the row's chat baseId and opens
 * ChatWithActivity with that employee.
 */
package cylanor.chase.employee.mychat.vm

import android.content.Context
import android.view.View

import androidx.databinding.BaseObservable

import cylanor.chase.employee.models.ChatResponse
import cylanor.chase.employee.mychat.activity.ChatWithActivity
import cylanor.chase.employee.utils.M

class InboxAdapterListVM(
    internal var context: Context,
    private val root: View,
    val employeesList: ChatResponse.ChatModel
) : BaseObservable() {

    fun onClick() {

        ChatWithActivity.start(context, M.getEmployeeFromId(employeesList.baseId))
    }
}
