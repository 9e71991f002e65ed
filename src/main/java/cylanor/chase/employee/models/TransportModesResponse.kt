/*
 * Response body with the transportation_mode values as a string list, null when missing.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.SerializedName

data class TransportModesResponse(
    @SerializedName("transportation_mode")
    val transportationMode: ArrayList<String>?
) : BaseResponse()
