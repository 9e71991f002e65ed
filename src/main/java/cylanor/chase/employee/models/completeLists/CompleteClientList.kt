package cylanor.chase.employee.models.completeLists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import cylanor.chase.employee.models.BaseResponse

/** A page of the clients all employees visited in a date range. */
data class CompleteClientList(
    @Expose
    @SerializedName("data")
    var data: List<ClentListDetail>?
) : BaseResponse()
