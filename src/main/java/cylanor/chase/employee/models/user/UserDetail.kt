/*
 * Gson-mapped response wrapper with a nullable data payload, a success flag kept as text, and a
 * message; toString prints all three.
 */
package cylanor.chase.employee.models.user

import com.google.gson.annotations.SerializedName

data class UserDetail(
    @SerializedName("data")
    var data: Data?,
    @SerializedName("success")
    var success: String?,
        @SerializedName("message")
    var message: String?,

) {
    override fun toString(): String {
        return "UserDetail{data = '$data',success = '$success',message = '$message'}"
    }
}
