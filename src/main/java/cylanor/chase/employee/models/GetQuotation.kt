/*
 * Holds a server response with a message, a success value and an optional list of quotations. Gson
 * fills it from JSON, and it travels between Android components as a Parcelable. The Parcel
 * constructor must read fields in the same order writeToParcel writes them: message, success, then
 * the list. CREATOR rebuilds instances through that constructor.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetQuotation(
    @Expose
    @SerializedName("message")
    var message: String?,
    @Expose
    @SerializedName("success")
    var success: String?,
    @Expose
    @SerializedName("quotation_list")
    var quotation_list: List<Quotation_list>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // The list is written as a presence flag, then its size, then each item
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<Quotation_list>(size).apply {
                repeat(size) { add(Quotation_list.CREATOR.createFromParcel(parcel) as Quotation_list) }
            }
        } else {
            null
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(success)
        val list = quotation_list
        if (list != null) {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                // Items are written inline rather than as nested Parcelables, so the reader must
                // decode them with Quotation_list.CREATOR in this same order.
                item.writeToParcel(parcel, 0)
            }
        } else {
            // A lone zero flag with no size makes the reader return null rather than an empty
            // list, so null and empty stay distinct after a round trip.
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetQuotation> {
        override fun createFromParcel(parcel: Parcel): GetQuotation {
            return GetQuotation(parcel)
        }

        override fun newArray(size: Int): Array<GetQuotation?> {
            return arrayOfNulls(size)
        }
    }
}
