/*
 * Holds one notice-list response read from JSON and lets it travel inside Android Parcels. The
 * parcel constructor must read fields in exactly the order writeToParcel writes them, and each
 * notice is handled by Notice_list.
 */
package cylanor.chase.employee.models.noticeboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class NoticeList(
    @Expose
    @SerializedName("message")
    var message: String?,
    @Expose
    @SerializedName("success")
    var success: String?,
    @Expose
    @SerializedName("notice_list")
    var notice_list: List<Notice_list>?
) : Parcelable {
    /**
     * A nonzero flag is followed by a size and that many Notice_list records. A zero flag restores
     * a null list, not an empty one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // presence flag, then size and items
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = ArrayList<Notice_list>(size)
            repeat(size) { list.add(Notice_list.CREATOR.createFromParcel(parcel)) }
            list
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(success)
        val list = notice_list
        if (list != null) {
            // The flag keeps null and empty apart: an empty list writes 1 then 0, while a null
            // list writes only 0.
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR when it rebuilds a NoticeList from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<NoticeList> {
        override fun createFromParcel(parcel: Parcel): NoticeList {
            return NoticeList(parcel)
        }

        override fun newArray(size: Int): Array<NoticeList?> {
            return arrayOfNulls(size)
        }
    }
}
