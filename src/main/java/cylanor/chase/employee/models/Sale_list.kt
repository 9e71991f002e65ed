/*
 * Holds one visit record mapped from JSON by Gson. It derives display strings for the appointment
 * date, the appointment time and the check-in time, plus a red or green colour that compares the
 * check-in time with the appointment time. It writes itself into a Parcel, and the nested Creator
 * rebuilds it by reading back the same fields in the same fixed order. The fields from
 * status_checkin_time through is_existing have no Gson annotations, so how they are filled depends
 * on the Gson setup that deserializes this class.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import cylanor.chase.employee.App
import cylanor.chase.employee.R
import cylanor.chase.employee.utils.M

/**
 * Creator.createFromParcel passes all constructor values by position, so adding, removing or
 * reordering a parameter here also needs matching changes in writeToParcel and createFromParcel.
 */
data class Sale_list(
    @SerializedName("id")
    @Expose
    var id: String?,

    @SerializedName("user_id")
    @Expose
    var user_id: String?,

    @SerializedName("email")
    @Expose
    var email: String?,

    @SerializedName("company_name")
    @Expose
    var company_name: String?,

    @SerializedName("concerned_person")
    @Expose
    var concerned_person: String?,

    @SerializedName("company_address")
    @Expose
    var company_address: String?,

    @SerializedName("phone")
    @Expose
    var phone: String?,

    @SerializedName("concerned_person_designation")
    @Expose
    var concerned_person_designation: String?,

    @SerializedName("company_visit")
    @Expose
    var company_visit: String?,

    @SerializedName("visit_type")
    @Expose
    var visit_type: String?,

    @SerializedName("meeting_time")
    @Expose
    var meeting_time: String?,

    @SerializedName("product")
    @Expose
    var product: String?,

    @SerializedName("brand")
    @Expose
    var brand: String?,

    @SerializedName("industry")
    @Expose
    var industry: String?,

    @SerializedName("status")
    @Expose
    var status: String?,

    @SerializedName("next_date")
    @Expose
    var next_date: String?,

    @SerializedName("next_time")
    @Expose
    var next_time: String?,

    @SerializedName("checkin_time")
    @Expose
    var checkin_time: String?,

    @SerializedName("checkin_address")
    @Expose
    var checkin_address: String?,

    @SerializedName("checkin_latitude")
    @Expose
    var checkin_latitude: String?,

    @SerializedName("checkin_longitude")
    @Expose
    var checkin_longitude: String?,

    @SerializedName("reason")
    @Expose
    var reason: String?,

    @SerializedName("detail")
    @Expose
    var detail: String?,

    @SerializedName("p_o_detail")
    @Expose
    var p_o_detail: String?,

    @SerializedName("material_delivered")
    @Expose
    var material_delivered: String?,

    val status_checkin_time: String?,

    val status_checkin_address: String?,

    val status_checkin_latitude: String?,

    val status_checkin_longitude: String?,

    val status_checkout_time: String?,

    val status_checkout_address: String?,

    val status_checkout_latitude: String?,

    val status_checkout_longitude: String?,

    val checkout_time: String?,

    val checkout_address: String?,

    val checkout_latitude: String?,

    val checkout_longitude: String?,

    val is_existing: String?,

    @SerializedName("created")
    @Expose
    var created: String?,

    @SerializedName("updated")
    @Expose
    var updated: String?,

    @SerializedName("attachments")
    @Expose
    var attachments: List<Attachment>?) :
    Parcelable {

    val formattedAppointmentTime: String?
        get() {
            // A missing or midnight time is treated as no appointment time and gives null.
            if (next_time == null || "00:00:00".equals(next_time, ignoreCase = true)) return null

            // Each call builds new formatters, so no SimpleDateFormat instance is shared between
            // calls or threads. For example, "14:30:00" becomes "2:30" followed by the default
            // locale's PM marker.
            val sdfSource = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val sdfDest = SimpleDateFormat("h:mm a", Locale.getDefault())
            try {
                return sdfDest.format(sdfSource.parse(next_time))
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // This is reached only after a ParseException. The raw next_time is then shown
            // unchanged; for example, an already formatted "2:30 PM" does not match HH:mm:ss and
            // comes back as is.
            return next_time
        }

    val formattedAppointmentDate: String?
        get() {
            // When M.isDateNull reports next_date as empty, there is no appointment date to show
            // and the result is null.
            if (M.isDateNull(next_date))
                return null

            val sdfSource = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val sdfDest = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            try {
                // This converts yyyy-MM-dd to an abbreviated month name, a two-digit day and the
                // year, using default-locale month names. For example, day 5 of month 3 comes out
                // as "Mar 05, " followed by the year. If parsing fails, the raw next_date is
                // returned below.
                return sdfDest.format(sdfSource.parse(next_date))
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return next_date
        }

    // Same conversion as formattedAppointmentTime, applied to checkin_time; a missing or midnight
    // time gives null.
    val formattedCheckinTime: String?
        get() {
            if (checkin_time == null || "00:00:00".equals(checkin_time, ignoreCase = true)) return null

            val sdfSource = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val sdfDest = SimpleDateFormat("h:mm a", Locale.getDefault())
            try {
                return sdfDest.format(sdfSource.parse(checkin_time))
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // This is reached only when checkin_time does not parse as HH:mm:ss; the unformatted
            // value is returned.
            return checkin_time
        }

    // This compares only times of day, because both values are parsed with HH:mm:ss onto the same
    // base date. For example, next_time "10:00:00" and checkin_time "10:05:00" give true, while
    // equal times give false, since Date.after is strict.
    private val isLate: Boolean
        get() {
            val sdfSource = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            try {
                // A null time is replaced with "", which cannot parse. It therefore throws
                // ParseException and falls through to the true result below.
                val nextDate = sdfSource.parse(next_time ?: "")
                val checkinDate = sdfSource.parse(checkin_time ?: "")

                return checkinDate.after(nextDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // Any parse failure, including a missing appointment or check-in time, counts as late.
            return true
        }

    // This resolves to R.color.red when isLate is true and R.color.green otherwise. It reads the
    // colour through App.instance, so that instance must already be set when the getter runs.
    val lateColor: Int
    @ColorInt
    get() = if (isLate)
        ContextCompat.getColor(App.instance, R.color.red)
    else
        ContextCompat.getColor(App.instance, R.color.green)


    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // This writes 40 strings and then the attachment block. Creator.createFromParcel reads them
    // back in exactly this order, because a Parcel has no field names and any mismatch shifts
    // every later value into the wrong field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(user_id)
        parcel.writeString(email)
        parcel.writeString(company_name)
        parcel.writeString(concerned_person)
        parcel.writeString(company_address)
        parcel.writeString(phone)
        parcel.writeString(concerned_person_designation)
        parcel.writeString(company_visit)
        parcel.writeString(visit_type)
        parcel.writeString(meeting_time)
        parcel.writeString(product)
        parcel.writeString(brand)
        parcel.writeString(industry)
        parcel.writeString(status)
        parcel.writeString(next_date)
        parcel.writeString(next_time)
        parcel.writeString(checkin_time)
        parcel.writeString(checkin_address)
        parcel.writeString(checkin_latitude)
        parcel.writeString(checkin_longitude)
        parcel.writeString(reason)
        parcel.writeString(detail)
        parcel.writeString(p_o_detail)
        parcel.writeString(material_delivered)
        parcel.writeString(status_checkin_time)
        parcel.writeString(status_checkin_address)
        parcel.writeString(status_checkin_latitude)
        parcel.writeString(status_checkin_longitude)
        parcel.writeString(status_checkout_time)
        parcel.writeString(status_checkout_address)
        parcel.writeString(status_checkout_latitude)
        parcel.writeString(status_checkout_longitude)
        parcel.writeString(checkout_time)
        parcel.writeString(checkout_address)
        parcel.writeString(checkout_latitude)
        parcel.writeString(checkout_longitude)
        parcel.writeString(is_existing)
        parcel.writeString(created)
        parcel.writeString(updated)
        // The leading int tells a null list (0) apart from a present list (1). This lets an empty
        // list round-trip as 1 followed by a size of 0, rather than turning into null.
        if (attachments != null) {
            parcel.writeInt(1)
            parcel.writeInt(attachments!!.size)
            for (attachment in attachments!!) {
                // Each Attachment writes its own fields inline, and Attachment.CREATOR reads them
                // back in createFromParcel, so both classes must agree on that layout.
                attachment.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    // This rebuilds a Sale_list by reading each value in the order writeToParcel wrote it.
    class Creator : Parcelable.Creator<Sale_list> {
        override fun createFromParcel(parcel: Parcel): Sale_list {
            val id = parcel.readString()
            val user_id = parcel.readString()
            val email = parcel.readString()
            val company_name= parcel.readString()
            val concerned_person = parcel.readString()
            val company_address = parcel.readString()
            val phone = parcel.readString()
            val concerned_person_designation = parcel.readString()
            val company_visit = parcel.readString()
            val visit_type = parcel.readString()
            val meeting_time = parcel.readString()
            val product = parcel.readString()
            val brand = parcel.readString()
            val industry = parcel.readString()
            val status = parcel.readString()
            val next_date = parcel.readString()
            val next_time = parcel.readString()
            val checkin_time = parcel.readString()
            val checkin_address = parcel.readString()

            val checkin_latitude = parcel.readString()
            val checkin_longitude = parcel.readString()
            val reason = parcel.readString()
            val detail = parcel.readString()
            val p_o_detail = parcel.readString()
            val material_delivered = parcel.readString()
            val status_checkin_time = parcel.readString()
            val status_checkin_address = parcel.readString()
            val status_checkin_latitude = parcel.readString()
            val status_checkin_longitude = parcel.readString()
            val status_checkout_time = parcel.readString()
            val status_checkout_address = parcel.readString()
            val status_checkout_latitude = parcel.readString()
            val status_checkout_longitude = parcel.readString()
            val checkout_time = parcel.readString()
            val checkout_address = parcel.readString()
            val checkout_latitude = parcel.readString()
            val checkout_longitude = parcel.readString()
            val is_existing = parcel.readString()

            val created = parcel.readString()
            val updated = parcel.readString()
            var attachments: MutableList<Attachment>? = null
            // A nonzero flag means a list was written. The next int is its size, and exactly that
            // many Attachments are read. For example, flag 1 with size 2 reads two Attachments,
            // and flag 1 with size 0 gives an empty list rather than null.
            if (parcel.readInt() != 0) {
                var readInt = parcel.readInt()
                attachments = ArrayList(readInt)
                while (readInt != 0) {
                    attachments!!.add(Attachment.CREATOR.createFromParcel(parcel))
                    readInt--
                }
            }
            // The arguments are positional and must follow the constructor's parameter order
            // exactly. Nothing checks that two adjacent strings have not been swapped.
            return Sale_list(

                id, user_id, email,company_name
                ,concerned_person,company_address,phone,concerned_person_designation, company_visit,visit_type,meeting_time,product,brand,industry,status,next_date,next_time,checkin_time,checkin_address,checkin_latitude,checkin_longitude,reason,detail,p_o_detail,
                    material_delivered, status_checkin_time,status_checkin_address,status_checkin_latitude,status_checkin_longitude,status_checkout_time,status_checkout_address,status_checkout_latitude,
                    status_checkout_longitude,checkout_time, checkout_address, checkout_latitude,checkout_longitude,is_existing,
                created, updated, attachments)
        }

        /**
         * This gives an array of the requested length filled with nulls, for the Parcelable
         * framework to fill in.
         */
        override fun newArray(i: Int): Array<Sale_list?> {
            return arrayOfNulls(i)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Sale_list> = Creator()
    }
}
