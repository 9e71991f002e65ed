package cylanor.chase.employee.models

import com.google.gson.annotations.SerializedName

/** The admin's employee counts for the dashboard: all employees and those added so far. */
data class EmployeesCount(
    @SerializedName("employees_count") val employees_count: String?,
    @SerializedName("added_employees") val added_employees: Int?
) : BaseResponse()
