/*
 * Success string plus a nullable list of Complaints parsed from the data key.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetCompalintStatus(

    @SerializedName("success")
    @Expose
    var success: String?,

    @SerializedName("data")
    @Expose
    var data: List<Complaints>?

)
