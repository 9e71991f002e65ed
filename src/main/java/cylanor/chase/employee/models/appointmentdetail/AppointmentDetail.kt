/*
 * Holds a parsed response with one appointment, a list of appointments and a Count summary
 * alongside the BaseResponse fields; any of the three may be null.
 */
package cylanor.chase.employee.models.appointmentdetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import cylanor.chase.employee.models.AppointmentList
import cylanor.chase.employee.models.BaseResponse

data class AppointmentDetail(

    @Expose
    @SerializedName("appointment_details")
    var appointmentDetails: AppointmentList?,

    @Expose
    @SerializedName("appointment_list")
    var appointment_list: List<AppointmentList>?,

    @Expose
    @SerializedName("count")
    var count: Count?

) : BaseResponse()
