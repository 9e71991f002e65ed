package cylanor.chase.employee.activities

import android.app.Dialog
import android.view.View

/**
 * Reject only closes the dialog. No other action is taken.
 */
internal class ServiceTeamActivityRejectClickListener1(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View) {

        dialog.dismiss()
    }
}
