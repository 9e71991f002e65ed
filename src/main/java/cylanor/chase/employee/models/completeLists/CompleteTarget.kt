package cylanor.chase.employee.models.completeLists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import cylanor.chase.employee.models.BaseResponse

/** A page of product targets (today's or the admin's consolidated list). */
data class CompleteTarget(
    @Expose
    @SerializedName("data")
    var data: List<TargetDetail>?
) : BaseResponse()
