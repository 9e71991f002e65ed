/*
 * Click listener that closes the dialog it was built with whenever the view is tapped.
 */
package cylanor.chase.employee.activities

import android.app.Dialog
import android.view.View

internal class ServiceTeamActivityClickAttachmentListener(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View) {

        dialog.dismiss()

    }
}
