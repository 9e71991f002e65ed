package cylanor.chase.employee.models.subadmin

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A sub-admin of the admin, with the modules the admin lets it manage ("1" granted).
 */
data class Sub_employee_list(
    @Expose @SerializedName("id") var id: String?,
    @Expose @SerializedName("name") var name: String?,
    @Expose @SerializedName("email") var email: String?,
    @Expose @SerializedName("phone") var phone: String?,
    @Expose @SerializedName("address") var address: String?,
    @Expose @SerializedName("designation") var designation: String?,
    @Expose @SerializedName("branch") var branch: String?,
    @Expose @SerializedName("is_ta_da") var isTaDa: String?,
    @Expose @SerializedName("is_leave") var isLeave: String?,
    @Expose @SerializedName("is_history") var isHistory: String?,
    @Expose @SerializedName("is_notice") var isNotice: String?,
    @Expose @SerializedName("is_consolidate") var isConsolidate: String?,
    @Expose @SerializedName("is_route_plan") var isRoutePlan: String?,
    @Expose @SerializedName("is_service") var is_service: String?,
    @Expose @SerializedName("is_task_target") var is_task_target: String?,
    @Expose @SerializedName("is_shift") var isShift: String?,
    @Expose @SerializedName("is_assign_location") var isAssignLocation: String?
) : Parcelable {

    // Written and read in constructor order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(address)
        parcel.writeString(designation)
        parcel.writeString(branch)
        parcel.writeString(isTaDa)
        parcel.writeString(isLeave)
        parcel.writeString(isHistory)
        parcel.writeString(isNotice)
        parcel.writeString(isConsolidate)
        parcel.writeString(isRoutePlan)
        parcel.writeString(is_service)
        parcel.writeString(is_task_target)
        parcel.writeString(isShift)
        parcel.writeString(isAssignLocation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sub_employee_list> {
        override fun createFromParcel(parcel: Parcel): Sub_employee_list {
            return Sub_employee_list(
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
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Sub_employee_list?> {
            return arrayOfNulls(size)
        }
    }
}
