/*
 * Click handler that opens a MyDatePicker dialog on the activity's supportFragmentManager, tagged
 * DATE_PICKER, and sends the picked date to an EndDatePickerListener built from this listener.
 */
package cylanor.chase.employee.admin

import android.view.View
import cylanor.chase.employee.widgets.MyDatePicker

internal class EndDateClickListener(val exportAndView: ExportAndView) : View.OnClickListener{
    override fun onClick(v: View?) {
        val datePickerFragment=MyDatePicker()
        datePickerFragment.setDatePickerResultListener(EndDatePickerListener(this))
        datePickerFragment.show(exportAndView.supportFragmentManager,"DATE_PICKER")
    }

}
