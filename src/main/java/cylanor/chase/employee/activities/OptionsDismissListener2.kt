/*
 * Click listener that closes the dialog it was built with, whatever view is clicked.
 */
package cylanor.chase.employee.activities

import android.app.Dialog
import android.view.View

internal class OptionsDismissListener2(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
