/*
 * Holds one quotation record decoded by Gson from JSON, and lets it move between Android
 * components as a Parcelable. The parcel constructor and writeToParcel form a pair: sixteen
 * nullable strings in declaration order, then the attachments block. Any field that is added,
 * removed or reordered must change both in step. CREATOR is how Android rebuilds instances, and it
 * hands off to that constructor. DIFF_CALLBACK lets a list adapter match rows by id and redraw
 * only the rows whose data-class equality changed.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Quotation_list(
        @Expose
        @SerializedName("id")
        var id: String?,
        @Expose
        @SerializedName("employee_name")
        var employeeName: String?,
        @Expose
        @SerializedName("user_id")
        var user_id: String?,
        @Expose
        @SerializedName("emp_id")
        var customEmpId: String?,
        @Expose
        @SerializedName("company_name")
        var company_name: String?,
        @Expose
        @SerializedName("concerned_person")
        var concerned_person: String?,
        @Expose
        @SerializedName("company_address")
        var company_address: String?,
        @Expose
        @SerializedName("phone")
        var phone: String?,
        @Expose
        @SerializedName("concerned_person_designation")
        var concerned_person_designation: String?,
        @Expose
        @SerializedName("email")
        var email: String?,
        @Expose
        @SerializedName("quotation_required")
        var quotation_required: String?,
        @Expose
        @SerializedName("order_value")
        var order_value: String?,
        @Expose
        @SerializedName("model_part_ref")
        val modelPartRef: String?,
        @Expose
        @SerializedName("approx_order_value")
        val approxOrderValue: String?,
        @Expose
        @SerializedName("created")
        var created: String?,
        @Expose
        @SerializedName("updated")
        var updated: String?,
        var attachments: List<Attachment>?
) : Parcelable {
    // Reads values in exactly the order writeToParcel wrote them; one missing or extra read shifts
    // every later field and corrupts the rebuilt object.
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
            // presence flag, then the count and the attachments themselves
            if (parcel.readInt() != 0) {
                // An empty list was written as flag 1 and count 0, so it comes back as an empty
                // list rather than as null.
                val size = parcel.readInt()
                ArrayList<Attachment>(size).apply {
                    repeat(size) { add(Attachment.CREATOR.createFromParcel(parcel) as Attachment) }
                }
            } else {
                null
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(employeeName)
        parcel.writeString(user_id)
        parcel.writeString(customEmpId)
        parcel.writeString(company_name)
        parcel.writeString(concerned_person)
        parcel.writeString(company_address)
        parcel.writeString(phone)
        parcel.writeString(concerned_person_designation)
        parcel.writeString(email)
        parcel.writeString(quotation_required)
        parcel.writeString(order_value)
        parcel.writeString(modelPartRef)
        parcel.writeString(approxOrderValue)
        parcel.writeString(created)
        parcel.writeString(updated)
        // Copies the mutable property into a local so Kotlin can smart-cast it to non-null for the
        // loop below.
        val attachments = attachments
        // For example, two attachments write the ints 1 and 2 and then both attachment records,
        // while a null list writes only 0.
        if (attachments != null) {
            parcel.writeInt(1)
            parcel.writeInt(attachments.size)
            for (attachment in attachments) {
                attachment.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Quotation_list> {
        override fun createFromParcel(parcel: Parcel): Quotation_list {
            return Quotation_list(parcel)
        }

        override fun newArray(size: Int): Array<Quotation_list?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Quotation_list> = Creator()

        var DIFF_CALLBACK: DiffUtil.ItemCallback<Quotation_list> = object : DiffUtil.ItemCallback<Quotation_list>() {
            // Row identity is the id alone, so an edited quotation that keeps its id counts as the
            // same row and is then checked by areContentsTheSame.
            override fun areItemsTheSame(oldItem: Quotation_list, newItem: Quotation_list): Boolean {
                return oldItem.id.equals(newItem.id)
            }

            // Data-class equality compares every constructor property, attachments included, so
            // any changed field marks the row for rebinding.
            override fun areContentsTheSame(oldItem: Quotation_list, newItem: Quotation_list): Boolean {
                return oldItem.equals(newItem)
            }
        }

    }

}
