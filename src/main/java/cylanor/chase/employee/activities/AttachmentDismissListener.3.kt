/*
 * Click listener that closes the dialog it was built with, whatever view was tapped.
 */
package cylanor.chase.employee.activities

import android.app.Dialog
import android.view.View

private class AttachmentDismissListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
