/*
 * Carries a liaison response (message, success and the JSON "liaison_list" array) and makes it
 * Parcelable. The two strings come first in the Parcel, then the list in flagged form, and
 * createFromParcel must read in that same order or every later value shifts.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetLiaisonModel(
    @SerializedName("message")
    @Expose
     var message: String?,

    @SerializedName("success")
    @Expose
     var success: String?,

    @SerializedName("liaison_list")
    @Expose
     var liaison_list: List<Liaison_list>? ): Parcelable {

    /**
     * With three liaisons the Parcel gets message, success, 1, 3 and then three Liaison_list
     * records; with a null list it gets message, success, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(message)
        parcel.writeString(success)
        // a leading 1 marks a present list, 0 a null one
        liaison_list?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel,0)
            }
        }?:run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetLiaisonModel> {
        override fun createFromParcel(parcel: Parcel): GetLiaisonModel {
            val message = parcel.readString()
            val success = parcel.readString()
            // The ArrayList is presized to the count read, and each item is built by
            // Liaison_list.CREATOR from the current Parcel position.
            val liaisonList = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<Liaison_list>(size).apply {
                    repeat(size) {
                        add(Liaison_list.CREATOR.createFromParcel(parcel) as Liaison_list)
                    }
                }
            } else {
                null
            }
            return GetLiaisonModel(message, success, liaisonList)
        }

        override fun newArray(size: Int): Array<GetLiaisonModel?> {
            return arrayOfNulls(size)
        }
    }


}
