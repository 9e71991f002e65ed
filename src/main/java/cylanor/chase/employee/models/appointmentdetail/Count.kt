/*
 * Carries five summary figures as nullable strings and makes them Parcelable by hand, so
 * writeToParcel and createFromParcel must keep the same field order.
 */
package cylanor.chase.employee.models.appointmentdetail

import android.os.Parcel
import android.os.Parcelable

data class Count(
    val interested_count: String?,
    val checkin_count: String?,
    val business_hours: String?,
    val travel_time: String?,
    val total_kms_travelled: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(interested_count)
        parcel.writeString(checkin_count)
        parcel.writeString(business_hours)
        parcel.writeString(travel_time)
        parcel.writeString(total_kms_travelled)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Count> {
        override fun createFromParcel(parcel: Parcel): Count {
            // Reads the strings back in the order writeToParcel wrote them; adding or reordering a
            // field means changing both places, or values land in the wrong properties.
            return Count(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Count?> {
            return arrayOfNulls(size)
        }
    }
}
