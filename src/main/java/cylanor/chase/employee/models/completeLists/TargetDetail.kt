/*
 * Holds one target record and lets it travel through Android Parcels and be diffed in a
 * RecyclerView list. Every field is a nullable string except discount, which is a nullable double.
 * writeToParcel writes all seventeen fields in declaration order, and Creator.createFromParcel
 * reads them back by position in that same order, so the two methods must always change together.
 * DIFF_CALLBACK matches items by id and compares their contents with the data-class equality over
 * all fields.
 */
package cylanor.chase.employee.models.completeLists

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil

data class TargetDetail(
    val pending: String?,
    val completed: String?,
    val id: String?,
    val target_details: String?,
    val employee_id: String?,
    val emp_id: String?,
    val admin_id: String?,
    val from_date: String?,
    val to_date: String?,
    val product_ids: String?,
    val quantity: String?,
    val discount: Double?,
    val created: String?,
    val name: String?,
    val from_Date: String?,
    val product: String?,
    val product_id: String?
) : Parcelable {

    /**
     * The order of the writes is the parcel format. Adding or moving a field here without the
     * matching read in createFromParcel shifts every value read after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pending)
        parcel.writeString(completed)
        parcel.writeString(id)
        parcel.writeString(target_details)
        parcel.writeString(employee_id)
        parcel.writeString(emp_id)
        parcel.writeString(admin_id)
        parcel.writeString(from_date)
        parcel.writeString(to_date)
        parcel.writeString(product_ids)
        parcel.writeString(quantity)

        // Presence flag precedes the nullable discount value
        if (discount != null) {
            // A flag of 1 means a double follows. A null discount writes only the int 0 and no
            // double, so the reader must check the flag before reading.
            parcel.writeInt(1)
            parcel.writeDouble(discount)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(created)
        parcel.writeString(name)
        parcel.writeString(from_Date)
        parcel.writeString(product)
        parcel.writeString(product_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TargetDetail> {
        override fun createFromParcel(parcel: Parcel): TargetDetail {
            // Arguments are read in constructor order. When the int flag read before discount is
            // 0, no double is consumed and the next string goes to created.
            return TargetDetail(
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
                if (parcel.readInt() != 0)
                    parcel.readDouble()
                else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TargetDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TargetDetail> = Creator()

        var DIFF_CALLBACK: DiffUtil.ItemCallback<TargetDetail> =
            object : DiffUtil.ItemCallback<TargetDetail>() {
                override fun areItemsTheSame(
                    oldItem: TargetDetail,
                    newItem: TargetDetail
                ): Boolean {
                    // Two items that both have a null id count as the same item, because null ==
                    // null is true.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: TargetDetail,
                    newItem: TargetDetail
                ): Boolean {
                    // Generated data-class equals compares all seventeen properties, so any
                    // changed field, including discount, reports changed contents.
                    return oldItem == newItem
                }
            }
    }
}
