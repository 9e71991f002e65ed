/*
 * Carries a success flag, a message and a list of SelectionModel entries, and writes and rebuilds
 * them through an Android Parcel. writeToParcel and Creator.createFromParcel must use the same
 * order: success, message, a presence flag, the list size, then each entry.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CommonSelectionModel(
        val success: String?,
        val message: String?,
        @SerializedName("data")
        val data: ArrayList<SelectionModel>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(success)
            writeString(message)
            // The 1 or 0 flag lets the reader tell a null list from an empty one; for example, a
            // list of two writes 1, then 2, then two entries.
            if (data != null) {
                writeInt(1)
                writeInt(data.size)
                data.forEach { it.writeToParcel(parcel, 0) }
            } else writeInt(0)

        }
    }


    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when it unparcels.
         */
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<CommonSelectionModel> {
        override fun createFromParcel(source: Parcel): CommonSelectionModel {

            val success = source.readString()
            val message = source.readString()
            // A flag of 0 gives null; any other value reads the size and then that many entries
            // through SelectionModel.CREATOR.
            val data = if (source.readInt() != 0) {
                val size = source.readInt()
                val data = ArrayList<SelectionModel>(size)
                repeat(size) {
                    data.add(SelectionModel.CREATOR.createFromParcel(source))
                }
                data
            } else null

            return CommonSelectionModel(success, message, data)
        }

        override fun newArray(size: Int): Array<CommonSelectionModel?> {
            return arrayOfNulls(size)
        }
    }
}
