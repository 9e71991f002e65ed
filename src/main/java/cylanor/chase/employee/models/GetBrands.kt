/*
 * Success string plus Brandtypes entries from the data key; either is null when the JSON omits it.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetBrands(
    @SerializedName("success")
    @Expose
    var success: String?,

    @SerializedName("data")
    @Expose
    var data: List<Brandtypes>?

)
