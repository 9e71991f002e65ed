/*
 * Gson target for a subscription reply: a message, a success flag kept as a string rather than a
 * Boolean, and nested Subscription_details, any of which may be null.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Subscription(
    @SerializedName("message")
    @Expose
    var message: String?,

    @SerializedName("success")
    @Expose
    var success: String?,

    @SerializedName("subscription_details")
    @Expose
    var subscription_details: Subscription_details?
)
