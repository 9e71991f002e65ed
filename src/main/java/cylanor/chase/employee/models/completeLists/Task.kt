/*
 * Task record of six non-null strings that can be sent through Android Parcels. writeToParcel and
 * Creator.createFromParcel must keep the same field order, because values are matched by position
 * only.
 */
package cylanor.chase.employee.models.completeLists

import android.os.Parcel
import android.os.Parcelable

data class Task(
    val id: String,
    val target_id: String,
    val task: String,
    val status: String,
    val reason: String,
    val created: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(target_id)
        parcel.writeString(task)
        parcel.writeString(status)
        parcel.writeString(reason)
        parcel.writeString(created)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Task> {
        override fun createFromParcel(parcel: Parcel): Task {
            // Each readString is forced non-null with !!, so a parcel holding a null where a field
            // is expected throws NullPointerException during reading.
            return Task(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Task?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Task> = Creator()
    }
}
