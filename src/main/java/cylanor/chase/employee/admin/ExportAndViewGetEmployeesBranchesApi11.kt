/*
 * Selection callback for the branch dialog: it enables and shows the productList text view, writes
 * the chosen branch name into it and copies the branch name and id onto the activity.
 */
package cylanor.chase.employee.admin

import android.view.View
import android.widget.TextView

import cylanor.chase.employee.R
import cylanor.chase.employee.models.admin.BranchModel

internal class ExportAndViewGetEmployeesBranchesApi11(private val parent: ExportAndViewGetEmployeesBranchesApi1) : (BranchModel) -> Unit {
    override fun invoke(employee: BranchModel) {
        parent.exportAndView.findViewById<TextView>(R.id.productList).isEnabled = true
        parent.exportAndView.findViewById<TextView>(R.id.productList).text = "Select Branch"
        parent.exportAndView.findViewById<View>(R.id.productList).visibility = View.VISIBLE
        // This replaces the placeholder set just above, so the view ends up showing the chosen
        // branch.
        parent.exportAndView.findViewById<TextView>(R.id.productList).text = employee.branch
        parent.exportAndView.branch = employee.branch
        parent.exportAndView.employeeId = employee.id
    }
}
