/*
 * Holds one resignation record that Gson fills from JSON through the SerializedName keys. The
 * record travels between Android components as a Parcelable and is compared in RecyclerView lists
 * through DIFF_CALLBACK. writeToParcel and CREATOR must handle the twelve fields in the same
 * order. Only status and rejectReason are var, so only they can change after parsing.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

data class ResignationModel(
    @SerializedName("reason")
    val reason: String? = null,

    @SerializedName("official_duties_adjusted")
    val officialDutiesAdjusted: String? = null,

    @SerializedName("attachments")
    val attachments: List<String>? = null,

    @SerializedName("created")
    val created: String? = null,

    @SerializedName("employee_id")
    val employeeId: String? = null,

    @SerializedName("admin_id")
    val adminId: String? = null,

    @SerializedName("releaving_date")
    val releavingDate: String? = null,

    @SerializedName("employee_name")
    val employeeName: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("designation")
    val designation: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("reject_reason")
    var rejectReason: String? = null
) :Parcelable{

    companion object {

        /**
         * Items match on id alone, so two records whose ids are both null count as the same item.
         * Contents are compared with data-class equality over all twelve constructor fields.
         */
        var DIFF_CALLBACK: DiffUtil.ItemCallback<ResignationModel> = object : DiffUtil.ItemCallback<ResignationModel>() {

            override fun areItemsTheSame(oldItem: ResignationModel, newItem: ResignationModel): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ResignationModel, newItem: ResignationModel): Boolean {
                return oldItem == newItem
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ResignationModel> = object : Parcelable.Creator<ResignationModel> {
            // Reads the values by position, in exactly the order writeToParcel writes them, with
            // attachments third as a string list. Adding or reordering a field means changing both
            // methods together.
            override fun createFromParcel(parcel: Parcel) = ResignationModel(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),

                )

            override fun newArray(size: Int) = arrayOfNulls<ResignationModel>(size)
        }

    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(reason)
            writeString(officialDutiesAdjusted)
            // A null attachments list is written as a marker, so createStringArrayList gives null
            // back rather than an empty list.
            writeStringList(attachments)
            writeString(created)
            writeString(employeeId)
            writeString(adminId)
            writeString(releavingDate)
            writeString(employeeName)
            writeString(id)
            writeString(designation)
            writeString(status)
            writeString(rejectReason)
        }
    }
}
