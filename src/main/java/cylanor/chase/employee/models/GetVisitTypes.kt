/*
 * Holds a response that Gson reads, with a success value and an optional list of Datum entries.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetVisitTypes(
    @Expose
    @SerializedName("success")
    var success: String?,
    @Expose
    @SerializedName("data")
    var data: List<Datum>?
)
