/*
 * Backs one row of the chat list: onStartChat opens ChatWithActivity for this row's employeeModel
 * using the stored context.
 */
package cylanor.chase.employee.mychat.vm

import android.content.Context
import android.view.View

import androidx.databinding.BaseObservable

import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.mychat.activity.ChatWithActivity

class ChatListAdapterVM(
    private val context: Context,
    private val root: View,
    val employeeModel: EmployeeModel
) : BaseObservable() {


    fun onStartChat() {
        ChatWithActivity.start(context, employeeModel)
    }
}
