/*
 * Holds one product entry with quantity, discount and amount kept as strings, and maps product_id
 * and product_name for Gson. It flattens itself to a Parcel as six strings in declaration order.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RegistrationProduct(@SerializedName("product_id") val productId: String,
                               @SerializedName("product_name") val productName: String?,
                               val quantity: String,
                               val discount: String?,
                               val discountType: String?,
                               val amount: String) : Parcelable {
    /**
     * productId, quantity and amount are non-null, so the !! reads throw NullPointerException if
     * the parcel holds null in the first, third or sixth position. The read order must match
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!) {
    }

    /**
     * Writes nulls for the optional name, discount and discountType, which the constructor reads
     * back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(quantity)
        parcel.writeString(discount)
        parcel.writeString(discountType)
        parcel.writeString(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RegistrationProduct> {
        override fun createFromParcel(parcel: Parcel): RegistrationProduct {
            return RegistrationProduct(parcel)
        }

        override fun newArray(size: Int): Array<RegistrationProduct?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationProduct> = Creator()
    }
}
