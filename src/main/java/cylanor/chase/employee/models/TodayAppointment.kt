/*
 * Response body whose appointment_list array is parsed into AppointmentList items, or left null
 * when the key is absent.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TodayAppointment(

    @Expose
    @SerializedName("appointment_list")
    var appointmentList: List<AppointmentList>?

): BaseResponse()
