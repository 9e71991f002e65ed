/*
 * Retry callback for the allowance adapter: each call logs the position and asks the consolidated
 * allowance view model to retry loading.
 */
package cylanor.chase.employee.admin

import android.util.Log
import android.view.View

import cylanor.chase.employee.viewmodels.AllowanceConsolidateViewModel

internal class ExportAndViewOnCreate111(private val allowanceExportViewModel: AllowanceConsolidateViewModel) : (View, Int) -> Unit {
    override fun invoke(view: View, i: Int) {
        Log.d("ExportAndView", "Position $i")
        allowanceExportViewModel.retry()
    }
}
