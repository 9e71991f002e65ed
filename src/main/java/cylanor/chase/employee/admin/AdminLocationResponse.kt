package cylanor.chase.employee.admin

import com.google.gson.annotations.SerializedName

import cylanor.chase.employee.models.BaseResponse

/** A page of the admin's working locations. */
data class AdminLocationResponse(
    @SerializedName("data") val data: ArrayList<LocationModel>?
) : BaseResponse()
