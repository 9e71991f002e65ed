/*
 * Same Attendence list as GetAttendance, but read from the data key instead.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetAttendanceExport(
    @SerializedName("data")
    @Expose
    var attendence: List<Attendence>?
) : BaseResponse()
