/*
 * Response body whose appointment_list key holds Sale_list items and is null when absent.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TodaySalesAppointment(

	@Expose
	@SerializedName("appointment_list")
	var appointmentList: List<Sale_list>?

): BaseResponse()
