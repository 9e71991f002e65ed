/*
 * Holds one service record that Gson fills from JSON, that can be passed between Android
 * components as a Parcelable, and that a RecyclerView list adapter can diff. Gson maps most
 * properties from the snake_case keys named in their annotations. The parcel constructor and
 * writeToParcel must walk the fields in the same order, so each write lines up with a read.
 * DIFF_CALLBACK matches rows by id and checks their contents with data class equality.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The property service_pending_approved is filled from the JSON key "service_status", not from a
 * key of its own name. The eight status_ check-in and check-out values are read-only and carry no
 * Gson annotations. Because this is a data class, equals and copy cover every constructor
 * property, including the attachments list.
 */
data class ServiceModel (
    @SerializedName("service_status") @Expose var service_pending_approved : String?,
    @SerializedName("customer_type") @Expose var customer_type: String?,
    @SerializedName("verify_otp") @Expose var verify_otp: String?,
    @SerializedName("employee_name") @Expose var employee_name: String?,
    @SerializedName("is_otp") @Expose var is_otp: String?,
    @SerializedName("otp") @Expose var otp: String?,
    @SerializedName("remarks") @Expose var remarks: String?,
    @SerializedName("id") @Expose var id: String?,
    @SerializedName("user_id") @Expose var user_id: String?,
    @SerializedName("email") @Expose var email: String?,
    @SerializedName("company_name") @Expose var company_name: String?,
    @SerializedName("concerned_person") @Expose var concerned_person: String?,
    @SerializedName("company_address") @Expose var company_address: String?,
    @SerializedName("company_address2") @Expose var company_address2: String?,
    @SerializedName("address2") @Expose var address2: String?,
    @SerializedName("phone") @Expose var phone: String?,
    @SerializedName("concerned_person_designation") @Expose var concerned_person_designation: String?,
    @SerializedName("company_visit") @Expose var company_visit: String?,
    @SerializedName("visit_type") @Expose var visit_type: String?,
    @SerializedName("meeting_time") @Expose var meeting_time: String?,
    @SerializedName("warranty_type") @Expose var warranty_type: String?,
    @SerializedName("action") @Expose var action: String?,
    @SerializedName("complaint_status") @Expose var complaint_status: String?,
    @SerializedName("complaint_description") @Expose var complaint_description: String?,
    @SerializedName("brand") @Expose var brand: String?,
    @SerializedName("industry") @Expose var industry: String?,
    @SerializedName("status") @Expose var status: String?,
    @SerializedName("next_date") @Expose var next_date: String?,
    @SerializedName("next_time") @Expose var next_time: String?,
    @SerializedName("checkin_time") @Expose var checkin_time: String?,
    @SerializedName("checkin_address") @Expose var checkin_address: String?,
    @SerializedName("checkin_latitude") @Expose var checkin_latitude: String?,
    @SerializedName("checkin_longitude") @Expose var checkin_longitude: String?,
    @SerializedName("reason") @Expose var reason: String?,
    @SerializedName("reject_reason") @Expose var reject_reason: String?,
    @SerializedName("detail") @Expose var detail: String?,
    @SerializedName("p_o_detail") @Expose var p_o_detail: String?,
    @SerializedName("material_delivered") @Expose var material_delivered: String?,
    @SerializedName("created") @Expose var created: String?,
    @SerializedName("updated") @Expose var updated: String?,
    @SerializedName("attachments") @Expose var attachments: List<Attachment>?,
    val status_checkin_time: String?,
    val status_checkin_address: String?,
    val status_checkin_latitude: String?,
    val status_checkin_longitude: String?,
    val status_checkout_time: String?,
    val status_checkout_address: String?,
    val status_checkout_latitude: String?,
    val status_checkout_longitude: String?
): Parcelable
{
    // Reads values back in the exact order writeToParcel wrote them: 40 strings, then the
    // attachment block, then 8 status strings. A field added or moved on only one side makes every
    // later read get the wrong value.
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
        // presence flag, then item count and items
        if (parcel.readInt() != 0) {
            // Reads the count first and then that many Attachment payloads in a row. This only
            // works if Attachment.CREATOR reads exactly the bytes its own writeToParcel wrote.
            ArrayList<Attachment>().apply {
                repeat(parcel.readInt()) {
                    this.add(Attachment.CREATOR.createFromParcel(parcel))
                }
            }
        } else {
            // A flag of 0 gives back null rather than an empty list, so null and empty stay
            // distinct after the round trip.
            null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    // Each writeString accepts null, and readString returns it as null, so null strings survive
    // unchanged.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(service_pending_approved)
        parcel.writeString(customer_type)
        parcel.writeString(verify_otp)
        parcel.writeString(employee_name)
        parcel.writeString(is_otp)
        parcel.writeString(otp)
        parcel.writeString(remarks)
        parcel.writeString(id)
        parcel.writeString(user_id)
        parcel.writeString(email)
        parcel.writeString(company_name)
        parcel.writeString(concerned_person)
        parcel.writeString(company_address)
        parcel.writeString(company_address2)
        parcel.writeString(address2)
        parcel.writeString(phone)
        parcel.writeString(concerned_person_designation)
        parcel.writeString(company_visit)
        parcel.writeString(visit_type)
        parcel.writeString(meeting_time)
        parcel.writeString(warranty_type)
        parcel.writeString(action)
        parcel.writeString(complaint_status)
        parcel.writeString(complaint_description)
        parcel.writeString(brand)
        parcel.writeString(industry)
        parcel.writeString(status)
        parcel.writeString(next_date)
        parcel.writeString(next_time)
        parcel.writeString(checkin_time)
        parcel.writeString(checkin_address)
        parcel.writeString(checkin_latitude)
        parcel.writeString(checkin_longitude)
        parcel.writeString(reason)
        parcel.writeString(reject_reason)
        parcel.writeString(detail)
        parcel.writeString(p_o_detail)
        parcel.writeString(material_delivered)
        parcel.writeString(created)
        parcel.writeString(updated)
        // Writes a presence flag before the list. For example, two attachments write 1, 2 and then
        // two payloads; an empty list writes 1, 0; null writes only 0.
        if(attachments != null){
            parcel.writeInt(1)
            parcel.writeInt(attachments!!.size)
            attachments?.forEach {
                // Each attachment writes its payload inline with flags 0, and the constructor
                // reads it back with Attachment.CREATOR.
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // The status fields come after the attachment block, so the constructor must finish the
        // list before it reads them.
        parcel.writeString(status_checkin_time)
        parcel.writeString(status_checkin_address)
        parcel.writeString(status_checkin_latitude)
        parcel.writeString(status_checkin_longitude)
        parcel.writeString(status_checkout_time)
        parcel.writeString(status_checkout_address)
        parcel.writeString(status_checkout_latitude)
        parcel.writeString(status_checkout_longitude)
    }

    // Returns 0 because no special objects, such as file descriptors, are written to the parcel.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceModel> = object : Parcelable.Creator<ServiceModel> {
            override fun createFromParcel(parcel: Parcel): ServiceModel {
                return ServiceModel(parcel)
            }

            // Allocates an array of the given size with every slot null, for code that unparcels
            // arrays of this type.
            override fun newArray(size: Int): Array<ServiceModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Used by list diffing to decide which rows stayed the same item and which need rebinding.
         */
        var DIFF_CALLBACK: DiffUtil.ItemCallback<ServiceModel> = object: DiffUtil.ItemCallback<ServiceModel>() {
            override fun areItemsTheSame(oldItem: ServiceModel, newItem: ServiceModel): Boolean {
                // Two records whose ids are both null also count as the same item.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ServiceModel, newItem: ServiceModel): Boolean {
                // Uses data class equality, so a change to any constructor property, such as
                // remarks or one status_ field, marks the row as changed and it is rebound.
                return oldItem == newItem
            }
        }
    }
}
