/*
 * Lets the user pick a start date and an end date in a full-width popup and passes both strings to
 * a registered listener. The host sets the listener with setOnChooseDateListener and may pass
 * "start" and "end" arguments. These fill the two labels and set the first date each picker shows.
 * Tapping a label opens a DatePickerDialog, and the chosen date is written back into that label as
 * year-month-day text. OK reports the trimmed label texts, and Reset reports two empty strings.
 * Both buttons close the popup only when a listener is set.
 */
package cylanor.chase.employee.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment

import cylanor.chase.employee.R
import cylanor.chase.employee.utils.M

class ChooseDateFragment : DialogFragment() {
    /**
     * Null until setOnChooseDateListener is called. While it is null, OK and Reset do nothing and
     * the popup stays open.
     */
    internal var onChooseDateListener: OnChooseDateListener? = null
    /**
     * Empty when no arguments bundle is given. Both values must be non-null by the time
     * getDaysArray is called below.
     */
    internal var startDateValue: String? = ""
    internal var endDateValue: String? = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_choose_date)
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        M.getPopupWidth(activity!!, dialog)
        if (arguments != null) {
            startDateValue = arguments!!.getString("start")
            endDateValue = arguments!!.getString("end")
        }
        (dialog.findViewById(R.id.date_start) as TextView).text = startDateValue
        (dialog.findViewById(R.id.date_end) as TextView).text = endDateValue
        // Read once from the initial argument values. A picker that is opened again therefore
        // starts at the prefilled date, not at a date chosen earlier in this popup. Index 0 is
        // passed as the year, index 1 as the month and index 2 as the day.
        val dateStartParts = M.getDaysArray(startDateValue!!)
        val dateEndParts = M.getDaysArray(endDateValue!!)
        (dialog.findViewById(R.id.date_start) as TextView).setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: View?) {
                // The month is reduced by one because DatePickerDialog counts months from zero.
                val datePicker = android.app.DatePickerDialog(activity!!, object : android.app.DatePickerDialog.OnDateSetListener {
                    // Month index 4 and day 7 are written as "-05-07" after the year.
                    // Locale.ENGLISH keeps the digits ASCII.
                    override fun onDateSet(date: DatePicker?, year: Int, month: Int, day: Int) {
                        (dialog.findViewById(R.id.date_start) as TextView).text = java.lang.String.format(java.util.Locale.ENGLISH, "%d-%02d-%02d", year, month + 1, day)
                    }
                }, dateStartParts[0], dateStartParts[1] - 1, dateStartParts[2])
                datePicker.show()

            }
        })


        (dialog.findViewById(R.id.date_end) as TextView).setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: View?) {
                val datePicker = android.app.DatePickerDialog(activity!!, object : android.app.DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(date: DatePicker?, year: Int, month: Int, day: Int) {
                        (dialog.findViewById(R.id.date_end) as TextView).text = java.lang.String.format(java.util.Locale.ENGLISH, "%d-%02d-%02d", year, month + 1, day)
                    }
                }, dateEndParts[0], dateEndParts[1] - 1, dateEndParts[2])
                datePicker.show()

            }
        })

        (dialog.findViewById(R.id.btn_cancel) as AppCompatButton).setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        (dialog.findViewById(R.id.btn_ok) as AppCompatButton).setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: View?) {
                if (onChooseDateListener != null) {
                    // The trim removes spaces and control characters from both ends.
                    val dateStart = (dialog.findViewById(R.id.date_start) as TextView).text.toString().trim { it <= ' ' }
                    val dateEnd = (dialog.findViewById(R.id.date_end) as TextView).text.toString().trim { it <= ' ' }
                    onChooseDateListener!!.onDateSelect(dateStart, dateEnd)
                    dismiss()
                }
            }
        })
        (dialog.findViewById(R.id.reset) as TextView).setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: View?) {
                if (onChooseDateListener != null) {
                    // Empty strings mean that no date range is selected.
                    onChooseDateListener!!.onDateSelect("", "")
                    dismiss()
                }
            }
        })

        return dialog

    }

    fun setOnChooseDateListener(onChooseDateListener: OnChooseDateListener) {
        this.onChooseDateListener = onChooseDateListener
    }

    interface OnChooseDateListener {
        fun onDateSelect(startDate: String, endDate: String)
    }
}
