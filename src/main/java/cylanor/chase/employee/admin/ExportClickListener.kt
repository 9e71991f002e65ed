/*
 * Handles the export button by choosing a report loader from the activity's action string, but
 * only when a network connection is available. Most actions call a pagination method on
 * ExportAndView; the allowances action is built inline here instead. That branch needs both a
 * start and an end date. It asks AllowanceConsolidateViewModel for the list in that range and
 * builds an adapter whose retry callback reruns the fetch. It feeds the paged list and
 * network-state LiveData into that adapter and puts the adapter on the shared
 * recyclerViewAndExport list.
 */
package cylanor.chase.employee.admin

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.fenvezo.core.utils.NetworkUtils
import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.ExportAndViewAllowancesAdapter
import cylanor.chase.employee.models.Allowance.Allowance_list
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.viewmodels.AllowanceConsolidateViewModel

internal class ExportClickListener(private val exportAndView: ExportAndView) : View.OnClickListener{
    override fun onClick(v: View?) {
     exportAndView.apply {
         // If this check returns false, or the action matches none of the strings below, the click
         // does nothing.
         if (NetworkUtils.isConnectionAvailable(this,true)){
             when(getAction()){
                 "cylanor.my.employee.tracker.admin.ExportAndView.dailyStatus" -> dailyStatusPagination()
                 "cylanor.my.employee.tracker.admin.ExportAndView.clientList" -> clientListPagination()
                 "cylanor.my.employee.tracker.admin.ExportAndView.routePlan" -> routeConsolidatePagination()
                 "cylanor.my.employee.tracker.admin.ExportAndView.attendance" -> presentEmployeesPagination()
                 "cylanor.my.employee.tracker.admin.ExportAndView.targets" -> targetsConsolidatePagination()
                 "cylanor.my.employee.tracker.admin.ExportAndView.leave" -> exportLeavesPagination()
                 "cylanor.my.employee.tracker.admin.ExportAndView.task" -> taskConsolodatePagination()
                 "cylanor.my.employee.tracker.admin.ExportAndView.quotation" -> quotationPagination()
                 "cylanor.my.employee.tracker.admin.ExportAndView.alowances" -> {
                     // ViewModelProvider scoped to the activity gives back the same view model
                     // instance on every click, so repeated clicks reuse one view model.
                     var allowanceConsolidateViewModel =
                         ViewModelProvider(this).get(AllowanceConsolidateViewModel::class.java)
                         if (!TextUtils.isEmpty(start)&&!TextUtils.isEmpty(end)){
                         // The query covers the range from start to end, and an empty string is
                         // passed as the third argument.
                         allowanceConsolidateViewModel.getConsolidateList(start, end, "")

                         // The retry lambda has the same shape as the other RetryHandler classes,
                         // logging the position and then retrying this view model.
                         allowancesAdapter=ExportAndViewAllowancesAdapter(this){ view, pos ->
                             Log.d("ExportAndView", "Position ${pos}")
                             allowanceConsolidateViewModel.retry()
                         }
                         // allowanceList and networkState are nullable, so the safe calls skip
                         // observing when the view model has not created them; observers are tied
                         // to the activity lifecycle.
                         allowanceConsolidateViewModel.allowanceList?.observe(this,Observer<PagedList<Allowance_list>> {
                             pagedList->
                             Log.d("ExportAndView", "onCreate() called with: pagedList = [" + pagedList.snapshot().size + "]")
                             // Each PagedList that is emitted replaces the list the adapter shows,
                             // and the log reports how many items its snapshot currently holds.
                             allowancesAdapter?.submitList(pagedList)
                         })
                         allowanceConsolidateViewModel.networkState?.observe(this, Observer<NetworkState> {networkState ->
                             allowancesAdapter?.setNetworkStateFn(networkState)
                             Log.d("ExportAndView", "Network State Change ${networkState}")
                         })
                         val  rvDailyStatusList = findViewById<RecyclerView>(R.id.recyclerViewAndExport)
                         // Every successful click replaces the adapter on the shared recycler view
                         // with the new allowances adapter.
                         rvDailyStatusList.adapter = allowancesAdapter
                     }else{
                         // Reached when either start or end is empty, so no query is made.
                         Toast.makeText(this,"Please select date.",Toast.LENGTH_SHORT).show();
                     }
                 }
             }

         }
     }
    }
}
