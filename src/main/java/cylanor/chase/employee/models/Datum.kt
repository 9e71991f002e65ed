/*
 * Holds an id, visit type and tracker status type read from JSON, with toString showing only the
 * visit type.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Datum(
    @SerializedName("id")
    @Expose
    var id: String?,

    @SerializedName("visit_type")
    @Expose
    var visit_type: String?,

    @SerializedName("tracker_status_type")
    @Expose
    var tracker_status_type: String?
) {

    /**
     * A null visit_type gives "" rather than "null", e.g. Datum("1", null, "2").toString() is "".
     */
    override fun toString(): String {
        return visit_type ?: ""
    }
}
