/*
 * Holds a server response with a message, a success value and an optional list of ServiceModel
 * items. Gson fills it from JSON, and it travels between Android components as a Parcelable. The
 * Parcel constructor must read fields in the same order writeToParcel writes them: message,
 * success, then the list. CREATOR rebuilds instances through that constructor.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetServiceList(
    @Expose
    @SerializedName("message")
    var message: String?,
    @Expose
    @SerializedName("success")
    var success: String?,
    @Expose
    @SerializedName("service_list")
    var service_list: List<ServiceModel>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // The list is written as a presence flag, then its size, then each item
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<ServiceModel>(size).apply {
                repeat(size) { add(ServiceModel.CREATOR.createFromParcel(parcel) as ServiceModel) }
            }
        } else {
            null
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(success)
        val list = service_list
        if (list != null) {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (model in list) {
                // Models are written inline, so the reader must decode them with
                // ServiceModel.CREATOR in this same order.
                model.writeToParcel(parcel, 0)
            }
        } else {
            // A lone zero flag with no size makes the reader return null rather than an empty
            // list, so null and empty stay distinct.
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetServiceList> {
        override fun createFromParcel(parcel: Parcel): GetServiceList {
            return GetServiceList(parcel)
        }

        override fun newArray(size: Int): Array<GetServiceList?> {
            return arrayOfNulls(size)
        }
    }
}
