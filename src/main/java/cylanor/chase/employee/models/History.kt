/*
 * Adds a Gson-read optional list of History_ entries to what BaseResponse provides.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class History(
    @Expose
    @SerializedName("history")
    var history: List<History_>?
):BaseResponse()
