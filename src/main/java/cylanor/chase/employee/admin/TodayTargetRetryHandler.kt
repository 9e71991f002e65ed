/*
 * Retry callback of type (View, Int) -> Unit that logs the given position and then tells
 * TodayTargetViewModel to retry its current query.
 */
package cylanor.chase.employee.admin

import android.util.Log
import android.view.View
import cylanor.chase.employee.viewmodels.TodayTargetViewModel

internal class TodayTargetRetryHandler (private val todayTargetViewModel: TodayTargetViewModel) : (View, Int)->Unit{
    override fun invoke(view: View, pos: Int) {
        Log.d("ExportAndView", "Position ${pos}")
        //  retry fetch data for current query
        todayTargetViewModel.retry()
    }

}
