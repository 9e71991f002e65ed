/*
 * Retry callback that logs the given position and then asks QuotationViewModel to run its current
 * query again.
 */
package cylanor.chase.employee.admin

import android.util.Log
import android.view.View
import cylanor.chase.employee.viewmodels.QuotationViewModel

internal class QuotationRetryHandler(private val quotationViewModel: QuotationViewModel) : (View, Int)->Unit{
    override fun invoke(view: View, pos: Int) {
        Log.d("ExportAndView", "Position ${pos}")
        //  retry fetch data for current query
        quotationViewModel.retry()
    }

}
