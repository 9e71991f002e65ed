/*
 * Holds one holiday record and flattens it into an Android Parcel so it can pass between
 * components: eight strings in a fixed order, then a presence flag and, when that flag is set, the
 * nested subadmin. The parcel constructor must read in exactly the order writeToParcel writes, or
 * every later field shifts.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable

import cylanor.chase.employee.models.subadmin.Sub_employee_list

data class HolidayList(

	val id: String?,
	val name: String?,
	val date: String?,
	val admin_id: String?,
	val attachment: String?,
	val created: String?,
	val admin_type: String?,
	val viewed_count: String?,
	val subadmin: Sub_employee_list?
) : Parcelable {
	/**
	 * A nonzero flag means a subadmin body follows; zero means it is null and nothing more is
	 * read.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readInt().let { if (it!=0) Sub_employee_list.CREATOR.createFromParcel(parcel) as Sub_employee_list else null }
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(name)
		parcel.writeString(date)
		parcel.writeString(admin_id)
		parcel.writeString(attachment)
		parcel.writeString(created)
		parcel.writeString(admin_type)
		parcel.writeString(viewed_count)
		// Writes 1 for a subadmin and 0 for null, before any body.
		parcel.writeInt(subadmin?.let { 1 } ?: 0)
		subadmin?.writeToParcel(parcel, 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<HolidayList> {
		override fun createFromParcel(parcel: Parcel): HolidayList {
			return HolidayList(parcel)
		}

		override fun newArray(size: Int): Array<HolidayList?> {
			return arrayOfNulls(size)
		}
	}
}
