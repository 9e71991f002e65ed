/*
 * Wraps a response's leave list, extends BaseResponse and makes the object Parcelable, with only
 * leaves written into the Parcel.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetLeave(
    @SerializedName("leaves")
    @Expose
    var leaves: List<Leaves>?
) : BaseResponse(), Parcelable {

    /**
     * Two leaves are written as 1, 2 and then each Leaves record in list order; createFromParcel
     * reads the flag, the count and that many records in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // a leading 1 marks a present list, 0 a null one
        leaves?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel,0)
            }
        }?:run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetLeave> {
        override fun createFromParcel(parcel: Parcel): GetLeave {
            // The count is read only when the flag is nonzero, so an empty list comes back empty,
            // not null.
            val leaves = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<Leaves>(size).apply {
                    repeat(size) {
                        add(Leaves.CREATOR.createFromParcel(parcel) as Leaves)
                    }
                }
            } else {
                null
            }
            return GetLeave(leaves)
        }

        override fun newArray(size: Int): Array<GetLeave?> {
            return arrayOfNulls(size)
        }
    }

}
