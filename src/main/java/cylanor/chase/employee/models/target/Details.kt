/*
 * One stored target record as Gson parses it. It adds the id, updated and achieved-count fields
 * that AddTarget lacks, and GetTarget wraps it under the details key.
 */
package cylanor.chase.employee.models.target

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every value, including the count, is a nullable String, so callers must parse numbers
 * themselves.
 */
data class Details(

	@field:SerializedName("id")
	@field:Expose
	var id: String?,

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
	var created: String?,

	@field:SerializedName("updated")
	@field:Expose
	var updated: String?,

	@field:SerializedName("target_achieved_count")
	@field:Expose
	var targetAchievedCount: String?
)
