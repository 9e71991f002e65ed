/*
 * Gson model for one appointment record as the server sends it, with company, contact, product,
 * payment, check-in, check-out and follow-up fields, plus helpers that turn its raw time and date
 * strings into display text. The formatting getters return null for unset values and fall back to
 * the raw string when parsing fails. lateColor compares checkin_time against next_time to pick red
 * or green from the app resources.
 */
package cylanor.chase.employee.models.completeLists

import androidx.core.content.ContextCompat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import cylanor.chase.employee.App
import cylanor.chase.employee.R
import cylanor.chase.employee.models.Allowance.AllowanceDetail.Attachment
import cylanor.chase.employee.models.RegistrationProduct
import cylanor.chase.employee.utils.M

class Appointment_list {

    @Expose
    @SerializedName("employee_name")
    var employee_name: String? = null
    @Expose
    @SerializedName("id")
    var id: String? = null
    @Expose
    @SerializedName("company_visit")
    var company_visit: String? = null
    @Expose
    @SerializedName("user_id")
    var user_id: String? = null
    @Expose
    @SerializedName("company_name")
    var company_name: String? = null
    @Expose
    @SerializedName("company_address")
    var company_address: String? = null
    @Expose
    @SerializedName("concerned_person")
    var concerned_person: String? = null
    @Expose
    @SerializedName("concerned_person_designation")
    var concerned_person_designation: String? = null
    @Expose
    @SerializedName("phone")
    var phone: String? = null
    @Expose
    @SerializedName("email")
    var email: String? = null
    @Expose
    @SerializedName("product_id")
    var product_id: String? = null
    @Expose
    @SerializedName("package_amount")
    var package_amount: String? = null
    @Expose
    @SerializedName("quantity")
    var quantity: String? = null
    @Expose
    @SerializedName("discount")
    var discount: String? = null
    @Expose
    @SerializedName("status")
    var status: String? = null
    @Expose
    @SerializedName("created")
    var created: String? = null
    @Expose
    @SerializedName("updated")
    var updated: String? = null
    @Expose
    @SerializedName("product_name")
    var product_name: String? = null

    @Expose
    @SerializedName("checkin_time")
    var checkin_time: String? = null
    /**
     * Typed Any?, so Gson keeps whatever JSON type arrives (a number becomes a Double, a string
     * stays a String); callers must check the type before using it.
     */
    @Expose
    @SerializedName("checkin_latitude")
    var checkin_latitude: Any? = null
    @Expose
    @SerializedName("checkin_longitude")
    var checkin_longitude: Any? = null
    @Expose
    @SerializedName("checkin_address")
    var checkin_address: Any? = null
    @Expose
    @SerializedName("checkout_time")
    var checkout_time: String? = null
    @Expose
    @SerializedName("checkout_latitude")
    var checkout_latitude: String? = null
    @Expose
    @SerializedName("checkout_longitude")
    var checkout_longitude: String? = null
    @Expose
    @SerializedName("checkout_address")
    var checkout_address: Any? = null
    @Expose
    @SerializedName("status_checkin_time")
    var status_checkin_time: String? = null
    @Expose
    @SerializedName("status_checkin_latitude")
    var status_checkin_latitude: String? = null
    @Expose
    @SerializedName("status_checkin_longitude")
    var status_checkin_longitude: String? = null
    @Expose
    @SerializedName("status_checkin_address")
    var status_checkin_address: Any? = null
    @Expose
    @SerializedName("status_checkout_time")
    var status_checkout_time: String? = null
    @Expose
    @SerializedName("status_checkout_latitude")
    var status_checkout_latitude: String? = null
    @Expose
    @SerializedName("status_checkout_longitude")
    var status_checkout_longitude: String? = null
    @Expose
    @SerializedName("status_checkout_address")
    var status_checkout_address: Any? = null
    @Expose
    @SerializedName("next_date")
    var next_date: String? = null
    @Expose
    @SerializedName("next_time")
    var next_time: String? = null
    @Expose
    @SerializedName("business_hours")
    var business_hours: String? = null
    @Expose
    @SerializedName("institute_type")
    var institute_type: String? = null
    @Expose
    @SerializedName("remarks")
    var remarks: Any? = null
    @Expose
    @SerializedName("reason")
    var reason: String? = null
    @Expose
    @SerializedName("payment_mode")
    var payment_mode: String? = null
    @Expose
    @SerializedName("payment_det")
    var payment_det: String? = null
    /**
     * These four summary fields mirror the fields of Count and arrive as plain strings.
     */
    @Expose
    @SerializedName("interested_count")
    var interested_count: String? = null
    @Expose
    @SerializedName("checkin_count")
    var checkin_count: String? = null
    @Expose
    @SerializedName("travel_time")
    var travel_time: String? = null
    @Expose
    @SerializedName("total_kms_travelled")
    var total_kms_travelled: String? = null

