package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A working location assigned to an employee for a day: its name and address, the centre and the
 * radius (used when is_radius is "1").
 */
data class EmployeeeAssignedLocation(
    @SerializedName("id") val id: String?,
    @SerializedName("location_name") val locationName: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("lat") val lat: String?,
    @SerializedName("lon") val lon: String?,
    @SerializedName("is_radius") val isRadius: String?,
    @SerializedName("radius") val radius: String?
) : Parcelable {

    // Written and read in constructor order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(locationName)
        parcel.writeString(location)
        parcel.writeString(lat)
        parcel.writeString(lon)
        parcel.writeString(isRadius)
        parcel.writeString(radius)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmployeeeAssignedLocation> {
        override fun createFromParcel(parcel: Parcel): EmployeeeAssignedLocation {
            return EmployeeeAssignedLocation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EmployeeeAssignedLocation?> {
            return arrayOfNulls(size)
        }
    }
}
