/*
 * Wraps a single Details record, read from the JSON key details, next to the BaseResponse fields.
 */
package cylanor.chase.employee.models.target

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import cylanor.chase.employee.models.BaseResponse

data class GetTarget(

	@field:SerializedName("details")
	@field:Expose
	var details: Details?

) : BaseResponse()
