package cylanor.chase.employee.vmClasses

import android.app.Dialog
import android.view.View

/**
 * Click listener that only dismisses the dialog it was built with.
 */
internal class AllowancesVMRejectDismiss1(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
