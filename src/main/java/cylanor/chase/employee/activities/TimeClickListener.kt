/*
 * Opens a time picker on click and, once a time is chosen, stores the raw string on the sales
 * tracker activity and shows its formatted form in the next-time view.
 */
package cylanor.chase.employee.activities

import android.view.View

import cylanor.chase.employee.widgets.MyTimePicker
import cylanor.chase.employee.utils.M

internal class TimeClickListener(private val activity: SalesTrackerActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val myTimePicker = MyTimePicker()
        myTimePicker.setTimePickerResultListener(object : MyTimePicker.TimePickerResultListener() {
            override fun onTimeSelect(time: String) {
                super.onTimeSelect(time)

                activity.nextTime = time
                // When the binding is null, only nextTime changes and no text is shown.
                activity.salesTrackerBinding?.nextTime?.text = M.getFormattedTime(time)
            }
        })
        myTimePicker.show(activity.supportFragmentManager, "TIME_PICKER")
    }
}
