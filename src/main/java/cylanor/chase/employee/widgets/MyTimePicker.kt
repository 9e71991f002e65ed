/*
 * Shows a time dialog that opens on the current hour and minute and hands the chosen time to a
 * listener registered with setTimePickerResultListener. Without a listener, the selection is
 * ignored.
 */
package cylanor.chase.employee.widgets

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.widget.TimePicker

import androidx.fragment.app.DialogFragment

import java.util.Calendar
import java.util.Locale

class MyTimePicker : DialogFragment(), TimePickerDialog.OnTimeSetListener {
    private var timePickerResultListener: TimePickerResultListener? = null

    /**
     * The last argument turns off 24-hour view, so the dialog shows AM/PM, yet onTimeSet still
     * receives hourOfDay in the range 0–23.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the current time as the default values for the picker
        val c = Calendar.getInstance()
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)

        // Create a new instance of TimePickerDialog and return it
        return TimePickerDialog(context, this, hour, minute, false)
    }

    /**
     * Seconds are always written as 00: hourOfDay 14 and minute 5 give "14:05:00", and then
     * onTimeSelect(14, 5) is called.
     */
    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        if (timePickerResultListener != null) {
            if (timePickerResultListener != null)
                timePickerResultListener!!.onTimeSelect(
                    String.format(
                        Locale.getDefault(),
                        "%02d:%02d:%02d",
                        hourOfDay,
                        minute,
                        0
                    )
                )
            if (timePickerResultListener != null)
                timePickerResultListener!!.onTimeSelect(hourOfDay, minute)
        }
    }

    fun setTimePickerResultListener(timePickerResultListener: TimePickerResultListener) {
        this.timePickerResultListener = timePickerResultListener
    }

    interface ITimePickerResultListener {
        fun onTimeSelect(time: String)
        fun onTimeSelect(hourOfDay: Int, minute: Int)
    }

    /**
     * Empty defaults let a caller override just one of the two callbacks.
     */
    abstract class TimePickerResultListener : ITimePickerResultListener {
        override fun onTimeSelect(time: String) {
        }

        override fun onTimeSelect(hourOfDay: Int, minute: Int) {
        }
    }
}
