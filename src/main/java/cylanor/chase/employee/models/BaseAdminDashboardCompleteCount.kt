/*
 * Wraps a dashboard completion count with success and message strings; every field may be null.
 */
package cylanor.chase.employee.models

data class BaseAdminDashboardCompleteCount(
    val success: String?,
    val message: String?,
    val count: AdminDashboardCompleteCount?
)
