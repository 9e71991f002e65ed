/*
 * Shows a date dialog that opens on today's date and passes the chosen date to a listener set by
 * the caller. The two limit flags are read only when onCreateDialog builds the dialog, so their
 * setters must be called before the fragment is shown. Without a listener, a chosen date is
 * dropped.
 */
package cylanor.chase.employee.widgets

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment

import java.util.Calendar
import java.util.Locale

class MyDatePicker : DialogFragment(), DatePickerDialog.OnDateSetListener {
    /**
     * Stays null until setDatePickerResultListener is called, and onDateSet does nothing while it
     * is null.
     */
    private var datePickerResultListener: DatePickerResultListener? = null
    private var maxDateLimited: Boolean = false
    private var dateLimited = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the current date as the default date in the picker
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        // Create a new instance of DatePickerDialog and return it
        val datePickerDialog = DatePickerDialog(context, this, year, month, day)
        // The earliest selectable moment is one second before the dialog is built, so days before
        // today are disabled.
        if (dateLimited)
            datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000

        // The latest selectable moment is one second after build time, so days after today are
        // disabled.
        if (maxDateLimited)
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis() + 1000
        return datePickerDialog
    }

    fun setDateLimited(dateLimited: Boolean) {
        this.dateLimited = dateLimited
    }

    fun setMaxDateLimited(maxDateLimited: Boolean) {
        this.maxDateLimited = maxDateLimited
    }

    fun setMinDate(days: Int) {

    }

    fun setDatePickerResultListener(datePickerResultListener: DatePickerResultListener) {
        this.datePickerResultListener = datePickerResultListener
    }

    /**
     * DatePicker months are zero-based, hence month + 1: month 0 and day 7 give a string ending in
     * -01-07 and the ints (7, 1, year). The string callback fires first, then the day-month-year
     * one.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        if (datePickerResultListener != null) {
            if (datePickerResultListener != null)
                datePickerResultListener!!.onDateSelect(
                    String.format(
                        Locale.getDefault(),
                        "%d-%02d-%02d",
                        year,
                        month + 1,
                        dayOfMonth
                    )
                )
            if (datePickerResultListener != null)
                datePickerResultListener!!.onDateSelect(dayOfMonth, month + 1, year)
        }
    }

    interface IDatePickerResultListener {
        fun onDateSelect(date: String)
        fun onDateSelect(day: Int, month: Int, year: Int)
    }

    /**
     * Empty defaults let a caller override only the callback it needs, though both are invoked on
     * every selection.
     */
    abstract class DatePickerResultListener : IDatePickerResultListener {
        override fun onDateSelect(date: String) {
        }

        override fun onDateSelect(day: Int, month: Int, year: Int) {
        }
    }
}
