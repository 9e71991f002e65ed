/*
 * Leave-list response read by Gson from "data", made Parcelable so it can travel in a Bundle.
 * writeToParcel and createFromParcel must use the same order: a presence flag, then the count,
 * then each Leaves item. Nothing inherited from BaseResponse is written, so only the list survives
 * the round trip.
 */
package cylanor.chase.employee.models.completeLists

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.Leaves

data class CompleteGetLeave(
    @Expose
    @SerializedName("data")
    var leaves: List<Leaves>?
) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy of the var lets the null check smart-cast it.
        val leaves = leaves
        // presence flag, then size and each item written inline
        if (leaves != null) {
            parcel.writeInt(1)
            parcel.writeInt(leaves.size)
            for (leave in leaves) {
                leave.writeToParcel(parcel, 0)
            }
        } else {
            // A flag of 0 keeps a null list distinct from an empty one, which is written as 1 then
            // 0.
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompleteGetLeave> {
        override fun createFromParcel(parcel: Parcel): CompleteGetLeave {
            val list: ArrayList<Leaves>?
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                list = ArrayList(size)
                // The loop counts down, so a size of 3 reads exactly three items.
                while (size != 0) {
                    // This reads each item back in the layout written by Leaves.writeToParcel.
                    list.add(Leaves.CREATOR.createFromParcel(parcel))
                    size--
                }
            } else {
                list = null
            }
            return CompleteGetLeave(list)
        }

        override fun newArray(size: Int): Array<CompleteGetLeave?> {
            return arrayOfNulls(size)
        }
    }
}
