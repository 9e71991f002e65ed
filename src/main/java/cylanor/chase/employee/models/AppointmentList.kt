/*
 * Holds one appointment or visit record as Gson fills it from JSON, and turns its raw server
 * strings into display values: time and date text, a late or on-time colour, and a status
 * placeholder. Properties carrying @SerializedName take that JSON key. The others take their own
 * property name as the key. A list adapter can use DIFF_CALLBACK to match items by id and compare
 * them by full equality. The record crosses Android process and component boundaries as a
 * Parcelable: writeToParcel writes every property in constructor order, and Creator reads them
 * back in exactly that order, so the two sequences must change together.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import cylanor.chase.employee.App
import cylanor.chase.employee.R
import cylanor.chase.employee.utils.M

/**
 * Being a data class, equals, hashCode and copy cover every constructor property, including both
 * lists. The diff callback below relies on that equals.
 */
data class AppointmentList(
	@Expose
	@SerializedName("call_objective")
	var callObjective: String?,

	@Expose
	@SerializedName("non_adherance_to_plan")
	var nonAdheranceToPlan: String?,

	@Expose
	@SerializedName("call_details_as_per_plan")
	var callDetailsAsPerPlan: String?,

	@Expose
	@SerializedName("call_summary")
	var callSummary: String?,

	@Expose
	@SerializedName("actual_call_details")
	var actualCallDetails: String?,

	@Expose
	@SerializedName("segment")
	var segment: String?,

	@Expose
	@SerializedName("probab_closing_date")
	var probab_closing_date: String?,

	@Expose
	@SerializedName("id")
	var id: String?,

	@Expose
	@SerializedName("remarks")
	var remarks: String?,

	@Expose
	@SerializedName("meeting_time")
	var meetingTime: String?,

	@Expose
	@SerializedName("user_id")
	var userId: String?,

	@Expose
	@SerializedName("company_name")
	var companyName: String?,

	@Expose
	@SerializedName("concerned_person")
	var concernedPerson: String?,

	@Expose
	@SerializedName("company_address")
	var companyAddress: String?,

	@Expose
	@SerializedName("concerned_person_designation")
	var concernedPersonDesignation: String?,

	@Expose
	@SerializedName("company_visit")
	var companyVisit: String?,

	@Expose
	@SerializedName("status")
	var status: String?,

	@Expose
	@SerializedName("reason")
	var reason: String?,

	@Expose
	@SerializedName("package_amount")
	var packageAmount: String?,

	@Expose
	@SerializedName("created")
	var created: String?,

	@Expose
	@SerializedName("emp_id")
	var customEmpId: String?,

	@Expose
	@SerializedName("updated")
	var updated: String?,

	@Expose
	@SerializedName("next_date")
	var nextDate: String?,

	@Expose
	@SerializedName("next_time")
	var nextTime: String?,

	@Expose
	@SerializedName("phone")
	var phone: String?,

	val email: String?,

	@Expose
	@SerializedName("checkin_time")
	var checkinTime: String?,

	@Expose
	@SerializedName("checkin_address")
	var checkin_address: String?,

	@Expose
	@SerializedName("checkin_latitude")
	var checkin_latitude: String?,

	@Expose
	@SerializedName("checkin_longitude")
	var checkin_longitude: String?,

	@Expose
	@SerializedName("institute_type")
	var institute_type: String?,

	val status_checkin_time: String?,
	val status_checkin_address: String?,
	val status_checkin_latitude: String?,
	val status_checkin_longitude: String?,
	val checkin_img: String?,
	val status_checkout_time: String?,
	val status_checkout_address: String?,
	val status_checkout_latitude: String?,
	val status_checkout_longitude: String?,
	val checkout_time: String?,
	val checkout_address: String?,
	val checkout_latitude: String?,
	val checkout_longitude: String?,
	val product_id: String?,

	@SerializedName("product_name")
	val product_name: String?,
	val total_quantity: String?,
	val discount: String?,
	val payment_mode: String?,
	val payment_det: String?,
	val business_hours: String?,
	val interested_count: String?,
	val checkin_count: String?,
	val travel_time: String?,
	val total_kms_travelled: String?,
	val country_name: String?,
	val state_name: String?,
	val village_name: String?,
	val district_name: String?,

	@Expose
	@SerializedName("attachments")
	var attachments: List<Attachment>?,

	@Expose
	@SerializedName("product_details")
	val productDetails: List<RegistrationProduct>?,

	@Expose
	@SerializedName("employee_name")
	var employee_name: String? = null,

	val discountType: String? = null

) : Parcelable {
	// Parses nextTime as 24-hour HH:mm:ss and reformats it as a 12-hour clock with a marker, so
	// 14:05:00 becomes 2:05 PM in an English default locale. The marker text follows the default
	// locale.
	fun getFormattedAppointmentTime(): String? {
		// A missing nextTime, or midnight, is treated as "no time set" and yields null, so an
		// appointment at exactly 00:00 cannot be displayed.
		if (nextTime == null || "00:00:00".equals(nextTime, true)) return null
		// Both formatters are built on each call rather than shared, because SimpleDateFormat
		// keeps mutable parse state and is not thread-safe.
		val inSDF = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
		val outSDF = SimpleDateFormat("h:mm a", Locale.getDefault())

		try {
			return outSDF.format(inSDF.parse(nextTime))
		} catch (e: ParseException) {
			e.printStackTrace()
		}

		// Reached only after a parse failure. The caller then gets the server string unchanged
		// instead of null, for example a value without seconds.
		return nextTime
	}


	// What M.isDateNull rejects gives null. Otherwise a yyyy-MM-dd value is reformatted to a month
	// abbreviation, two-digit day and four-digit year, with month names in the default locale.
	fun getFormattedAppointmentDate(): String? {
		if (M.isDateNull(nextDate)) return null
		val pFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
		val aFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())

		try {
			return aFormat.format(pFormat.parse(nextDate))
		} catch (e: ParseException) {
			e.printStackTrace()
		}

		// Reached only when nextDate fails to parse, so the raw string is shown as-is.
		return nextDate
	}

	// Uses the same HH:mm:ss to h:mm a conversion as the appointment time, but on checkinTime. An
	// unparseable value falls back to the raw string.
	fun getFormattedCheckinTime(): String? {
		// A missing or 00:00:00 checkinTime counts as "not checked in".
		if (checkinTime == null || "00:00:00".equals(checkinTime, true)) return null
		val inSDF = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
		val outSDF = SimpleDateFormat("h:mm a", Locale.getDefault())

		try {
			return outSDF.format(inSDF.parse(checkinTime))
		} catch (e: ParseException) {
			e.printStackTrace()
		}

		return checkinTime
	}

	// Same conversion on checkout_time, with the same null-on-midnight rule and raw-string
	// fallback.
	fun getFormattedCheckoutTime(): String? {
		// A missing or 00:00:00 checkout_time counts as "not checked out".
		if (checkout_time == null || "00:00:00".equals(checkout_time, true)) return null
		val inSDF = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
		val outSDF = SimpleDateFormat("h:mm a", Locale.getDefault())

		try {
			return outSDF.format(inSDF.parse(checkout_time))
		} catch (e: ParseException) {
			e.printStackTrace()
		}

		return checkout_time
	}

	// Compares only times of day: both strings parse onto the same base day, so the dates play no
	// part. Check-in at 10:15:00 against a scheduled 10:00:00 is late. At 09:50:00 or exactly
	// 10:00:00 it is not, since after is strict. Unlike the formatters, a 00:00:00 value is
	// compared like any other time.
	private fun isLate(): Boolean {

		val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

		try {
			val d1 = sdf.parse(nextTime ?: "")
			val d2 = sdf.parse(checkinTime ?: "")

			// A null nextTime or checkinTime fails to parse; the ParseException falls through to true.
			return d2.after(d1)
		} catch (e: ParseException) {
			e.printStackTrace()
		}

		return true
	}

	// Resolves the colour through the application-wide App.instance context, so no view context is
	// needed. A missing or unparseable time also gives red, because isLate defaults to true.
	fun getLateColor(): Int {
		return if (isLate()) {
			ContextCompat.getColor(App.instance, R.color.red)
		} else ContextCompat.getColor(App.instance, R.color.green)
	}

	// Both a real null and the literal text "null" count as missing and show "-". Any other value,
	// including an empty string, is returned unchanged.
	fun getStatusDS(): String {
		return if (status != null && status != "null") status!! else "-"
	}

	companion object {
		var DIFF_CALLBACK: DiffUtil.ItemCallback<AppointmentList> =
			object : DiffUtil.ItemCallback<AppointmentList>() {
				// Item identity is the id alone. Two records whose ids are both null are treated
				// as the same item.
				override fun areItemsTheSame(
					oldItem: AppointmentList,
					newItem: AppointmentList
				): Boolean {
					return oldItem.id == newItem.id
				}

				// Relies on the generated data-class equals, so a change to any constructor
				// property, list contents included, triggers a rebind.
				override fun areContentsTheSame(
					oldItem: AppointmentList,
					newItem: AppointmentList
				): Boolean {
					return oldItem == newItem
				}
			}

		@JvmField
		val CREATOR: Parcelable.Creator<AppointmentList> = Creator()
	}

	class Creator : Parcelable.Creator<AppointmentList> {
		/**
		 * Kotlin evaluates arguments left to right, so the 59 readString calls consume the parcel
		 * in constructor order. They must line up one-for-one with the 59 writeString calls in
		 * writeToParcel. After them come the two flagged lists, then employee_name and
		 * discountType.
		 */
		override fun createFromParcel(parcel: Parcel): AppointmentList {
			return AppointmentList(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() != 0) {
					// The size is read only when the presence flag was non-zero. A null list is
					// written as a single 0 with no size after it.
					val size = parcel.readInt()
					val list = mutableListOf<Attachment>()
					// Runs size times. A size of 0 gives an empty list rather than null, so empty
					// and absent lists survive the round trip as distinct values.
					for (i in size downTo 1) {
						// Each Attachment reads its own fields from the shared parcel position, so
						// its read order must match Attachment.writeToParcel. The non-null
						// assertion throws if the factory yields null.
						list.add(Attachment.createFromParcel(parcel)!!)
					}
					list
				} else null,
				if (parcel.readInt() != 0) {
					val size = parcel.readInt()
					val list = mutableListOf<RegistrationProduct>()
					for (i in size downTo 1) {
						// Reads through RegistrationProduct's CREATOR, which must consume exactly
						// what RegistrationProduct.writeToParcel wrote, or every later field
						// shifts.
						list.add(RegistrationProduct.CREATOR.createFromParcel(parcel))
					}
					list
				} else null,
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<AppointmentList?> {
			return arrayOfNulls(size)
		}
	}

	// Returns 0 because no field holds a file descriptor.
	override fun describeContents(): Int {
		return 0
	}

	// writeString accepts null and readString returns it, so null string properties round-trip
	// without extra flags. Only the two lists need explicit markers.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(callObjective)
		parcel.writeString(nonAdheranceToPlan)
		parcel.writeString(callDetailsAsPerPlan)
		parcel.writeString(callSummary)
		parcel.writeString(actualCallDetails)
		parcel.writeString(segment)
		parcel.writeString(probab_closing_date)
		parcel.writeString(id)
		parcel.writeString(remarks)
		parcel.writeString(meetingTime)
		parcel.writeString(userId)
		parcel.writeString(companyName)
		parcel.writeString(concernedPerson)
		parcel.writeString(companyAddress)
		parcel.writeString(concernedPersonDesignation)
		parcel.writeString(companyVisit)
		parcel.writeString(status)
		parcel.writeString(reason)
		parcel.writeString(packageAmount)
		parcel.writeString(created)
		parcel.writeString(customEmpId)
		parcel.writeString(updated)
		parcel.writeString(nextDate)
		parcel.writeString(nextTime)
		parcel.writeString(phone)
		parcel.writeString(email)
		parcel.writeString(checkinTime)
		parcel.writeString(checkin_address)
		parcel.writeString(checkin_latitude)
		parcel.writeString(checkin_longitude)
		parcel.writeString(institute_type)
		parcel.writeString(status_checkin_time)
		parcel.writeString(status_checkin_address)
		parcel.writeString(status_checkin_latitude)
		parcel.writeString(status_checkin_longitude)
		parcel.writeString(checkin_img)
		parcel.writeString(status_checkout_time)
		parcel.writeString(status_checkout_address)
		parcel.writeString(status_checkout_latitude)
		parcel.writeString(status_checkout_longitude)
		parcel.writeString(checkout_time)
		parcel.writeString(checkout_address)
		parcel.writeString(checkout_latitude)
		parcel.writeString(checkout_longitude)
		parcel.writeString(product_id)
		parcel.writeString(product_name)
		parcel.writeString(total_quantity)
		parcel.writeString(discount)
		parcel.writeString(payment_mode)
		parcel.writeString(payment_det)
		parcel.writeString(business_hours)
		parcel.writeString(interested_count)
		parcel.writeString(checkin_count)
		parcel.writeString(travel_time)
		parcel.writeString(total_kms_travelled)
		parcel.writeString(country_name)
		parcel.writeString(state_name)
		parcel.writeString(village_name)
		parcel.writeString(district_name)
		// A list of two attachments is written as 1, 2, then each attachment's own fields in list
		// order. A null list is written as a lone 0, via the elvis branch.
		attachments?.let {
			parcel.writeInt(1)
			parcel.writeInt(it.size)
			it.forEach { attachment ->
				attachment.writeToParcel(parcel, 0)
			}
		} ?: parcel.writeInt(0)
		// Uses the same flag, size and elements layout as attachments. It must stay after the
		// attachment block, because that is the order in which Creator reads the two lists.
		productDetails?.let {
			parcel.writeInt(1)
			parcel.writeInt(it.size)
			it.forEach { product ->
				product.writeToParcel(parcel, 0)
			}
		} ?: parcel.writeInt(0)
		// These two defaulted properties come last in the constructor, so they are written after
		// both lists to match the order of the final two reads.
		parcel.writeString(employee_name)
		parcel.writeString(discountType)
	}
}
