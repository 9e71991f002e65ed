/*
 * Observes the allowance paged list and submits each new list to whatever adapter the activity
 * holds at that moment; if the adapter is null, nothing is submitted.
 */
package cylanor.chase.employee.admin

import android.util.Log

import androidx.lifecycle.Observer
import androidx.paging.PagedList

import cylanor.chase.employee.models.Allowance.Allowance_list

internal class ExportAndViewOnCreate112(private val parent: ExportAndViewOnCreate11) : Observer<PagedList<Allowance_list>> {
    override fun onChanged(list: PagedList<Allowance_list>?) {
        Log.d("ExportAndView", "onCreate() called with: pagedList = [" + list!!.size + "]")
        val adapter = parent.exportAndView.allowancesAdapter
        adapter?.submitList(list)
    }
}
