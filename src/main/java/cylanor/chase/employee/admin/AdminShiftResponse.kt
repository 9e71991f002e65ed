package cylanor.chase.employee.admin

import com.google.gson.annotations.SerializedName

import cylanor.chase.employee.models.BaseResponse

/** A page of the admin's shifts. */
data class AdminShiftResponse(
    @SerializedName("data") val data: ArrayList<ShiftModel>?
) : BaseResponse()
