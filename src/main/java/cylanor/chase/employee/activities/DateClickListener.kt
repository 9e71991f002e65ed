/*
 * Opens a date picker on click and, once a date is chosen, stores the raw string on the sales
 * tracker activity and shows its formatted form in the next-date view.
 */
package cylanor.chase.employee.activities

import android.view.View

import cylanor.chase.employee.widgets.MyDatePicker
import cylanor.chase.employee.utils.M

internal class DateClickListener(private val activity: SalesTrackerActivity) : View.OnClickListener {

    override fun onClick(view: View) {

        val myDatePicker = MyDatePicker()
        myDatePicker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
            override fun onDateSelect(date: String) {
                super.onDateSelect(date)
                activity.nextDate = date
                // When the binding is null, only nextDate changes and no text is shown.
                activity.salesTrackerBinding?.nextDate?.text = M.getFormattedDate(date)
            }
        })
        myDatePicker.show(activity.supportFragmentManager, "DATE_PICKER")
    }
}
