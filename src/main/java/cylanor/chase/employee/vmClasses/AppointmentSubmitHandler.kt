/*
 * Handles the response of an RxJava submit call: it hides the progress dialog first, then finishes
 * the activity on success, shows the server message in a snackbar on failure, or toasts when no
 * response arrives.
 */
package cylanor.chase.employee.vmClasses

import android.app.Activity
import android.app.ProgressDialog
import android.util.Log
import android.widget.Toast

import com.google.android.material.snackbar.Snackbar
import com.fenvezo.core.utils.LPLUtils

import io.reactivex.functions.Consumer

import cylanor.chase.employee.models.TodayAppointment

class AppointmentSubmitHandler(private val vm: DailyRportVM, private val progressDialog: ProgressDialog) : Consumer<TodayAppointment?> {
    override fun accept(t: TodayAppointment?) {
        LPLUtils.hideProgress(progressDialog)
        if (t != null) {
            // Success is the string "1", compared ignoring case; any other value, null included,
            // shows the message instead.
            if ("1".equals(t.success, true)) {
                Log.e("DailyRportVM", "success " + t.message)
                (vm.context as Activity).finish()
            } else {
                Log.e("DailyRportVM", "success " + t.message)
                vm.viewGroup?.let { Snackbar.make(it, "" + t.message, Snackbar.LENGTH_LONG).show() }
            }
        } else {
            Toast.makeText(vm.context, "UnExpected Error Occurred", Toast.LENGTH_SHORT).show()
        }
    }

}
