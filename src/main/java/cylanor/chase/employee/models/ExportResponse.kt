package cylanor.chase.employee.models

import com.google.gson.annotations.SerializedName

/** An exported report: the address of the file to download. */
data class ExportResponse(
    @SerializedName("file") val file: String?
) : BaseResponse()
