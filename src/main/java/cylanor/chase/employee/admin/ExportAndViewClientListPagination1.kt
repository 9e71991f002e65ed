/*
 * Retry callback for the client list: each call logs the given position and asks the client list
 * view model to retry.
 */
package cylanor.chase.employee.admin

import android.util.Log
import android.view.View

import cylanor.chase.employee.viewmodels.ClientListViewModel

internal class ExportAndViewClientListPagination1(private val clientListViewModel: ClientListViewModel) : (View, Int) -> Unit {
    override fun invoke(view: View, i: Int) {
        Log.d("ExportAndView", "Position $i")
        clientListViewModel.retry()
    }
}
