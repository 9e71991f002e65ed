/*
 * Stores one current-location record from JSON; coordinates, time and date all arrive as nullable
 * text, so callers must parse them before numeric or date use.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Current_address(

    @SerializedName("id")
    @Expose
    var id: String?,

    @SerializedName("current_address")
    @Expose
    var current_address: String?,

    @SerializedName("current_latitude")
    @Expose
    var current_latitude: String?,

    @SerializedName("current_longitude")
    @Expose
    var current_longitude: String?,

    @SerializedName("current_time")
    @Expose
    var current_time: String?,

    @SerializedName("current_date")
    @Expose
    var current_date: String?
)
