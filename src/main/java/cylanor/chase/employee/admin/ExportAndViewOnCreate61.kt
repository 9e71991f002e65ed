/*
 * Start date picker result listener: after the base handling, it shows the chosen date in the
 * startDate view and stores it as the activity's start, which the refresh handler needs to be
 * non-empty.
 */
package cylanor.chase.employee.admin

import android.widget.TextView

import cylanor.chase.employee.R
import cylanor.chase.employee.widgets.MyDatePicker

class ExportAndViewOnCreate61 internal constructor(private val parent: StartDateClickListener) : MyDatePicker.DatePickerResultListener() {
    override fun onDateSelect(date: String) {
        super.onDateSelect(date)
        parent.exportAndView.findViewById<TextView>(R.id.startDate).text = date
        parent.exportAndView.start = date
    }
}
