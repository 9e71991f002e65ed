/*
 * Callback that reports a checked view together with an integer id.
 */
package cylanor.chase.employee.vmClasses

import android.view.View

interface onCustomCheckChanged {
    fun onRadioChecked(view: View, id: Int)
}
