/*
 * Retry callback of type (View, Int) -> Unit that logs the position under the ExportAndView tag
 * and then makes PresentEmployeesViewModel retry its current query.
 */
package cylanor.chase.employee.admin

import android.util.Log
import android.view.View
import cylanor.chase.employee.viewmodels.PresentEmployeesViewModel

internal class PresentEmployeesRetryHandler (private val presentEmployeesViewModel: PresentEmployeesViewModel) : (View, Int)->Unit{
    override fun invoke(view: View, pos: Int) {
        Log.d("ExportAndView", "Position ${pos}")
        //  retry fetch data for current query
        presentEmployeesViewModel.retry()
    }

}
