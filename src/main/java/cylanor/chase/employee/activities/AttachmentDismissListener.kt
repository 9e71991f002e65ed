/*
 * Click handler that dismisses the dialog it was built with, whichever view was clicked.
 */
package cylanor.chase.employee.activities

import android.app.Dialog
import android.view.View

class AttachmentDismissListener(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
    }

}
