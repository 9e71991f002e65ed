/*
 * Carries employee profile fields for Gson, each mapped to its snake_case JSON key and marked with
 * @Expose.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EditEmployee(
        @Expose
        @SerializedName("name")
        var name: String?,

        @Expose
        @SerializedName("email")
        var email: String?,

        @Expose
        @SerializedName("password")
        var password: String?,

        @Expose
        @SerializedName("phone")
        var phone: String?,

        @Expose
        @SerializedName("reg_id")
        var reg_id: String?,

        @Expose
        @SerializedName("device_type")
        var device_type: String?,

        @Expose
        @SerializedName("designation")
        var designation: String?,

        @Expose
        @SerializedName("address")
        var address: String?,

        @Expose
        @SerializedName("success")
        var success: String?,

        @Expose
        @SerializedName("salary")
        var salary: String?,

        @Expose
        @SerializedName("casual_leave")
        var casual_leave: String?,

        @Expose
        @SerializedName("medical_leave")
        var medical_leave: String?
)
