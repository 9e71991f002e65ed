/*
 * Parcelable wrapper around one nullable product make string. CREATOR reads back the single string
 * that writeToParcel writes, so the value survives being passed between Android components.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable

data class OppurtunityModel(val product_make: String?): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OppurtunityModel> {
            override fun createFromParcel(`in`: Parcel): OppurtunityModel {
                // A null product_make is written and read back as null, with no exception.
                return OppurtunityModel(`in`.readString())
            }

            override fun newArray(size: Int): Array<OppurtunityModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel : Parcel, p1 : Int) {
        parcel.writeString(product_make)
    }
}
