/*
 * Parcelable holder for one nullable product make string. It is written and read as a single
 * string, so it can be passed between Android components.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable

data class PotentialModel(val product_make: String?):Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PotentialModel> {
            override fun createFromParcel(`in`: Parcel): PotentialModel {
                // The read uses no !!, so a null written by writeToParcel comes back as null.
                return PotentialModel(`in`.readString())
            }

            override fun newArray(size: Int): Array<PotentialModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel : Parcel, p1 : Int) {
        parcel.writeString(product_make)
    }
}
