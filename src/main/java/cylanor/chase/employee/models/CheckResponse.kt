/*
 * Models a JSON object keyed "0" and "1", and Gson parses each key into a CheckModel of check-in,
 * check-out, attendance id and route-plan strings.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CheckResponse(
        @SerializedName("0")
        val zero: CheckModel?,
        @SerializedName("1")
        val one: CheckModel?
) : Serializable {

    /**
     * CheckModel has no SerializedName annotations, so its JSON keys must match the property names
     * exactly, including the second set that ends in 1.
     */
    data class CheckModel(
            var check_in: String?,
            var check_out: String?,
            var attendance_id: String?,
            var route_plans: String?,

            var check_in1: String?,
            var check_out1: String?,
            var attendance_id1: String?,
            var route_plans1: String?
    )
}
