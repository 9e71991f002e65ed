/*
 * Function object of type (View, Int) -> Unit that logs the position it is given and then asks
 * AttendanceViewModel to retry its current fetch.
 */
package cylanor.chase.employee.admin

import android.util.Log
import android.view.View
import cylanor.chase.employee.viewmodels.AttendanceViewModel

internal class AttendanceRetryHandler(private val attendanceViewModel: AttendanceViewModel) : (View, Int)->Unit{
    override fun invoke(view: View, pos: Int) {
        Log.d("ExportAndView", "Position ${pos}")
        //  retry fetch data for current query
        attendanceViewModel.retry()
    }

}
