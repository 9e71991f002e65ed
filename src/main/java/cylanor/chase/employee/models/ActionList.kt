package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One choice of the action list (get_industry for an action type). */
data class ActionList(
    @SerializedName("id")
    @Expose
    var id: String?,
    @SerializedName("name")
    @Expose
    var name: String?
) {
    override fun toString(): String {
        return name ?: ""
    }
}
