/*
 * Carries one medical sale record parsed from JSON, with snake_case keys mapped through
 * SerializedName, and lets it pass between Android components as a Parcelable. writeToParcel
 * writes the eleven strings in constructor order and then the attachments list. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so both sides must
 * always change together.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every field is nullable, so a missing JSON key or a null parcel string becomes null instead of
 * failing.
 */
data class MedicalSaleModel(val id: String?,
                            @SerializedName("user_id")
                            val userId: String?,
                            @SerializedName("s_no")
                            val sNo: String?,
                            @SerializedName("status_type")
                            val statusType: String?,
                            @SerializedName("doctor_name")
                            val doctorName: String?,
                            @SerializedName("mobile_no")
                            val mobileNo: String?,
                            val city: String?,
                            val status: String?,
                            val remarks: String?,
                            val created: String?,
                            val updated: String?,
                            val attachments: ArrayList<String>?) :
        Parcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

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
            // presence flag, then size, then the entries (matches writeToParcel)
            if (parcel.readInt() != 0) {
                // For a list of two entries the stream holds 1, 2, then both strings, so size here
                // is 2.
                val size = parcel.readInt()
                val list = ArrayList<String?>(size)
                repeat(size) {
                    list.add(parcel.readString())
                }
                // Entries are read as nullable strings and then exposed through the non-null
                // element type of attachments.
                list as ArrayList<String>
            } else {
                null
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel)
        {
            writeString(id)
            writeString(userId)
            writeString(sNo)
            writeString(statusType)
            writeString(doctorName)
            writeString(mobileNo)
            writeString(city)
            writeString(status)
            writeString(remarks)
            writeString(created)
            writeString(updated)
            // A null list writes only the flag 0, which the constructor reads back as null; an
            // empty list writes 1 then 0.
            attachments?.let {
                writeInt(1)
                writeInt(attachments.size)
                attachments.forEach {
                    parcel.writeString(it)
                }
            } ?: parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<MedicalSaleModel> {
        override fun createFromParcel(parcel: Parcel): MedicalSaleModel {
            return MedicalSaleModel(parcel)
        }

        override fun newArray(size: Int): Array<MedicalSaleModel?> {
            return arrayOfNulls(size)
        }
    }

}
