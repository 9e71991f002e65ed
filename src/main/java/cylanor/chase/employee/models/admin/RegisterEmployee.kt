/*
 * Gson model for an employee registration. Each field is a nullable String mapped to a snake_case
 * JSON key, so any key missing from the JSON leaves that field null.
 */
package cylanor.chase.employee.models.admin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Besides the registration data, the same class also holds message and success strings, and Gson
 * fills them in only when those keys appear.
 */
data class RegisterEmployee(
        @Expose @SerializedName("name") val name: String?,
        @Expose @SerializedName("email") val email: String?,
        @Expose @SerializedName("password") val password: String?,
        @Expose @SerializedName("phone") val phone: String?,
        @Expose @SerializedName("reg_id") val regId: String?,
        @Expose @SerializedName("device_type") val deviceType: String?,
        @Expose @SerializedName("designation") val designation: String?,
        @Expose @SerializedName("admin_id") val adminId: String?,
        @Expose @SerializedName("created") val created: String?,
        @Expose @SerializedName("message") val message: String?,
        @Expose @SerializedName("success") val success: String?)
