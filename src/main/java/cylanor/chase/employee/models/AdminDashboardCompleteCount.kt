/*
 * Carries admin dashboard totals and today's counts, all as nullable strings, so any value may be
 * missing and callers must null-check and parse before doing arithmetic.
 */
package cylanor.chase.employee.models

/**
 * As a data class, its equals, hashCode and copy cover all twenty-two fields.
 */
data class AdminDashboardCompleteCount(
    val employees_count: String?,
    val sub_admin_count: String?,
    val today_total_allowance: String?,
    val today_total_route_plans: String?,
    val today_total_leaves: String?,
    val today_present_employees: String?,
    val today_absent_list: String?,
    val today_target_count: String?,
    val today_quotation_count: String?,
    val today_daily_status_count: String?,
    val today_client_count: String?,
    val today_task_count: String?,
    val today_distributor_count: String?,
    val today_outlet_count: String?,
    val today_total_distributors_count: String?,
    val today_total_outlets_count: String?,
    val today_total_services_count: String?,
    val today_appointment_count: String?,
    val today_daily_status_quantity_count: String?,
    val today_overall_target_percentage: String?,
    val today_on_leave: String?,
    val resigned_emp_count: String?
)
