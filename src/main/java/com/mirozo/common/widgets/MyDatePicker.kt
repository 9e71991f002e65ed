package com.mirozo.common.widgets

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment

import java.util.Calendar
import java.util.Locale

/**
 * A date picker dialog that opens at today and reports the picked date as year, month and day
 * joined by the separator ("2020-03-05" with the default "-"). It can forbid days before today
 * (setDateLimited) or after today (setMaxDateLimited).
 */
class MyDatePicker : DialogFragment(), DatePickerDialog.OnDateSetListener {
    private var datePickerResultListener: DatePickerResultListener? = null
    private var dateLimited = false
    private var maxDateLimited = false
    private var separator = "-"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(requireContext(), this,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
        // A second around now keeps today selectable.
        if (dateLimited)
            datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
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

    fun setSeparator(separator: String) {
        this.separator = separator
    }

    fun setDatePickerResultListener(datePickerResultListener: DatePickerResultListener) {
        this.datePickerResultListener = datePickerResultListener
    }

    /** The dialog's month is zero-based, hence month + 1. */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        datePickerResultListener?.onDateSelect(
                String.format(Locale.getDefault(), "%d%s%02d%s%02d", year, separator, month + 1, separator, dayOfMonth))
        datePickerResultListener?.onDateSelect(dayOfMonth, month + 1, year)
    }

    /** Empty defaults, so callers override only the form they need. */
    abstract class DatePickerResultListener {
        open fun onDateSelect(date: String) {
        }

        open fun onDateSelect(day: Int, month: Int, year: Int) {
        }
    }
}
