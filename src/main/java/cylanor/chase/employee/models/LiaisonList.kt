/*
 * Holds one visit-type entry read by Gson. toString yields visit_type, or an empty string when it
 * is null, so printing the object shows only that label.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LiaisonList(
    @Expose
    @SerializedName("id")
    var id: String?,

    @Expose
    @SerializedName("visit_type")
    var visit_type: String?,

    @Expose
    @SerializedName("tracker_status_type")
    var tracker_status_type: String?
) {
    override fun toString(): String {
        return visit_type ?: ""
    }
}
