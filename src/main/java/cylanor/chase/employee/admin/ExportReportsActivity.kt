/*
 * Shows a grid of export report choices and opens the chosen report screen through ExportAndView.
 * getListAdmin builds the entries from the hidden-module list and a location permission, giving
 * each a fixed number from 1 to 11, and onCreate hands them to AdminSelectAdapter for the grid.
 * The click listener turns the clicked item's id back into one of those numbers to pick the
 * ExportAndView launcher. The numbers in getListAdmin and in the when block must therefore stay in
 * step.
 */
package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.GridView

import androidx.appcompat.app.AppCompatActivity

import cylanor.chase.employee.R
import cylanor.chase.employee.admin.vm.AdminSelectAdapter
import cylanor.chase.employee.models.AdminSelectModel
import cylanor.chase.employee.utils.ModuleNameConstants
import cylanor.chase.employee.utils.SessionPrefs

class ExportReportsActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "ExportReportsActivity"
        /**
         * Launches this screen with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ExportReportsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_export_reports)
        // Enables the up arrow only when an action bar exists; pressing it reaches
        // onOptionsItemSelected as android.R.id.home.
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val adapter = AdminSelectAdapter(this, getListAdmin())

        val gridView = findViewById<GridView>(R.id.gridView)
        gridView.adapter = adapter
        // The item id of each entry selects which report to open
        gridView.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, i: Int, id: Long) {
                // The when has no else branch, so an id outside 1 to 11 does nothing.
                when (id.toInt()) {
                    1 -> ExportAndView.startCompleteLeave(this@ExportReportsActivity)
                    2 -> ExportAndView.startDailyStatusBasedFilterReport(this@ExportReportsActivity)
                    3 -> ExportAndView.startForAttendance(this@ExportReportsActivity)
                    4 -> ExportAndView.startForRoutePlan(this@ExportReportsActivity)
                    5 -> ExportAndView.startForQuotatiions(this@ExportReportsActivity)
                    6 -> ExportAndView.startForAllowances(this@ExportReportsActivity)
                    7 -> ExportAndView.startForTarget(this@ExportReportsActivity)
                    8 -> ExportAndView.startForClientList(this@ExportReportsActivity)
                    9->ExportAndView.startTask(this@ExportReportsActivity)
                    10->ExportAndView.startExportingAttendanceLocationWise(this@ExportReportsActivity)
                    11->ExportAndView.branchWiseAttendance(this@ExportReportsActivity)
                }
            }
        }
        title = "Export Consolidated Reports"
    }

    /**
     * Home goes back via onBackPressed, yet the call still falls through to the superclass result,
     * so other items keep their default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)

    }

    /**
     * Entries are added in module grouping order, not numeric order; for example, with only
     * ATTENDANCE hidden the list holds ids 1, 2, 8, 4, 5, 6, 7, 9.
     */
    private fun getListAdmin(): ArrayList<AdminSelectModel> {
        val hiddenModuleList = ModuleNameConstants.getHiddenModules()
        val listAdmin = ArrayList<AdminSelectModel>()
        if (!hiddenModuleList.contains(ModuleNameConstants.LEAVE)) listAdmin.add(AdminSelectModel(1, R.drawable.new_export, "Export Leaves"))
        if (!hiddenModuleList.contains(ModuleNameConstants.DAILY_STATUS)) {
            listAdmin.add(AdminSelectModel(2, R.drawable.new_export, "Export Work Status"))
            // Client List is tied to the daily status module, not to a module of its own.
            listAdmin.add(AdminSelectModel(8, R.drawable.new_export, "Export Client List"))
        }
        if (!hiddenModuleList.contains(ModuleNameConstants.ATTENDANCE)) {
            listAdmin.add(AdminSelectModel(3, R.drawable.new_export, "Export Attendance"))
            // Location wise attendance also needs the assign-location permission, while branch
            // wise attendance shows whenever attendance is visible.
            if (SessionPrefs.getInstance().hasPermissionAssignLocation()) {
                listAdmin.add(AdminSelectModel(10, R.drawable.new_export, "Location wise attendance"))
            }
            listAdmin.add(AdminSelectModel(11, R.drawable.new_export, "Branch wise attendance"))
        }
        if (!hiddenModuleList.contains(ModuleNameConstants.ROUTE_PLAN)) listAdmin.add(AdminSelectModel(4, R.drawable.new_export, "Export Route Plan"))
        if (!hiddenModuleList.contains(ModuleNameConstants.ENQUIRY)) listAdmin.add(AdminSelectModel(5, R.drawable.new_export, "Export Quotations"))
        if (!hiddenModuleList.contains(ModuleNameConstants.ALLOWANCE)) listAdmin.add(AdminSelectModel(6, R.drawable.new_export, "Export Allowances"))
        if (!hiddenModuleList.contains(ModuleNameConstants.TARGET)) {
            listAdmin.add(AdminSelectModel(7, R.drawable.new_export, "Export Targets"))
            // Tasks share the target module's visibility.
            listAdmin.add(AdminSelectModel(9, R.drawable.new_export, "Export Tasks"))
        }

        return listAdmin
    }
}
