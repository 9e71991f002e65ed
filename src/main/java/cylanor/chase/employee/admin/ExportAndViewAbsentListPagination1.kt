/*
 * Retry callback for the absent list: each call logs the given position and asks the absent view
 * model to retry.
 */
package cylanor.chase.employee.admin

import android.util.Log
import android.view.View

import cylanor.chase.employee.viewmodels.AbsentViewModel

internal class ExportAndViewAbsentListPagination1(private val absentViewModel: AbsentViewModel) : (View, Int) -> Unit {
    override fun invoke(view: View, i: Int) {
        Log.d("ExportAndView", "Position $i")
        absentViewModel.retry()
    }
}
