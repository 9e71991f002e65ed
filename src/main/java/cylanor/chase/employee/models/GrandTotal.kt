/*
 * Wraps one optional grand total string so it can pass between Android components as a Parcelable.
 * The Parcel constructor reads back the single string that writeToParcel writes, and a null value
 * round-trips as null.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable

data class GrandTotal(
    val grandTotal: String?
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(grandTotal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GrandTotal> {
        override fun createFromParcel(parcel: Parcel): GrandTotal {
            return GrandTotal(parcel)
        }

        override fun newArray(size: Int): Array<GrandTotal?> {
            return arrayOfNulls(size)
        }
    }
}
