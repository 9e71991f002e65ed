/*
 * Click handler that opens a MyDatePicker dialog on the activity's supportFragmentManager and
 * sends the picked date to an ExportAndViewOnCreate61 built from this listener.
 */
package cylanor.chase.employee.admin

import android.view.View
import cylanor.chase.employee.widgets.MyDatePicker

internal class StartDateClickListener(val exportAndView: ExportAndView) : View.OnClickListener{
    override fun onClick(v: View?) {
        val datePickerFragment=MyDatePicker()
        datePickerFragment.setDatePickerResultListener(ExportAndViewOnCreate61(this))
        datePickerFragment.show(exportAndView.supportFragmentManager,"DATE_PICKER")
    }

}
