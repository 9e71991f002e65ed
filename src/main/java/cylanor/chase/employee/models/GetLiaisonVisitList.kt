/*
 * Gson model mapping JSON "success" and "data" onto a liaison visit list, both marked @Expose.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetLiaisonVisitList(
    @SerializedName("success")
    @Expose
    var success: String?,
    @SerializedName("data")
    @Expose
    var data: List<LiaisonList>?
)
