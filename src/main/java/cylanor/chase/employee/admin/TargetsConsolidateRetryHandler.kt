/*
 * Retry callback of type (View, Int) -> Unit that logs the given position under the ExportAndView
 * tag and then makes TargetsConsolidateViewModel retry its query.
 */
package cylanor.chase.employee.admin

import android.util.Log
import android.view.View
import cylanor.chase.employee.viewmodels.TargetsConsolidateViewModel

internal class TargetsConsolidateRetryHandler (private val targetsConsolidateViewModel: TargetsConsolidateViewModel) : (View, Int)->Unit{
    override fun invoke(view: View, pos: Int) {
        Log.d("ExportAndView", "Position ${pos}")
        //  retry fetch data for current query
        targetsConsolidateViewModel.retry()
    }

}
