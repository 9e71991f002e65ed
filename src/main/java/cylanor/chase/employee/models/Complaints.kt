/*
 * Holds a complaint's id and text as mapped by Gson, and toString shows the text, or an empty
 * string when the text is null.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Complaints(
        @Expose
        @SerializedName("id")
        var id: String?,
        @Expose
        @SerializedName("complaint")
        var complaint: String?) {

    override fun toString(): String {
        return complaint ?: ""
    }

}
