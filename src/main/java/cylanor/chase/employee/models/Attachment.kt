/*
 * Models an appointment attachment that Gson can map through its exposed fields and Android can
 * pass in a Parcel.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// Only the constructor property is written to the parcel.
data class Attachment(
        @Expose @SerializedName("attachment") var attachment: String?) : Parcelable {
    /**
     * These body properties are left out of the data class equals, hashCode and copy, so they read
     * null after unparcelling.
     */
    @Expose
    @SerializedName("id")
    var id: String? = null
    @Expose
    @SerializedName("appointment_id")
    var appointmentId: String? = null
    @Expose
    @SerializedName("type")
    var type: String? = null
    @Expose
    @SerializedName("created")
    var created: String? = null
    @Expose
    @SerializedName("updated")
    var updated: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attachment)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field Android looks up to rebuild
     * parcels.
     */
    companion object CREATOR : Parcelable.Creator<Attachment> {
        override fun createFromParcel(parcel: Parcel): Attachment {
            // Reads back the one string that writeToParcel wrote.
            return Attachment(parcel.readString())
        }

        override fun newArray(size: Int): Array<Attachment?> {
            return arrayOfNulls(size)
        }
    }
}
