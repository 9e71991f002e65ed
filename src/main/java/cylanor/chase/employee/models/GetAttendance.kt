/*
 * Attendance list read from the "attendence" key, plus whatever fields BaseResponse declares.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetAttendance(
    @SerializedName("attendence")
    @Expose
    var attendence: List<Attendence>?
) : BaseResponse()
