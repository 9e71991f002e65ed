/*
 * Swipe-to-refresh handler that, once both start and end dates are set, reloads data according to
 * the activity's action. For allowances it requests the consolidated list from
 * AllowanceConsolidateViewModel and builds a new adapter with a retry callback. It then binds the
 * view model's paged list and network state to that adapter through two observers. The other two
 * actions are passed to activity methods.
 */
package cylanor.chase.employee.admin

import android.text.TextUtils

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.ExportAndViewAllowancesAdapter
import cylanor.chase.employee.viewmodels.AllowanceConsolidateViewModel

internal class ExportAndViewOnCreate11(val exportAndView: ExportAndView) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // If either date is empty, a refresh does nothing.
        if (!TextUtils.isEmpty(exportAndView.start) && !TextUtils.isEmpty(
                exportAndView.end
            )
        ) {
            when (exportAndView.getAction()) {
                "cylanor.my.employee.tracker.admin.ExportAndView.alowances" -> {
                    //pagination for consolidate allowance list
                    val model =
                        ViewModelProvider(exportAndView!!).get(
                            AllowanceConsolidateViewModel::class.java
                        )
                    if (!TextUtils.isEmpty(exportAndView.start) && !TextUtils.isEmpty(
                            exportAndView.end
                        )
                    ) {
                        model.getConsolidateList(
                            exportAndView.start,
                            exportAndView.end, ""
                        )
                    }
                    // The adapter is replaced before the observers are attached, and they submit
                    // to it through this activity field.
                    exportAndView.allowancesAdapter =
                        ExportAndViewAllowancesAdapter(
                            exportAndView,
                            ExportAndViewOnCreate111(model)
                        )
                    // Both observers read the adapter from the activity each time a value changes
                    // rather than keeping their own reference.
                    model.allowanceList?.observe(exportAndView!!, ExportAndViewOnCreate112(this))
                    model.networkState?.observe(exportAndView!!, ExportAndViewOnCreate113(this))

                    val productList = exportAndView.findViewById<RecyclerView>(R.id.recyclerViewAndExport)
                    productList.adapter = exportAndView.allowancesAdapter
                }
                "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardServiceStatus" -> {
                    exportAndView.getCompleteServiceStatusListAdmin(exportAndView.todaysDate)
                }
                "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardtask" -> {
                    exportAndView.taskConsolodatePagination()
                }
            }
        }
    }
}
