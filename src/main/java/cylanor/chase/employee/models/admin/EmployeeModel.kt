package cylanor.chase.employee.models.admin

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import cylanor.chase.employee.utils.SessionPrefs

/**
 * One employee as the server lists it, and one row of the Room table `employees` (EmployeeDao).
 * _id is the local row key only: 0 lets SQLite assign one. customValue1/customValue2 are local
 * columns the server never sends.
 */
@Entity(tableName = "employees")
data class EmployeeModel(
    @PrimaryKey(autoGenerate = true) var _id: Long = 0,
    @Expose @SerializedName("id") var id: String? = null,
    @Expose @SerializedName("emp_id") var customEmpId: String? = null,
    @Expose @SerializedName("mobile_status") var mobile_status: String? = null,
    @Expose @SerializedName("admin_id") var adminId: String? = null,
    @Expose @SerializedName("name") var name: String? = null,
    @Expose @SerializedName("email") var email: String? = null,
    @Expose @SerializedName("password") var password: String? = null,
    @Expose @SerializedName("phone") var phone: String? = null,
    @Expose @SerializedName("image") var image: String? = null,
    @Expose @SerializedName("designation") var designation: String? = null,
    @Expose @SerializedName("address") var address: String? = null,
    @Expose @SerializedName("reg_id") var regId: String? = null,
    @Expose @SerializedName("device_type") var deviceType: String? = null,
    @Expose @SerializedName("created") var created: String? = null,
    @Expose @SerializedName("updated") var updated: String? = null,
    @Expose @SerializedName("sim_number") var simNumber: String? = null,
    @Expose @SerializedName("sim_number_validation") var simNumberValidation: String? = null,
    @Expose @SerializedName("iemi_number") var iemiNumber: String? = null,
    @Expose @SerializedName("iemi_number_validation") var iemiNumberValidation: String? = null,
    @Expose @SerializedName("face_validation") var faceValidation: String? = null,
    @Expose @SerializedName("login_status") var loginStatus: String? = null,
    @Expose @SerializedName("medical_leave") var medical_leave: String? = null,
    @Expose @SerializedName("casual_leave") var casual_leave: String? = null,
    @Expose @SerializedName("salary") var salary: String? = null,
    @Expose @SerializedName("carry_forward_leaves") var carry_forward_leaves: String? = null,
    @Expose @SerializedName("required_routeplan") var requiredRoutePlan: String? = null,
    @Expose @SerializedName("selfie_validation") var selfie_validation: String? = null,
    @Expose @SerializedName("date_of_joining") var dateOfJoining: String? = null,
    @Expose @SerializedName("branch") var branch: String? = null,
    @Expose @SerializedName("shift_id") var shift_id: String? = null,
    @Expose @SerializedName("shiftName") var shiftName: String? = null,
    @Expose @SerializedName("shift_name") var shift_name: String? = null,
    @Expose @SerializedName("working_status") var working_status: String? = null,
    @Expose @SerializedName("start_date") var start_date: String? = null,
    @Expose @SerializedName("end_date") var end_date: String? = null,
    @Expose @SerializedName("terminate_reason") var terminate_reason: String? = null,
    @Expose @SerializedName("adhar_attachment") var adhar_attachment: String? = null,
    @Expose @SerializedName("pan_attachment") var pan_attachment: String? = null,
    @Expose @SerializedName("passport_attachment") var passport_attachment: String? = null,
    @Expose @SerializedName("adhar_att_id") var adhar_att_id: String? = null,
    @Expose @SerializedName("pan_att_id") var pan_att_id: String? = null,
    @Expose @SerializedName("passport_att_id") var passport_att_id: String? = null,
    @Expose @SerializedName("adhar") var adhar: String? = null,
    @Expose @SerializedName("pan") var pan: String? = null,
    @Expose @SerializedName("passport") var passport: String? = null,
    @Expose @SerializedName("sub_admin_id") var subadmin_id: String? = null
) : Parcelable {

    var customValue1: String? = null
    var customValue2: String? = null

    /** The id shown for the employee: the custom code when the admin uses them, else the id. */
    val empId: String?
        get() = if (SessionPrefs.getInstance().customEmpIdEnabled) customEmpId else id

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(_id)
        dest.writeString(id)
        dest.writeString(customEmpId)
        dest.writeString(mobile_status)
        dest.writeString(adminId)
        dest.writeString(name)
        dest.writeString(email)
        dest.writeString(password)
        dest.writeString(phone)
        dest.writeString(image)
        dest.writeString(designation)
        dest.writeString(address)
        dest.writeString(regId)
        dest.writeString(deviceType)
        dest.writeString(created)
        dest.writeString(updated)
        dest.writeString(simNumber)
        dest.writeString(simNumberValidation)
        dest.writeString(iemiNumber)
        dest.writeString(iemiNumberValidation)
        dest.writeString(faceValidation)
        dest.writeString(loginStatus)
        dest.writeString(medical_leave)
        dest.writeString(casual_leave)
        dest.writeString(salary)
        dest.writeString(carry_forward_leaves)
        dest.writeString(requiredRoutePlan)
        dest.writeString(selfie_validation)
        dest.writeString(dateOfJoining)
        dest.writeString(branch)
        dest.writeString(shift_id)
        dest.writeString(shiftName)
        dest.writeString(shift_name)
        dest.writeString(working_status)
        dest.writeString(start_date)
        dest.writeString(end_date)
        dest.writeString(terminate_reason)
        dest.writeString(adhar_attachment)
        dest.writeString(pan_attachment)
        dest.writeString(passport_attachment)
        dest.writeString(adhar_att_id)
        dest.writeString(pan_att_id)
        dest.writeString(passport_att_id)
        dest.writeString(adhar)
        dest.writeString(pan)
        dest.writeString(passport)
        dest.writeString(subadmin_id)
        dest.writeString(customValue1)
        dest.writeString(customValue2)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmployeeModel> = object : Parcelable.Creator<EmployeeModel> {
            // Reads follow the order of writeToParcel.
            override fun createFromParcel(source: Parcel): EmployeeModel {
                return EmployeeModel(
                    source.readLong(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                ).apply {
                    customValue1 = source.readString()
                    customValue2 = source.readString()
                }
            }

            override fun newArray(size: Int): Array<EmployeeModel?> {
                return arrayOfNulls(size)
            }
        }

        /** Rows are the same employee when their server ids match. */
        @JvmField
        val DIFF_CALLBACK: DiffUtil.ItemCallback<EmployeeModel> = object : DiffUtil.ItemCallback<EmployeeModel>() {
            override fun areItemsTheSame(oldItem: EmployeeModel, newItem: EmployeeModel): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: EmployeeModel, newItem: EmployeeModel): Boolean {
                return oldItem == newItem
            }
        }
    }
}
