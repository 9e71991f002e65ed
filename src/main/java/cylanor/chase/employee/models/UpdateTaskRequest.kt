/*
 * Request body for updating a task, carrying a date range, employee and sub-admin ids, a type and
 * a task list. tasks and type have no SerializedName, so Gson uses their property names as keys.
 */
package cylanor.chase.employee.models

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

data class UpdateTaskRequest(
    @SerializedName("task_id") private val taskId: String?,
    @SerializedName("from_date") private val fromDate: String?,
    @SerializedName("to_date") private val toDate: String?,
    @SerializedName("employee_id") private val employeeId: String?,
    private val tasks: List<TaskRequest>,
    private val type: String?,
    @SerializedName("sub_admin_id") private val subAdminId: String?
) {

    data class TaskRequest(var id: String?, @SerializedName("task_details") private val title: String?) {
        init {
            // A null or empty id is replaced with the literal text "Null", so the id key is never
            // blank.
            if (TextUtils.isEmpty(id)) id = "Null"
        }
    }
}
