/*
 * On any click, this listener dismisses the dialog it received when constructed.
 */
package cylanor.chase.employee.activities

import android.app.Dialog
import android.view.View

internal class ServiceTeamActivityOptionsDismissListener5(private val dialog1: Dialog) : View.OnClickListener {

    override fun onClick(view: View) {

        dialog1.dismiss()

    }
}
