/*
 * Click listener that only dismisses the dialog given at construction.
 */
package cylanor.chase.employee.vmClasses

import android.app.Dialog
import android.view.View

class MeetingInDismissListener(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
