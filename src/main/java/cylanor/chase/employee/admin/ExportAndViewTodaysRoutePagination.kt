/*
 * Serves as a view-and-position callback that logs the position and asks TodaysRouteViewModel to
 * retry, leaving the view unused.
 */
package cylanor.chase.employee.admin

import android.util.Log
import android.view.View

import cylanor.chase.employee.viewmodels.TodaysRouteViewModel

class ExportAndViewTodaysRoutePagination(private val todaysRouteViewModel: TodaysRouteViewModel) : Function2<View, Int, Unit> {
    override fun invoke(view: View, position: Int) {
        Log.d("ExportAndView", "Position $position")
        todaysRouteViewModel.retry()
    }

}
