/*
 * Industry-type response; @Expose keeps both fields when Gson skips unannotated fields.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetIndustryType(
    @SerializedName("success")
    @Expose
    var success: String?,
    @SerializedName("data")
    @Expose
    var data: List<DatumIndustry>?
)
