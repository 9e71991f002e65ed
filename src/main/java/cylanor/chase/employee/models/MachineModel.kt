/*
 * Moves one machine entry, including its application text, through a Parcel. writeToParcel writes
 * the seven strings in constructor order, and createFromParcel reads them back positionally. Any
 * change to the properties needs the same change in both methods, or the values shift into the
 * wrong fields.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable

data class MachineModel(
    val machine_make: String?,
    val machine_number: String?,
    val no_of_machines: String?,
    val section: String?,
    val cnc_system: String?,
    val siemens_system_name: String?,
    val application:String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(machine_make)
        parcel.writeString(machine_number)
        parcel.writeString(no_of_machines)
        parcel.writeString(section)
        parcel.writeString(cnc_system)
        parcel.writeString(siemens_system_name)
        parcel.writeString(application)
    }

    companion object CREATOR : Parcelable.Creator<MachineModel> {
        /**
         * The readString calls map to the constructor parameters by position alone, so their order
         * must match the writes above.
         */
        override fun createFromParcel(parcel: Parcel): MachineModel {
            return MachineModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The array starts with nulls, which the framework then fills.
         */
        override fun newArray(size: Int): Array<MachineModel?> {
            return arrayOfNulls(size)
        }
    }
}
