/*
 * Pairs an industry id with a name, and toString yields only the name.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DatumIndustry(
    @SerializedName("id")
    @Expose
    var id: String?,

    @SerializedName("name")
    @Expose
    var name: String?
) {

    /**
     * A null name returns "" instead of "null".
     */
    override fun toString(): String {
        return name ?: ""
    }
}
