/*
 * Click listener that dismisses the dialog handed to its constructor on every click.
 */
package cylanor.chase.employee.activities

import android.app.Dialog
import android.view.View

internal class ServiceTeamActivityAcceptClickListener(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View) {

        dialog.dismiss()

    }
}
