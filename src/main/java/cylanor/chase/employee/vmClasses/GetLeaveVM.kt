/*
 * Holds the state for a leave list screen: observable flags for the fab and progress, and a
 * CompositeDisposable that is cleared on destroy. onResume calls getLeaves, and the fab opens
 * LeaveActivity.start. getLeaves does nothing for the "notification_leave" action (compared
 * ignoring case). Otherwise it picks an employee id: the session user id for employees, or the
 * given model's id for other roles.
 */
package cylanor.chase.employee.vmClasses

import android.content.Context
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.activities.LeaveActivity
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.SessionPrefs

class GetLeaveVM(internal var context: Context, private val root: View, private val recyclerview: RecyclerView, private val model: EmployeeModel?, private val id: String?, private val action: String?, private val fab: View) : BaseObservable() {
    val fabVisible = ObservableField(false)
    val progressVisible = ObservableField(false)
    private val disposable = CompositeDisposable()

    fun onResume() {
        getLeaves()
    }

    fun onFabClick() {
        LeaveActivity.start(context)
    }

    fun getLeaves() {
        if ("notification_leave".equals(action, true)) {

        } else {
            val empId: String?
            if (SessionPrefs.getInstance().isEmployee) {
                empId = SessionPrefs.getInstance().userId
            } else {
                empId = model?.id
            }
        }
    }

    fun onDestroy() {
        // clear() disposes every subscription added so far, and the container can still take new
        // ones afterwards.
        disposable.clear()
    }

    companion object {
        private val TAG = "GetLeaveVM"
    }

}
