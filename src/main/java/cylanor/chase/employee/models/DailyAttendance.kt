/*
 * Models one attendance check-in read from JSON, adding user, location, coordinates and timestamps
 * to BaseResponse; the "attendence_id" key must match the JSON spelling exactly or the id stays
 * null.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DailyAttendance(
    @SerializedName("user_id")
    @Expose
    var userId: String?,

    @SerializedName("location")
    @Expose
    var location: String?,

    @SerializedName("latitude")
    @Expose
    var latitude: String?,


    @SerializedName("longitude")
    @Expose
    var longitude: String?,
    @SerializedName("created")
    @Expose
    var created: String?,
    @SerializedName("checkin_time")
    @Expose
    var checkinTime: String?,
    @SerializedName("attendence_id")
    @Expose
    var attendenceId: String?
) : BaseResponse()
