/*
 * Holds a location-history reply: a nullable list of recorded points plus a summary of the
 * distance covered, on top of the shared BaseResponse fields. Gson fills both types, and
 * SerializedName maps the snake_case JSON keys onto the Kotlin property names. Only the summary
 * does any work: it turns its metre string into a display text.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.SerializedName
import java.text.DecimalFormat
import java.util.ArrayList

data class LocationResponse(
    val data: ArrayList<LocationModel>?,
    val sum: LocationSum?
) : BaseResponse() {

    class LocationModel(
        val id: String?,
        val lat: String?,
        val lon: String?,
        val created: String?,
        val updated: String?,
        val location: String?,
        @SerializedName("employee_id")
        val employeeId: String?,
        @SerializedName("battry_percentage")
        val batteryStatus: String?,
        @SerializedName("gps_status")
        val gpsStatus: String?,
        @SerializedName("app_datetime")
        val appDateTime: String?,
        val speed: String?,
        val mobileStatus:String,
        val timeStatus:String,
        val accuracy:String
    )

    /**
     * The total distance arrives as a string in metres and stays private; callers read it only
     * through getKilometres.
     */
    data class LocationSum(
        @SerializedName("total_meters")
        private val totalMeters: String?
    ) {
        // Metres as kilometres with up to two decimals, or "-" when the value can't be parsed
        fun getKilometres(): String {
            try {
                val meters = totalMeters?.toDouble()
                val df = DecimalFormat("##.##")
                return try {
                    // A null total reaches the non-null assertion, which throws, and the inner
                    // catch returns "-"; for example "2500" gives 2.5 and then "2.5 kms".
                    df.format(meters!!.div(1000)).toString() + " kms"
                } catch (exception: Exception) {
                    "-"
                }
            } catch (e: Exception) {
                return "-"
            }
        }
    }
}
