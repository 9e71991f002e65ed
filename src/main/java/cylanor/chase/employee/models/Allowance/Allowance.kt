/*
 * Holds a server reply made of a message, a success text and an optional list of allowance
 * entries. Gson fills it from JSON through the field annotations, and it moves between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order: two strings, a presence flag, then a count and each entry through
 * Allowance_list's own parcel methods.
 */
package cylanor.chase.employee.models.Allowance

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("unused")
class Allowance(
    @field:Expose
    @field:SerializedName("message")
    val message: String?,
    @field:Expose
    @field:SerializedName("success")
    val success: String?,
    @field:Expose
    @field:SerializedName("allowance_list")
    val allowance_list: List<Allowance_list>?
) :
        Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeString(success)
        // A 0/1 flag marks whether the list is present, followed by its size and items
        if (allowance_list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(allowance_list.size)
            for (value in allowance_list) {
                value.writeToParcel(dest, 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Allowance?> = object : Parcelable.Creator<Allowance?> {
            // Reads back in the order writeToParcel wrote, so a list of 2 arrives as flag 1, count
            // 2, then two entries. Flag 0 yields null rather than an empty list, so null and empty
            // stay distinct after the round trip.
            override fun createFromParcel(parcel: Parcel): Allowance? {
                val message = parcel.readString()
                val success = parcel.readString()
                val list: ArrayList<Allowance_list>?
                if (parcel.readInt() != 0) {
                    var count = parcel.readInt()
                    list = ArrayList(count)
                    while (count != 0) {
                        list.add(Allowance_list.CREATOR.createFromParcel(parcel) as Allowance_list)
                        count--
                    }
                } else {
                    list = null
                }
                return Allowance(message, success, list)
            }

            override fun newArray(size: Int): Array<Allowance?> {
                return arrayOfNulls(size)
            }
        }
    }
}