    @Expose
    @SerializedName("product_details")
    var productDetails: List<RegistrationProduct>? = null

    /**
     * Starts as an empty list, so a response without attachments leaves it empty rather than null;
     * an explicit JSON null still sets it to null.
     */
    @Expose
    @SerializedName("attachments")
    var attachments: List<Attachment>? = listOf<Attachment>()


    fun getFormattedAppointmentTime(): String? {
        // A missing next_time or "00:00:00" is treated as no time set and gives null.
        if (next_time == null || "00:00:00".equals(next_time, ignoreCase = true)) return null
        val parser = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val formatter = SimpleDateFormat("h:mm a", Locale.getDefault())
        // Parses 24-hour text and reformats it as a 12-hour clock, e.g. "14:30:00" becomes "2:30
        // PM" in an English locale; unparseable text is returned as is, so callers may get the raw
        // value back.
        return try {
            formatter.format(parser.parse(next_time))
        } catch (e: ParseException) {
            e.printStackTrace()
            next_time
        }

    }

    fun getFormattedAppointmentDate(): String? {
        // Returns null when M.isDateNull reports next_date as unset; otherwise yyyy-MM-dd text is
        // reformatted as a short month name, day and year, with the raw string returned if parsing
        // fails.
        if (M.isDateNull(next_date)) return null;
        val parser = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val formatter = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        return try {
            formatter.format(parser.parse(next_date))
        } catch (e: ParseException) {
            e.printStackTrace()
            next_date
        }

    }

    fun getFormattedCheckinTime(): String? {
        // A missing or midnight check-in time is reported as no time and gives null.
        if (checkin_time == null || "00:00:00".equals(checkin_time, ignoreCase = true)) return null
        val parser = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val formatter = SimpleDateFormat("h:mm a", Locale.getDefault())
        // Same conversion as getFormattedAppointmentTime, applied to checkin_time.
        return try {
            formatter.format(parser.parse(checkin_time))
        } catch (e: ParseException) {
            e.printStackTrace()
            checkin_time
        }

    }

    /**
     * True when checkin_time is strictly later than next_time; both are parsed as time of day
     * only, so they compare on the same base date. Equal times count as on time. A missing value
     * or a parse failure also counts as late. Example: next_time "10:00:00" and checkin_time
     * "10:05:00" give true.
     */
    private val isLate: Boolean
        get() {
        val parser = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        try {
            if (next_time == null || checkin_time == null) return true
            val appointmentTime = parser.parse(next_time)
            val checkinTime = parser.parse(checkin_time)
            return checkinTime.after(appointmentTime)
        } catch (e: ParseException) {
            e.printStackTrace()
            return true
        }

    }

    /**
     * Resolves red for late and green otherwise through the application-wide App.instance context,
     * so a record with either time missing shows red.
     */
    val lateColor: Int
        get() = if (isLate) {
            ContextCompat.getColor(App.instance, R.color.red)
        } else {
            ContextCompat.getColor(App.instance, R.color.green)
        }

}
