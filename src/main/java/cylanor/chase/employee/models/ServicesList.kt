/*
 * A Gson-mapped entry with an id, a visit type and a tracker status type, shown as text by its
 * visit type.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServicesList(
    @SerializedName("id")
    @Expose
    var id: String?,
    @SerializedName("visit_type")
    @Expose
    var visit_type: String?,
    @SerializedName("tracker_status_type")
    @Expose
    var tracker_status_type: String?,

    ) {
    override fun toString(): String {
        // A null visit_type yields an empty string rather than "null".
        return visit_type ?: ""
    }
}
