/*
 * Holds one leave record that Gson fills from the JSON keys named in each SerializedName, and that
 * Android components pass between each other as a Parcelable. The formatting getters hand the raw
 * date and time strings to M. DIFF_CALLBACK lets a list diff match records by id and detect
 * changed content by data-class equality. The private Parcel constructor must read the fields in
 * exactly the order writeToParcel writes them.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import cylanor.chase.employee.utils.M

data class Leaves(
    @Expose
    @SerializedName("name")
    var name: String?,

    @Expose
    @SerializedName("id")
    var id: String?,

    @Expose
    @SerializedName("user_id")
    var user_id: String?,

    @Expose
    @SerializedName("emp_id")
    var customEmpId: String?,

    @Expose
    @SerializedName("Date_from")
    var date_from: String?,

    @Expose
    @SerializedName("date_to")
    var date_to: String?,

    @Expose
    @SerializedName("type_of_leave")
    var type_of_leave: String?,

    @Expose
    @SerializedName("official_work")
    var official_work: String?,

    @Expose
    @SerializedName("reason")
    var reason: String?,

    @Expose
    @SerializedName("created")
    var created: String?,

    @Expose
    @SerializedName("updated")
    var updated: String?,

    @Expose
    @SerializedName("leave_reason")
    var leave_reason: String?,

    @Expose
    @SerializedName("status")
    var status: String?,

    @SerializedName("time_from")
    val timeFrom: String,

    @SerializedName("time_to")
    val timeTo: String,

    @SerializedName("created_time")
    val createdTime: String
) : Parcelable {

    /**
     * Each getter passes its raw string to M unchanged. Date fields go to getFormattedDate and
     * time fields go to getFormattedTime.
     */
    fun getFormattedDateFrom(): String? = M.getFormattedDate(date_from)
    fun getFormattedDateTo(): String? = M.getFormattedDate(date_to)
    fun getFormattedTimeFrom(): String? = M.getFormattedTime(timeFrom)
    fun getFormattedTimeTo(): String? = M.getFormattedTime(timeTo)
    fun getFormattedCreatedTime(): String? = M.getFormattedTime(createdTime)
    fun getFormattedCreatedDate(): String? = M.getFormattedDate(created)

    companion object {
        // Two records with null ids count as the same item. Content equality uses the generated
        // equals over all sixteen constructor properties, so a change to any field marks the item
        // as changed.
        var DIFF_CALLBACK: DiffUtil.ItemCallback<Leaves> = object : DiffUtil.ItemCallback<Leaves>() {
            override fun areItemsTheSame(oldItem: Leaves, newItem: Leaves): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Leaves, newItem: Leaves): Boolean {
                return oldItem == newItem
            }
        }

        // @JvmField exposes CREATOR as a static field, which is where Android's Parcelable
        // machinery looks for it.
        @JvmField
        val CREATOR = object : Parcelable.Creator<Leaves> {
            override fun createFromParcel(parcel: Parcel) = Leaves(parcel)
            override fun newArray(size: Int): Array<Leaves?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads in the same sequence as writeToParcel. The last three reads use !!, so a parcel
     * holding null in those slots throws NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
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
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The write order must stay in step with the private constructor's read order, or the fields
     * come back shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(user_id)
        parcel.writeString(customEmpId)
        parcel.writeString(date_from)
        parcel.writeString(date_to)
        parcel.writeString(type_of_leave)
        parcel.writeString(official_work)
        parcel.writeString(reason)
        parcel.writeString(created)
        parcel.writeString(updated)
        parcel.writeString(leave_reason)
        parcel.writeString(status)
        parcel.writeString(timeFrom)
        parcel.writeString(timeTo)
        parcel.writeString(createdTime)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
