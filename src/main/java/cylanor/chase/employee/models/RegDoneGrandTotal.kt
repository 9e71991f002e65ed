/*
 * Wraps a response that holds success and message strings plus a GrandTotal read from the JSON key
 * data, and makes the whole response Parcelable.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RegDoneGrandTotal(val success: String?,
                             val message: String?,
                             @SerializedName("data") val data: GrandTotal
) : Parcelable {
    /**
     * The GrandTotal is read straight after the two strings with no presence flag, to match
     * writeToParcel, which writes it inline and needs it to be non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            GrandTotal.CREATOR.createFromParcel(parcel) as GrandTotal) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(success)
        parcel.writeString(message)
        data.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this, through CREATOR, to rebuild instances and to allocate typed arrays.
     */
    class Creator : Parcelable.Creator<RegDoneGrandTotal> {
        override fun createFromParcel(parcel: Parcel): RegDoneGrandTotal {
            return RegDoneGrandTotal(parcel)
        }

        override fun newArray(size: Int): Array<RegDoneGrandTotal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegDoneGrandTotal> = Creator()
    }
}
