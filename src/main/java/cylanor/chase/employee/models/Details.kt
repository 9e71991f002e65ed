/*
 * Details maps an employee or admin account from Gson JSON, with many feature switches kept as raw
 * strings, and makes it Parcelable so it can be passed between Android components. writeToParcel
 * writes every constructor field in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order as positional constructor arguments. Nullable Int and object fields get
 * an int presence marker (1 or 0) in front of their data. Nested Details in subAdmins and
 * admin_info are written and read by recursing over the same parcel. Adding, removing or
 * reordering a field means changing the constructor, writeToParcel and createFromParcel at the
 * same position.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import cylanor.chase.employee.admin.ShiftModel

data class Details(
    @Expose @SerializedName("emp_id") var emp_id: String?,
    @Expose @SerializedName("id") var id: String?,
    @Expose @SerializedName("branch") var branch: String?,
    @Expose @SerializedName("manual_emp_id") var custom_emp_id: String?,
    @Expose @SerializedName("is_service") var is_service: String?,
    @Expose @SerializedName("online_delay") var onlineDelay: String?,
    @Expose @SerializedName("employeeCount") var employeeCount: Int?,
    @Expose @SerializedName("employees_count") var employees_count: String?,
    @Expose @SerializedName("sub_admin_count") var sub_admin_count: String?,
    @Expose @SerializedName("name") var name: String?,
    @Expose @SerializedName("email") var email: String?,
    @Expose @SerializedName("image") var image: String?,
    @Expose @SerializedName("phone") var phone: String?,
    @Expose @SerializedName("password") var password: String?,
    @Expose @SerializedName("reg_id") var regId: String?,
    @Expose @SerializedName("device_type") var deviceType: String?,
    @Expose @SerializedName("created") var created: String?,
    @Expose @SerializedName("updated") var updated: String?,
    @Expose @SerializedName("designation") var designation: String?,
    @Expose @SerializedName("admin_type") var adminType: String?,
    @Expose @SerializedName("admin_id") var admin_id: String?,
    @Expose @SerializedName("is_prime") val isPrime: String?,
    @Expose @SerializedName("save_location") val saveLocation: String?,
    @Expose @SerializedName("no_of_employees") val noOfEmployees: String?,
    @Expose @SerializedName("sales_enable") val salesEnable: String?,
    @Expose @SerializedName("bd_pms_enable") val bdPmsEnable: String?,
    @Expose @SerializedName("is_history") val isHistory: String?,
    @Expose @SerializedName("is_live_location") val isLiveLocation: String?,
    @Expose @SerializedName("is_ta_da") val isTaDa: String?,
    @Expose @SerializedName("is_leave") val isLeave: String?,
    @Expose @SerializedName("is_notice") val isNotice: String?,
    @Expose @SerializedName("is_consolidate") val isConsolidate: String?,
    @Expose @SerializedName("is_route_plan") val isRoutePlan: String?,
    @Expose @SerializedName("is_task_target") val isTaskTarget: String?,
    @Expose @SerializedName("super_admin") val superAdmin: String?,
    @Expose @SerializedName("face_validation") val faceValidation: String?,
    @Expose @SerializedName("gps_status") val gpsStatus: String?,
    @Expose @SerializedName("required_routeplan") val requiredRoutePlan: String?,
    @Expose @SerializedName("mobile_status") val mobileStatus: String?,
    @Expose @SerializedName("is_breaking") val isBreaking: String?,
    @Expose @SerializedName("is_shift") val isShift: String?,
    @Expose @SerializedName("is_assign_location") val isAssignLocation: String?,
    @Expose @SerializedName("shift_id") val shiftId: String?,
    @Expose @SerializedName("selfie_validation") val selfie_validation: String?,
    @Expose @SerializedName("shift_details") val shiftDetails: ShiftModel?,
    @Suppress("SpellCheckingInspection")
    val accuracy: String?,
    @Expose @SerializedName("sub_admin_info") val subAdmins: ArrayList<Details>?,
    @Expose @SerializedName("accuracy_distance") val accuracyDistance: Int,
    @SerializedName("is_radius") val isRadius: String?,
    val radius: String?,
    val lat: String?,
    val lon: String?,
    @SerializedName("is_location_assigned") val isLocationAssigned: String?,
    @SerializedName("branch_logout_status") val can_logout: String?,
    val appointment_attendance: String?,
    @SerializedName("hidden_modules")
    val hiddenModules: String?,
    @SerializedName("is_gps_required")
    val is_gps_required: String?,

    @SerializedName("admin_info")
    val admin_info: Details?,
) :
    Parcelable {
    // Returns true only when the isPrime field is exactly "1". For example, "1" gives true, while
    // "0", " 1" or a null field give false, because equals with a null argument returns false.
    fun isPrime(): Boolean {
        return "1".equals(isPrime, ignoreCase = true)
    }

    /** The plan check of isPrime(), read as a property by the login screens. */
    val isPrime_2: Boolean
        get() = isPrime()

    // Writes one flat record whose layout createFromParcel must read in the same order. The flags
    // argument is not used, and nested objects are written with flags 0.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(emp_id)
        dest.writeString(id)
        dest.writeString(branch)
        dest.writeString(custom_emp_id)
        dest.writeString(is_service)
        dest.writeString(onlineDelay)
        // employeeCount is nullable, so a marker comes before the value. For example, 5 is written
        // as 1 then 5, and null is written as a single 0. The reader takes the marker first and
        // reads a second int only when the marker is not 0.
        if (employeeCount != null) {
            dest.writeInt(1)
            dest.writeInt(employeeCount!!)
        } else
            dest.writeInt(0)
        dest.writeString(employees_count)
        dest.writeString(sub_admin_count)
        dest.writeString(name)
        dest.writeString(email)
        dest.writeString(image)
        dest.writeString(phone)
        dest.writeString(password)
        dest.writeString(regId)
        dest.writeString(deviceType)
        dest.writeString(created)
        dest.writeString(updated)
        dest.writeString(designation)
        dest.writeString(adminType)
        dest.writeString(admin_id)
        dest.writeString(isPrime)
        dest.writeString(saveLocation)
        dest.writeString(noOfEmployees)
        dest.writeString(salesEnable)
        dest.writeString(bdPmsEnable)
        dest.writeString(isHistory)
        dest.writeString(isLiveLocation)
        dest.writeString(isTaDa)
        dest.writeString(isLeave)
        dest.writeString(isNotice)
        dest.writeString(isConsolidate)
        dest.writeString(isRoutePlan)
        dest.writeString(isTaskTarget)
        dest.writeString(superAdmin)
        dest.writeString(faceValidation)
        dest.writeString(gpsStatus)
        dest.writeString(requiredRoutePlan)
        dest.writeString(mobileStatus)
        dest.writeString(isBreaking)
        dest.writeString(isShift)
        dest.writeString(isAssignLocation)
        dest.writeString(shiftId)
        dest.writeString(selfie_validation)
        // The marker is written first, and then ShiftModel writes its own fields directly after
        // it. Whatever ShiftModel.writeToParcel writes here must be exactly what
        // ShiftModel.CREATOR.createFromParcel reads at the same point in createFromParcel.
        if (shiftDetails != null) {
            dest.writeInt(1)
            shiftDetails.writeToParcel(dest, 0)
        } else
            dest.writeInt(0)
        dest.writeString(accuracy)
        // The list is written as a marker, then its size, then each element's full record. For
        // example, two sub-admins become 1, 2, record A, record B. An empty list becomes 1, 0 and
        // is read back as an empty list, not null.
        if (subAdmins != null) {
            dest.writeInt(1)
            dest.writeInt(subAdmins.size)
            // Each element goes through this same method. Its own subAdmins and admin_info are
            // therefore nested inside its record, before the next element starts.
            for (subAdmin in subAdmins) {
                subAdmin.writeToParcel(dest, 0)
            }
        } else
            dest.writeInt(0)
        // accuracyDistance is a non-null Int, so it is written with no marker and read back by a
        // plain readInt.
        dest.writeInt(accuracyDistance)
        dest.writeString(isRadius)
        dest.writeString(radius)
        dest.writeString(lat)
        dest.writeString(lon)
        dest.writeString(isLocationAssigned)
        dest.writeString(can_logout)
        dest.writeString(appointment_attendance)
        dest.writeString(hiddenModules)
        dest.writeString(is_gps_required)

        // admin_info is the last field in the record. When it is present, its whole nested record,
        // including its own nested fields, follows the marker.
        if (admin_info != null) {
            dest.writeInt(1)
            admin_info.writeToParcel(dest, 0)
        } else
            dest.writeInt(0)

    }

    // Returns 0 because the record holds no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Details> = object : Parcelable.Creator<Details> {
            // Kotlin evaluates constructor arguments left to right, so the reads below consume the
            // parcel in the order writeToParcel filled it. Any read that is missing or out of
            // place shifts every field after it.
            override fun createFromParcel(source: Parcel): Details {
                return Details(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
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
                    if (source.readInt() == 0) null else ShiftModel.CREATOR.createFromParcel(source),
                    source.readString(),
                    if (source.readInt() == 0) null else {
                        // The count comes from the size written after the presence marker. It is
                        // used both as the list's initial capacity and as the loop bound, so a
                        // count of 0 yields an empty list.
                        val count = source.readInt()
                        ArrayList<Details>(count).apply {
                            for (i in 0 until count) {
                                // createFromParcel is called recursively with the same parcel, so
                                // each element is read from where the previous one ended.
                                add(createFromParcel(source))
                            }
                        }
                    },
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else createFromParcel(source)
                )
            }

            // The platform uses this method to size arrays of Details. Every slot starts as null.
            override fun newArray(size: Int): Array<Details?> {
                return arrayOfNulls(size)
            }
        }
    }
}
