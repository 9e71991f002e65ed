/*
 * Gson model for a login reply that extends BaseResponse with an optional details object and an
 * optional version model.
 */
package cylanor.chase.employee.models.admin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.Details
import cylanor.chase.employee.models.NewUpdateModel

data class LoginEmployee(
        @Expose @SerializedName("details")val details: Details?,
        val version: NewUpdateModel?)
    :BaseResponse()
