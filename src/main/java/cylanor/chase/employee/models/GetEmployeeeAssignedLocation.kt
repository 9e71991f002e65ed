/*
 * Holds a location response whose JSON keys "data", "0" and "1" are mapped by Gson onto data, zero
 * and one, and lets the whole object travel in a Parcel. writeToParcel writes message, success,
 * the optional list, the optional zero and finally one. CREATOR.createFromParcel reads them back
 * in exactly that sequence, so the two methods must change together or every later value shifts.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetEmployeeeAssignedLocation(
    val message: String?,
    val success: String?,
    val data: ArrayList<EmployeeeAssignedLocation>?,
    @SerializedName("0")
    val zero: Zero?,
    @SerializedName("1")
    val one: One
):Parcelable{

    /**
     * A list of two locations writes 1, 2 and then two item records, while a null list writes only
     * 0; each item writes itself through its own writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(success)
        // nullable values are preceded by 1 when present, 0 when null
        data?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel,0)
            }
        }?:run {
            parcel.writeInt(0)
        }
        zero?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,0)
        }?:run {
            parcel.writeInt(0)
        }
        one.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetEmployeeeAssignedLocation> {
        override fun createFromParcel(parcel: Parcel): GetEmployeeeAssignedLocation {
            val message = parcel.readString()
            val success = parcel.readString()
            val data = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<EmployeeeAssignedLocation>(size).apply {
                    repeat(size) {
                        add(EmployeeeAssignedLocation.CREATOR.createFromParcel(parcel) as EmployeeeAssignedLocation)
                    }
                }
            } else {
                null
            }
            // zero has a presence flag before it, whereas one is read with no flag because
            // writeToParcel writes it last.
            val zero = if (parcel.readInt() != 0) Zero.CREATOR.createFromParcel(parcel) as Zero else null
            val one = One.CREATOR.createFromParcel(parcel) as One
            return GetEmployeeeAssignedLocation(message, success, data, zero, one)
        }

        override fun newArray(size: Int): Array<GetEmployeeeAssignedLocation?> {
            return arrayOfNulls(size)
        }
    }

}
