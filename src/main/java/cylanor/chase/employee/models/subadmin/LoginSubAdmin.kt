/*
 * Holds the sub-admin login reply as Gson maps it: success and message arrive as strings,
 * alongside nested details and version models.
 */
package cylanor.chase.employee.models.subadmin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import cylanor.chase.employee.models.Details
import cylanor.chase.employee.models.NewUpdateModel

data class LoginSubAdmin(

	@field:Expose
	@field:SerializedName("success")
	var success: String?,

	@field:Expose
	@field:SerializedName("message")
	var message: String?,

	@field:Expose
	@field:SerializedName("details")
	var details: Details?,

	val version: NewUpdateModel?
)
