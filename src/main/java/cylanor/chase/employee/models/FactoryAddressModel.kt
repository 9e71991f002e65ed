package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One address of a customer: its type ("factory" or "head_office"), the address and its contact
 * person.
 */
data class FactoryAddressModel(
    val type: String?,
    val address: String?,
    val contact_person_name: String?,
    val designation: String?,
    val mobile_no: String?,
    val email_id: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Written and read in constructor order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(address)
        parcel.writeString(contact_person_name)
        parcel.writeString(designation)
        parcel.writeString(mobile_no)
        parcel.writeString(email_id)
    }

    companion object CREATOR : Parcelable.Creator<FactoryAddressModel> {
        override fun createFromParcel(parcel: Parcel): FactoryAddressModel {
            return FactoryAddressModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FactoryAddressModel?> {
            return arrayOfNulls(size)
        }
    }
}
