/*
 * Holds one liaison record as parsed from JSON by Gson and lets Android pass it between components
 * as a Parcelable. The secondary constructor reads a Parcel in exactly the order writeToParcel
 * writes it: fifteen strings, the attachments block, then eight status strings. CREATOR is the
 * entry point Android uses to rebuild instances from that stream.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * SerializedName ties each annotated property to its JSON key. The eight status_ fields carry no
 * annotations, so Gson matches them by property name, and a Gson set to require Expose skips them.
 */
data class Liaison_list(

        @field:SerializedName("id")
        @field:Expose
        var id: String?,

        @field:SerializedName("description")
        @field:Expose
        var description: String?,

        @field:SerializedName("user_id")
        @field:Expose
        var user_id: String?,

        @field:SerializedName("email")
        @field:Expose
        var email: String?,

        @field:SerializedName("company_name")
        @field:Expose
        var company_name: String?,

        @field:SerializedName("concerned_person")
        @field:Expose
        var concerned_person: String?,

        @field:SerializedName("company_address")
        @field:Expose
        var company_address: String?,

        @field:SerializedName("phone")
        @field:Expose
        var phone: String?,

        @field:SerializedName("concerned_person_designation")
        @field:Expose
        var concerned_person_designation: String?,

        @field:SerializedName("company_visit")
        @field:Expose
        var company_visit: String?,

        @field:SerializedName("visit_type")
        @field:Expose
        var visit_type: String?,

        @field:SerializedName("meeting_time")
        @field:Expose
        var meeting_time: String?,

        @field:SerializedName("job_assigned_by")
        @field:Expose
        var job_assigned_by: String?,

        @field:SerializedName("created")
        @field:Expose
        var created: String?,

        @field:SerializedName("updated")
        @field:Expose
        var updated: String?,

        @field:SerializedName("attachments")
        @field:Expose
        var attachments: List<Attachment>?,

        val status_checkin_time: String?,
        val status_checkin_address: String?,
        val status_checkin_latitude: String?,
        val status_checkin_longitude: String?,
        val status_checkout_time: String?,
        val status_checkout_address: String?,
        val status_checkout_latitude: String?,
        val status_checkout_longitude: String?


) : Parcelable{
    // Each read consumes the next value in the stream, so this argument order must mirror
    // writeToParcel. Adding or moving a field means changing both places at once.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            // presence flag, then size and the attachments one after another
            if (parcel.readInt() != 0) {
                // The size is read only after a non-zero flag. A flag of 1 followed by a size of 0
                // gives an empty list, so null and empty come back different.
                val size = parcel.readInt()
                ArrayList<Attachment>(size).apply {
                    // Attachment.createFromParcel must read exactly what Attachment.writeToParcel
                    // wrote, or every field after the list is read out of place.
                    repeat(size) { add(Attachment.createFromParcel(parcel)) }
                }
            } else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
        parcel.writeString(user_id)
        parcel.writeString(email)
        parcel.writeString(company_name)
        parcel.writeString(concerned_person)
        parcel.writeString(company_address)
        parcel.writeString(phone)
        parcel.writeString(concerned_person_designation)
        parcel.writeString(company_visit)
        parcel.writeString(visit_type)
        parcel.writeString(meeting_time)
        parcel.writeString(job_assigned_by)
        parcel.writeString(created)
        parcel.writeString(updated)
        // A local copy is needed because attachments is a var, and Kotlin will not smart-cast a
        // mutable property to non-null.
        val attachments = this.attachments
        if (attachments != null) {
            // For two attachments this writes 1, then 2, then each attachment's fields in list
            // order.
            parcel.writeInt(1)
            parcel.writeInt(attachments.size)
            for (attachment in attachments) {
                attachment.writeToParcel(parcel, 0)
            }
        } else {
            // Null writes only the 0 flag, so the reader goes straight on to the status strings.
            parcel.writeInt(0)
        }
        parcel.writeString(status_checkin_time)
        parcel.writeString(status_checkin_address)
        parcel.writeString(status_checkin_latitude)
        parcel.writeString(status_checkin_longitude)
        parcel.writeString(status_checkout_time)
        parcel.writeString(status_checkout_address)
        parcel.writeString(status_checkout_latitude)
        parcel.writeString(status_checkout_longitude)
    }

    // Returning 0 declares that the contents hold no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
    // up by reflection when unparcelling.
    companion object CREATOR : Parcelable.Creator<Liaison_list> {
        override fun createFromParcel(parcel: Parcel): Liaison_list {
            return Liaison_list(parcel)
        }

        /**
         * The array starts filled with nulls, and the caller fills its slots.
         */
        override fun newArray(size: Int): Array<Liaison_list?> {
            return arrayOfNulls(size)
        }
    }


}
