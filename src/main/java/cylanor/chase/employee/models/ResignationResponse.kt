/*
 * Wraps a server reply that holds a list of ResignationModel records plus success and message
 * strings, each null when absent.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.SerializedName

data class ResignationResponse(
    @SerializedName("data")
    val data: List<ResignationModel>? = null,

    @SerializedName("success")
    val success : String?=null,

    @SerializedName("message")
    val message : String?=null
)
