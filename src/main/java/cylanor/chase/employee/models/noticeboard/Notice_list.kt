/*
 * Models one notice read from JSON, covering its attachments, urgency flag and interest counts,
 * and lets it travel inside Android Parcels. The parcel constructor reads fields back in exactly
 * the order writeToParcel writes them. The companion's DiffUtil callback lets list adapters match
 * notices by id. getUpdated reformats the updated timestamp for display.
 */
package cylanor.chase.employee.models.noticeboard

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import cylanor.chase.employee.models.Attachment
import cylanor.chase.employee.utils.SessionPrefs

data class Notice_list(
        @Expose
        @SerializedName("id")
        var id: String?,
        @Expose
        @SerializedName("user_id")
        var user_id: String?,
        @Expose
        @SerializedName("title")
        var title: String?,
        @Expose
        @SerializedName("description")
        var description: String?,
        @Expose
        @SerializedName("is_urgent")
        var is_urgent: String?,
        @Expose
        @SerializedName("view_count")
        var view_count: String?,
        @Expose
        @SerializedName("created")
        var created: String?,
        @Expose
        @SerializedName("updated")
        internal var updated: String?,
        @Expose
        @SerializedName("attachments")
        var attachments: List<Attachment>?,
        @Expose
        @SerializedName("view_status")
        var view_status: String?,
        @Expose
        @SerializedName("notice_type")
        val noticeType: String,
        @Expose
        @SerializedName("user_type")
        val userType: String,
        @Expose
        @SerializedName("user_name")
        val userName: String,

        @Expose
        @field:SerializedName("intrest_status")
        val interestStatus: String,
        @Expose
        @field:SerializedName("intrested")
        val interestedCount: Int,
        @Expose
        @field:SerializedName("not_intrested")
        val notInterestedCount: Int

        ) : Parcelable {
    /**
     * Reads eight strings, then the attachment block, then view_status, four strings that must not
     * be null, and the two counts.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            // presence flag, then size and items
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Attachment>(size)
                repeat(size) { list.add(Attachment.CREATOR.createFromParcel(parcel) as Attachment) }
                list
            } else {
                null
            },
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
    ) {
    }

    /**
     * Any field added to the class must be written here and read in the constructor at the same
     * position, or every later field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(user_id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(is_urgent)
        parcel.writeString(view_count)
        parcel.writeString(created)
        parcel.writeString(updated)
        val attachmentList = attachments
        if (attachmentList != null) {
            // Writes 1 as a marker, then the size and each attachment, so the reader can tell an
            // empty list (1, 0) from a null one (0).
            parcel.writeInt(1)
            parcel.writeInt(attachmentList.size)
            for (attachment in attachmentList) {
                attachment.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(view_status)
        parcel.writeString(noticeType)
        parcel.writeString(userType)
        parcel.writeString(userName)
        parcel.writeString(interestStatus)
        parcel.writeInt(interestedCount)
        parcel.writeInt(notInterestedCount)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The test ignores case and gives false when is_urgent is null or any value other than "1".
     */
    fun isUrgentBool(): Boolean {
        return "1".equals(is_urgent, true)
    }

    /**
     * The result depends only on the current session's role flags and not on this notice, so it is
     * true for every notice or for none.
     */
    fun isViewVisible(): Boolean {
        return SessionPrefs.getInstance().isAdmin || SessionPrefs.getInstance().isSubAdmin
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notice_list> = object : Parcelable.Creator<Notice_list> {
            override fun createFromParcel(parcel: Parcel): Notice_list {
                return Notice_list(parcel)
            }

            override fun newArray(size: Int): Array<Notice_list?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * This property is a var, so code elsewhere can replace it. Adapters that captured the old
         * value keep that value.
         */
        var DIFF_CALLBACK: DiffUtil.ItemCallback<Notice_list> = object : DiffUtil.ItemCallback<Notice_list>() {
            override fun areItemsTheSame(oldItem: Notice_list, newItem: Notice_list): Boolean {
                // Matching only by id lets an edited notice keep its row, which is then updated
                // instead of removed and reinserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Notice_list, newItem: Notice_list): Boolean {
                // Data-class equality compares every constructor property, so a change in a count
                // or in view_status marks the row as changed.
                return oldItem == newItem
            }
        }
    }

    fun getUpdated(): String? {
        //2019-12-03 06:44:43
        //Dec 03, 2019 @ 6:44 PM
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        var date: Date?
        var formattedUpdated: String? = ""
        try {
            // A null updated makes the method return null at once.
            date = simpleDateFormat.parse(updated ?: return updated)
            // The same formatter switches to the display pattern after parsing. For example,
            // 2021-07-14 00:05:00 becomes Jul 14, 2021 @ 12:05 AM in an English locale.
            simpleDateFormat.applyPattern("MMM dd, yyyy @ h:mm a")
            formattedUpdated = simpleDateFormat.format(date).toString()
        } catch (e: ParseException) {
            e.printStackTrace()
            // Text that does not parse is passed through unchanged rather than dropped.
            formattedUpdated = updated
        }
        return formattedUpdated
    }

    /**
     * Stores the raw string, and getUpdated reformats it each time it is read.
     */
    fun setUpdated(updated: String) {
        this.updated = updated
    }
}
