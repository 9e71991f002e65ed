/*
 * Holds success and message strings, both empty until Gson fills them, for other responses to
 * inherit.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class BaseResponse {

    @Expose
    @SerializedName("success")
    var success = ""
    @Expose
    @SerializedName("message")
    var message = ""

}
