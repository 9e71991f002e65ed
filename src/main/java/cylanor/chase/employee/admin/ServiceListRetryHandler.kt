/*
 * Retry callback of type (View, Int) -> Unit that logs the tapped position and then tells
 * ServiceListViewModel to retry its current query.
 */
package cylanor.chase.employee.admin

import android.util.Log
import android.view.View
import cylanor.chase.employee.viewmodels.ServiceListViewModel

internal class ServiceListRetryHandler (private val serviceListViewModel: ServiceListViewModel) : (View, Int)->Unit{
    override fun invoke(view: View, pos: Int) {
        Log.d("ExportAndView", "Position ${pos}")
        //  retry fetch data for current query
        serviceListViewModel.retry()
    }

}
