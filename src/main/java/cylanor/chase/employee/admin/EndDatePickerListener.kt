/*
 * Receives the date picked in the end-date dialog and shows it in the endDate text view.
 */
package cylanor.chase.employee.admin

import android.widget.TextView
import cylanor.chase.employee.R
import cylanor.chase.employee.widgets.MyDatePicker

internal class EndDatePickerListener(private val clickListener: EndDateClickListener) : MyDatePicker.DatePickerResultListener(){
    override fun onDateSelect(date: String) {
        super.onDateSelect(date)
        val textView= clickListener.exportAndView.findViewById<TextView>(R.id.endDate);
        textView.setText(date)
        // The value is also stored on the activity, where the allowances branch of
        // ExportClickListener requires it to be non-empty.
        clickListener.exportAndView.end=date
    }

}
