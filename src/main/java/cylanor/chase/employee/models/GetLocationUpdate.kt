/*
 * Gson model reading the JSON "current_address" object into current_address, which may be null.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetLocationUpdate(
    @SerializedName("current_address")
    @Expose
    var current_address: Current_address?
)
