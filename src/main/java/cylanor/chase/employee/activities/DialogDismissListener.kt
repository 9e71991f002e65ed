/*
 * Shuts a given Dialog when the view this listener is attached to is clicked.
 */
package cylanor.chase.employee.activities

import android.app.Dialog
import android.view.View

/**
 * Keeps the dialog it is built with and dismisses that same instance on every click, whatever view
 * was tapped.
 */
internal class DialogDismissListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
