/*
 * Carries the same message, success text and allowance list as Allowance, but Gson fills the list
 * from the JSON key data instead of allowance_list, so the two classes match differently shaped
 * responses. Its parcel format is identical: two strings, a presence flag, then a count followed
 * by each Allowance_list entry written and read through that class's own parcel methods.
 * writeToParcel and createFromParcel must keep this order in step.
 */
package cylanor.chase.employee.models.Allowance

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("unused")
class CompleteAllowance(
    @field:Expose
    @field:SerializedName("message")
    val message: String?,
    @field:Expose
    @field:SerializedName("success")
    val success: String?,
    @field:Expose
    @field:SerializedName("data")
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
        val CREATOR: Parcelable.Creator<CompleteAllowance?> =
            object : Parcelable.Creator<CompleteAllowance?> {
                // A flag of 0 gives a null list, distinct from an empty one. With flag 1 and count
                // 3, the loop reads three entries, counting down to zero.
                override fun createFromParcel(parcel: Parcel): CompleteAllowance? {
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
                    return CompleteAllowance(message, success, list)
                }

                override fun newArray(size: Int): Array<CompleteAllowance?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
