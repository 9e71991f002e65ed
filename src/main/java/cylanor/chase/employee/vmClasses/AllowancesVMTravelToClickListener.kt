/*
 * Click handler that opens a date picker and writes the chosen date back to the "to" button. It
 * requires vm.context to be an AppCompatActivity for the fragment manager.
 */
package cylanor.chase.employee.vmClasses

import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.widgets.MyDatePicker

internal class AllowancesVMTravelToClickListener(private val vm: AllowancesVM, private val to: Button) : View.OnClickListener {
    override fun onClick(v: View) {
        val picker = MyDatePicker()
        picker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
            override fun onDateSelect(date: String) {
                super.onDateSelect(date)
                // The tag holds the raw date string for later reading, while the button text shows
                // the formatted form.
                to.tag = date
                to.text = M.getFormattedDate(date)
            }
        })
        picker.show((vm.context as AppCompatActivity).supportFragmentManager, "DATE_PICKER")
    }
}
