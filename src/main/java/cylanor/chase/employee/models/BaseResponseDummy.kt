/*
 * Response with success, message and id strings, each empty until Gson fills it from the matching
 * JSON key.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BaseResponseDummy {

    @Expose
    @SerializedName("success")
    var success = ""
    @Expose
    @SerializedName("message")
    var message = ""
    @Expose
    @SerializedName("id")
    var id = ""

}
