/*
 * Serves as a view-and-position callback that logs the position and asks TodayTaskViewModel to
 * retry, leaving the view unused.
 */
package cylanor.chase.employee.admin

import android.util.Log
import android.view.View

import cylanor.chase.employee.viewmodels.TodayTaskViewModel

class ExportAndViewTodayTaskPagination(private val todayTaskViewModel: TodayTaskViewModel) : Function2<View, Int, Unit> {
    override fun invoke(view: View, position: Int) {
        Log.d("ExportAndView", "Position $position")
        todayTaskViewModel.retry()
    }

}
