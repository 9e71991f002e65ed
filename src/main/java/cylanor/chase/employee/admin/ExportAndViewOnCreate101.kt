/*
 * Permission result consumer: when write storage is granted, it picks one export method on the
 * activity by comparing the activity's action string against a fixed chain of action names. An
 * action that is not listed falls through without any export, and a denial shows a toast.
 */
package cylanor.chase.employee.admin

import android.widget.Toast

import io.reactivex.functions.Consumer

internal class ExportAndViewOnCreate101(private val parent: ExportAndViewOnCreate10) : Consumer<Boolean> {
    override fun accept(b: Boolean?) {
        // b is asserted non-null, and the granted flag alone decides between exporting and showing
        // the denial toast.
        if (b!!) {
            // Each branch reads getAction() again and compares names exactly, so ...dailyStatus
            // and ...dailyStatus.service lead to different exports.
            if ("cylanor.my.employee.tracker.admin.ExportAndView.attendance" == parent.exportAndView.getAction()) {
                parent.exportAndView.exportConsolidate()
            } else if ("cylanor.my.employee.tracker.admin.ExportAndView.routePlan" == parent.exportAndView.getAction()) {
                parent.exportAndView.exportRoutePlan()
            } else if ("cylanor.my.employee.tracker.admin.ExportAndView.quotation" == parent.exportAndView.getAction()) {
                parent.exportAndView.exportQuotations()
            } else if ("cylanor.my.employee.tracker.admin.ExportAndView.alowances" == parent.exportAndView.getAction()) {
                parent.exportAndView.exportAllowanceList()
            } else if ("cylanor.my.employee.tracker.admin.ExportAndView.targets" == parent.exportAndView.getAction()) {
                parent.exportAndView.exportTargetList()
            } else if ("cylanor.my.employee.tracker.admin.ExportAndView.clientList" == parent.exportAndView.getAction()) {
                parent.exportAndView.exportClientList()
            } else if ("cylanor.my.employee.tracker.admin.ExportAndView.task" == parent.exportAndView.getAction()) {
                parent.exportAndView.exportCompleteTaskList()
            } else if ("cylanor.my.employee.tracker.admin.ExportAndView.dailyStatus" == parent.exportAndView.getAction()) {
                parent.exportAndView.exportDailyStatus()
            } else if ("cylanor.my.employee.tracker.admin.ExportAndView.leave" == parent.exportAndView.getAction()) {
                parent.exportAndView.exportCompleteLeaves()
            } else if ("cylanor.my.employee.tracker.admin.ExportAndView.dailyStatus.service" == parent.exportAndView.getAction()) {
                parent.exportAndView.exportServices()
            } else if ("pms" == parent.exportAndView.getAction()) {
                parent.exportAndView.exportPmsServices()
            } else if ("cylanor.my.employee.tracker.admin.ExportAndView.dailyStatus.service.CLIENT_WISE" == parent.exportAndView.getAction()) {
                // The client-wise export reads the phone reference's element, cast to String, when
                // the permission result arrives rather than when the button was clicked.
                parent.exportAndView.exportServicesAccToClient(parent.phone.element as String)
            } else if ("cylanor.my.employee.tracker.admin.ExportAndView.ACTION_LOCATION_WISE_ATTENDANCE" == parent.exportAndView.getAction()) {
                // In the same way, the location-wise export casts the selected location
                // reference's element to String.
                parent.exportAndView.exportLocationWiseAttendance(parent.selectedLocationItem.element as String)
            } else if ("ACTION__BRANCH_WISE_ATTENDANCE" == parent.exportAndView.getAction()) {
                parent.exportAndView.branchwiseAttendenceExportApi()
            }
        } else {
            Toast.makeText(parent.exportAndView, "Write storage permission denied.", Toast.LENGTH_SHORT).show()
        }
    }
}
