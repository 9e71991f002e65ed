package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable

/** A product sold to the customer before: its description, part number and quantity. */
data class PrevProdSoldModel(
    val item_description: String?,
    val part_number: String?,
    val quantity: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Written and read in constructor order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(item_description)
        parcel.writeString(part_number)
        parcel.writeString(quantity)
    }

    companion object CREATOR : Parcelable.Creator<PrevProdSoldModel> {
        override fun createFromParcel(parcel: Parcel): PrevProdSoldModel {
            return PrevProdSoldModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PrevProdSoldModel?> {
            return arrayOfNulls(size)
        }
    }
}
