/*
 * Describes an app update offer with version text, a description and two string flags read as
 * booleans. It can be passed through a Parcel as four strings in a fixed order.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewUpdateModel(var version: String = "", var description: String = "", @SerializedName("is_major")
private var isMajor: String = "", @SerializedName("is_match_version") private var isMatchVersion: String = "") : Parcelable {

    /**
     * This is true only when the flag is exactly "1"; "0", "" or any other value gives false.
     */
    val isVersionMatch: Boolean
        get() = "1".equals(isMatchVersion, ignoreCase = true)

    fun isMajor(): Boolean {
        return "1".equals(isMajor, ignoreCase = true)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
        parcel.writeString(description)
        parcel.writeString(isMajor)
        parcel.writeString(isMatchVersion)
    }

    companion object CREATOR : Parcelable.Creator<NewUpdateModel> {
        override fun createFromParcel(`in`: Parcel): NewUpdateModel {
            // Reads the four strings in writeToParcel's order; a null string would throw on !!.
            return NewUpdateModel(`in`.readString()!!, `in`.readString()!!, `in`.readString()!!, `in`.readString()!!)
        }

        override fun newArray(size: Int): Array<NewUpdateModel?> {
            return arrayOfNulls(size)
        }
    }

}
