/*
 * Carries one shift record, whose JSON keys are mapped by the Gson `@SerializedName` annotations,
 * and flattens it into an Android Parcel and back. `writeToParcel` and `CREATOR.createFromParcel`
 * must handle the fields in exactly the same order, because the reader consumes values by
 * position. The nullable employee list and `count` each get an int presence flag before their
 * value, and each employee is written and read by `EmployeeModel`'s own parcel code.
 */
package cylanor.chase.employee.admin

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.google.gson.annotations.SerializedName

import cylanor.chase.employee.models.admin.EmployeeModel

data class ShiftModel(
    val id: String?,
    @SerializedName("admin_id")
    val adminId: String?,
    @SerializedName("shift_name")
    val shiftName: String?,
    @SerializedName("start_time")
    val startTime: String?,
    @SerializedName("end_time")
    val endTime: String?,
    @SerializedName("breaking_shift")
    val breakingShift: String?,
    @SerializedName("start_time2")
    val startTime2: String?,
    @SerializedName("end_time2")
    val endTime2: String?,
    @SerializedName("user_ids")
    val userIds: String?,
    @SerializedName("grace_time")
    val graceTime: String?,
    @SerializedName("is_grace")
    val isGrace: String?,
    val employees: ArrayList<EmployeeModel>?,
    val created: String?,
    val updated: String?,
    val count: Int?
) : Parcelable {

    /**
     * Falls back to "-" when the shift name is null or empty, so a blank name never renders as an
     * empty label.
     */
    override fun toString() = shiftName.takeIf { !TextUtils.isEmpty(it) } ?: "-"

    /**
     * The write order here is the parcel format, so adding, removing or reordering a field must be
     * mirrored in `createFromParcel`.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(adminId)
        parcel.writeString(shiftName)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(breakingShift)
        parcel.writeString(startTime2)
        parcel.writeString(endTime2)
        parcel.writeString(userIds)
        parcel.writeString(graceTime)
        parcel.writeString(isGrace)
        // Presence flag, then size and each entry
        if (employees != null) {
            parcel.writeInt(1)
            parcel.writeInt(employees.size)
            // Entries are written back to back with no separator, so the reader relies on the size
            // written just before them.
            for (model in employees) model.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeString(created)
        parcel.writeString(updated)
        // A lone 0 means null and 1 is followed by the value, so a null count stays distinct from
        // a count of 0.
        if (count != null) {
            parcel.writeInt(1)
            parcel.writeInt(count)
        } else parcel.writeInt(0)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ShiftModel> {
            override fun createFromParcel(parcel: Parcel) = ShiftModel(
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
                run {
                    // A flag of 0 restores null, while an empty list was written as flag 1 and
                    // size 0 and comes back as an empty list.
                    if (parcel.readInt() != 0) {
                        val size: Int = parcel.readInt()
                        val list: ArrayList<EmployeeModel> = ArrayList(size)
                        repeat(size) { list.add(EmployeeModel.CREATOR.createFromParcel(parcel)) }
                        list
                    } else null
                },
                parcel.readString(),
                parcel.readString(),
                run {
                    if (parcel.readInt() != 0) parcel.readInt() else null
                }
            )

            // Returns an array of nulls of the requested size.
            override fun newArray(size: Int) = arrayOfNulls<ShiftModel?>(size)

        }

    }

}
