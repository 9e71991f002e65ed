/*
 * Gson model with the admin, employee, duration, target and created values, plus whatever
 * BaseResponse carries.
 */
package cylanor.chase.employee.models.target

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import cylanor.chase.employee.models.BaseResponse

/**
 * Every field is nullable, so a key missing from the JSON is left null.
 */
data class AddTarget(

	@field:SerializedName("admin_id")
	@field:Expose
	var adminId: String?,

	@field:SerializedName("employee_id")
	@field:Expose
	var employeeId: String?,

	@field:SerializedName("duration")
	@field:Expose
	var duration: String?,

	@field:SerializedName("target")
	@field:Expose
	var target: String?,

	@field:SerializedName("created")
	@field:Expose
	var created: String?

) : BaseResponse()
