/*
 * Describes one attachment record tied to an appointment, filled by Gson from the JSON keys in its
 * annotations and copied between components through a Parcel. Its six fields are mutable and
 * nullable, and as a data class it gets value equality and copy over all of them.
 */
package cylanor.chase.employee.models.Allowance

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("unused")
data class Attachment(
    @field:Expose
    @field:SerializedName("id")
    var id: String?,
    @field:Expose
    @field:SerializedName("appointment_id")
    var appointment_id: String?,
    @field:Expose
    @field:SerializedName("attachment")
    var attachment: String?,
    @field:Expose
    @field:SerializedName("type")
    var type: String?,
    @field:Expose
    @field:SerializedName("created")
    var created: String?,
    @field:Expose
    @field:SerializedName("updated")
    var updated: String?
) : Parcelable {
    /**
     * Writes the six strings in declaration order, and createFromParcel reads them back by
     * position. Adding, removing or reordering a field must change both methods in step, or values
     * shift into the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(appointment_id)
        dest.writeString(attachment)
        dest.writeString(type)
        dest.writeString(created)
        dest.writeString(updated)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attachment?> = object : Parcelable.Creator<Attachment?> {
            override fun createFromParcel(parcel: Parcel): Attachment? {
                return Attachment(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Attachment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
