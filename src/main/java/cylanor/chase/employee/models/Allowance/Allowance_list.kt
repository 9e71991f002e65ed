/*
 * Holds one allowance claim that Gson fills from JSON, that Android passes between components as a
 * Parcelable, and that a RecyclerView list diffs. The Parcel constructor and writeToParcel form a
 * pair: both handle the same 26 strings in the same order, then the attachment list, then the stay
 * attachment list. DIFF_CALLBACK matches rows by id and then compares whole records using
 * data-class equality.
 */
package cylanor.chase.employee.models.Allowance

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import cylanor.chase.employee.utils.M

data class Allowance_list(
        @Expose @SerializedName("id") var id: String?,
        @Expose @SerializedName("name") var name: String?,
        @Expose @SerializedName("emp_id") var customEmpId: String?,
        @Expose @SerializedName("user_id") var user_id: String?,
        @Expose @SerializedName("date_from") var date_from: String?,
        @Expose @SerializedName("date_to") var date_to: String?,
        @Expose @SerializedName("Mode_transportation") var mode_transportation: String?,
        @Expose @SerializedName("killometers") var killometers: String?,
        @Expose @SerializedName("number_of_days") var number_of_days: String?,
        @Expose @SerializedName("food_type") var food_type: String?,
        @Expose @SerializedName("food_amount") var food_amount: String?,
        @Expose @SerializedName("stay_amount") var stay_amount: String?,
        @Expose @SerializedName("total_amount") var total_amount: String?,
        @Expose @SerializedName("status") var status: String?,
        @Expose @SerializedName("created") var created: String?,
        @Expose @SerializedName("updated") var updated: String?,
        @Expose @SerializedName("reason") var reason: String?,
        @Expose @SerializedName("source") var source: String?,
        @Expose @SerializedName("destination") var destination: String?,
        @Expose @SerializedName("total_km") var totalKm: String?,
        @Expose @SerializedName("travel_type") var travel_type: String?,
        @Expose @SerializedName("travel_amount") var travel_amount: String?,
        @Expose @SerializedName("currency") var currency: String?,
        var remarks: String?,
        @Expose @SerializedName("travel_start_date") var travelStartDate: String?,
        @Expose @SerializedName("travel_end_date") var travelEndDate: String?,
        @Expose @SerializedName("attachments") var attachments: List<Attachment>?,
        @Expose @SerializedName("stay_attachments") var stayAttachments: List<Attachment>?
) : Parcelable {
    // Each attachment list is stored as a presence flag, then its size, then its items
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
            if (parcel.readInt() != 0) List(parcel.readInt()) { Attachment.CREATOR.createFromParcel(parcel) as Attachment } else null,
            if (parcel.readInt() != 0) List(parcel.readInt()) { Attachment.CREATOR.createFromParcel(parcel) as Attachment } else null) {
    }

    // Both getters pass the raw server string to M.getFormattedDate and leave the stored field
    // unchanged.
    fun getFormattedDateFrom() = M.getFormattedDate(date_from)
    fun getFormattedDateTo() = M.getFormattedDate(date_to)

    // Writes must follow the Parcel constructor's argument order exactly. Inserting, removing or
    // reordering a field on only one side shifts every later read, so values land in the wrong
    // properties.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(customEmpId)
        parcel.writeString(user_id)
        parcel.writeString(date_from)
        parcel.writeString(date_to)
        parcel.writeString(mode_transportation)
        parcel.writeString(killometers)
        parcel.writeString(number_of_days)
        parcel.writeString(food_type)
        parcel.writeString(food_amount)
        parcel.writeString(stay_amount)
        parcel.writeString(total_amount)
        parcel.writeString(status)
        parcel.writeString(created)
        parcel.writeString(updated)
        parcel.writeString(reason)
        parcel.writeString(source)
        parcel.writeString(destination)
        parcel.writeString(totalKm)
        parcel.writeString(travel_type)
        parcel.writeString(travel_amount)
        parcel.writeString(currency)
        parcel.writeString(remarks)
        parcel.writeString(travelStartDate)
        parcel.writeString(travelEndDate)
        // A list of two attachments writes 1, then 2, then each attachment's own data. A null list
        // writes only 0, and the reader then skips the size. An empty list writes 1 and 0, so it
        // reads back as an empty list, not as null.
        attachments?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (attachment in list) {
                // Reading works only if Attachment.writeToParcel writes exactly what
                // Attachment.CREATOR reads back, because the items sit back to back with no
                // separators.
                attachment.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        // The stay attachments use the same flag, size and items layout and must follow the first
        // list, matching the constructor's last argument.
        stayAttachments?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (attachment in list) {
                attachment.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
    }

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        var DIFF_CALLBACK: DiffUtil.ItemCallback<Allowance_list> = object : DiffUtil.ItemCallback<Allowance_list>() {
            override fun areItemsTheSame(oldItem: Allowance_list, newItem: Allowance_list): Boolean {
                // Two records whose ids are both null count as the same item.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Allowance_list, newItem: Allowance_list): Boolean {
                // The data-class equals compares all 28 constructor properties. The two lists are
                // compared element by element, so the result also depends on how Attachment
                // defines equality.
                return oldItem.equals(newItem)
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Allowance_list> {
            override fun createFromParcel(parcel: Parcel): Allowance_list {
                return Allowance_list(parcel)
            }

            // The array starts as all nulls, and the caller fills it.
            override fun newArray(size: Int): Array<Allowance_list?> {
                return arrayOfNulls(size)
            }
        }
    }
}
