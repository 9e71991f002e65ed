/*
 * Retry callback of type (View, Int) -> Unit that logs the tapped position and then asks
 * TaskConsoldateViewModel to retry its current query.
 */
package cylanor.chase.employee.admin

import android.util.Log
import android.view.View
import cylanor.chase.employee.viewmodels.TaskConsoldateViewModel

internal class TaskConsolidateRetryHandler (private val taskConsoldateViewModel: TaskConsoldateViewModel) : (View, Int)->Unit{
    override fun invoke(view: View, pos: Int) {
        Log.d("ExportAndView", "Position ${pos}")
        //  retry fetch data for current query
        taskConsoldateViewModel.retry()
    }

}
