/*
 * Handles the employee list response by building a branch search dialog from the branch models it
 * carries. A null response shows a fixed toast, and a success flag other than "1" shows the
 * server's message instead.
 */
package cylanor.chase.employee.admin

import android.widget.TextView
import android.widget.Toast

import com.mirozo.searchdialog.SearchDialog

import io.reactivex.functions.Consumer

import cylanor.chase.employee.R
import cylanor.chase.employee.models.admin.BranchModel
import cylanor.chase.employee.models.admin.EmployeeListResponse

internal class ExportAndViewGetEmployeesBranchesApi1(val exportAndView: ExportAndView) : Consumer<EmployeeListResponse> {
    override fun accept(response: EmployeeListResponse?) {
        if (response != null) {
            if ("1".equals(response.success, ignoreCase = true)) {
                val list = response.branchModel as ArrayList<BranchModel>
                exportAndView.findViewById<TextView>(R.id.productList).text = "Select Branch"
                // The dialog is only stored on the activity here, not shown, and its selection
                // callback gets this consumer so it can reach the same activity.
                exportAndView.spinnerDialog = SearchDialog(exportAndView, list, "Select Branch", 0, ExportAndViewGetEmployeesBranchesApi11(this))
            } else {
                Toast.makeText(exportAndView, response.message, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(exportAndView, "Unable to fetch employees list.", Toast.LENGTH_SHORT).show()
        }
    }
}
