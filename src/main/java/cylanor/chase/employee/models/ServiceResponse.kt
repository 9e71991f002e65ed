/*
 * Gson maps a reply's "success" flag and "data" list of ServicesList entries into this holder.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServiceResponse(
    @SerializedName("success")
    @Expose
    var success: String?,

    @SerializedName("data")
    @Expose
    var data: MutableList<ServicesList>?
)
