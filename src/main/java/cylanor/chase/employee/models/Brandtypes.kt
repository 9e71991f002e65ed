/*
 * Brand type id and name from JSON; toString returns the name so a picker can show it.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Brandtypes(
    @SerializedName("id")
    @Expose
    var id: String?,

    @SerializedName("name")
    @Expose
    var name: String?
) {
    override fun toString(): String {
        // A null name shows as an empty string.
        return name ?: ""
    }
}
