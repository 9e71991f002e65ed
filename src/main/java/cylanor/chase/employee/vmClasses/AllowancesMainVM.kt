/*
 * Drives the allowances list screen: each resume calls getAllowance, the floating button opens the
 * allowance screen for the optional employee, and onDestroy clears the CompositeDisposable.
 * getAllowance picks a user id from how the screen was opened and from the session role.
 */
package cylanor.chase.employee.vmClasses

import android.content.Context
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.activities.AllowancesActivity
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.SessionPrefs

class AllowancesMainVM(internal var context: Context, private val root: View, private val fab: FloatingActionButton,
                       recyclerview: RecyclerView, private val employeeModel: EmployeeModel?,
                       private val id: String?, private val action: String?) : BaseObservable() {

    val fabVisible = ObservableField<Boolean>(false)
    val progressVisible = ObservableField<Boolean>(false)
    private val disposable: CompositeDisposable
    init{
        disposable = CompositeDisposable()
    }

    fun OnResume() {
        getAllowance()
    }

    fun onFabClick() {
        AllowancesActivity.start(context, employeeModel)
    }

    private fun getAllowance() {
        // A "notification" action, compared ignoring case, takes the passed id. Otherwise an
        // employee uses its session user id, and an admin or sub-admin uses the employee model's
        // id, which is null without a model. Any other role yields null.
        val uid = if ("notification".equals(action, ignoreCase = true)) {
            id
        } else {
            if (SessionPrefs.getInstance().isEmployee()) {
                SessionPrefs.getInstance().userId
            } else if (SessionPrefs.getInstance().isAdmin()) {
                employeeModel?.id
            } else if (SessionPrefs.getInstance().isSubAdmin()) {
                employeeModel?.id
            } else null
        }
    }

    fun onDestroy() {
        // clear() disposes held subscriptions but leaves the container usable for later additions.
        disposable.clear()
    }

    companion object {
        private val TAG = "AllowancesMainVM"
    }
}
