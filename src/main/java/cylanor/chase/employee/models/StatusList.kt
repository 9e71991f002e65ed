/*
 * A Gson-mapped id and name pair that renders as its name.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StatusList(
    @SerializedName("id")
    @Expose
    var id: String?,
    @SerializedName("name")
    @Expose
    var name: String?,

    ) {
    override fun toString(): String {
        // A null name shows as an empty string.
        return name ?: ""
    }
}
