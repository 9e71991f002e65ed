/*
 * Wraps a server reply of success, message and a holiday list, and parcels it so the list survives
 * being passed between Android components, writing each HolidayList through its own writeToParcel.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HolidayModel(

	val success: String?,
	val message: String?,
	@SerializedName("data") val holidayModel: List<HolidayList>?
) : Parcelable {
	/**
	 * Mirrors writeToParcel: a list of two yields ints 1 and 2 then two HolidayList bodies, read
	 * back in order; a null list is a single 0.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() != 0) {
			val size = parcel.readInt()
			ArrayList<HolidayList>(size).apply {
				repeat(size) { add(HolidayList.CREATOR.createFromParcel(parcel)) }
			}
		} else null
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(success)
		parcel.writeString(message)
		// Presence flag, then size, then each item without per-item markers
		if (holidayModel != null) {
			parcel.writeInt(1)
			parcel.writeInt(holidayModel.size)
			for (item in holidayModel) {
				item.writeToParcel(parcel, 0)
			}
		} else {
			parcel.writeInt(0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<HolidayModel> {
		override fun createFromParcel(parcel: Parcel): HolidayModel {
			return HolidayModel(parcel)
		}

		override fun newArray(size: Int): Array<HolidayModel?> {
			return arrayOfNulls(size)
		}
	}
}
