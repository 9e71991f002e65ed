/*
 * Holds one record of a task being seen, made of five nullable strings. Gson fills it from the
 * snake_case keys, and the Parcelable code lets it travel through an Android Parcel by writing and
 * reading the fields in one fixed order.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TaskSeenModel(
    @field:SerializedName("created")
    val created: String? = null,
    @field:SerializedName("employee_id")
    val employeeId: String? = null,
    @field:SerializedName("task_id")
    val taskId: String? = null,
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("type")
    val type: String? = null) : Parcelable {

    /**
     * Reads the five strings in exactly the order writeToParcel writes them; changing the order in
     * only one place would silently swap values, such as taskId with id.
     */
    private constructor(`in`: Parcel) : this(`in`.readString(), `in`.readString(), `in`.readString(),`in`.readString(), `in`.readString()) {}

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(created)
        dest.writeString(employeeId)
        dest.writeString(taskId)
        dest.writeString(id)
        dest.writeString(type)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TaskSeenModel> = object : Parcelable.Creator<TaskSeenModel> {
            // Called by the framework through CREATOR, which delegates to the private Parcel
            // constructor.
            override fun createFromParcel(_in: Parcel): TaskSeenModel = TaskSeenModel(_in)
            override fun newArray(size: Int): Array<TaskSeenModel?> = arrayOfNulls(size)
        }
    }
}
