/*
 * Carries one machine record between Android components through a Parcel. writeToParcel writes its
 * nine nullable strings in constructor order, and CREATOR reads them back in that same order. The
 * two sequences must stay in step: adding, removing or reordering a property needs the same change
 * in both, or values end up in the wrong fields.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable

data class MachineDetails(
    val id: String?,
    val service_id: String?,
    val machine_make: String?,
    val machine_number: String?,
    val no_of_machines: String?,
    val section: String?,
    val cnc_system: String?,
    val siemens_system_name: String?,
    val created: String?
) : Parcelable {

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(service_id)
        parcel.writeString(machine_make)
        parcel.writeString(machine_number)
        parcel.writeString(no_of_machines)
        parcel.writeString(section)
        parcel.writeString(cnc_system)
        parcel.writeString(siemens_system_name)
        parcel.writeString(created)
    }

    /**
     * The companion is named CREATOR so that the Parcelable framework can find it under that name.
     */
    companion object CREATOR : Parcelable.Creator<MachineDetails> {
        override fun createFromParcel(parcel: Parcel): MachineDetails {
            return MachineDetails(
                parcel.readString(),
                parcel.readString(),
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
         * Every slot starts as null, and the framework fills the slots as it unparcels the items.
         */
        override fun newArray(size: Int): Array<MachineDetails?> {
            return arrayOfNulls(size)
        }
    }
}
