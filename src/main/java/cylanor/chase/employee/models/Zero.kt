/*
 * Holds check-in, attendance id, route plans and check-out strings for one record, read through
 * Java-style getters. It is passed through an Android Parcel, written and read in that same field
 * order.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable

data class Zero(
    private val check_in: String,
    private val attendance_id: String,
    private val route_plans: String,
    private val check_out: String
) :
    Parcelable {

    fun getAttendance_id() = attendance_id

    fun getCheck_in() = check_in

    fun getCheck_out() = check_out

    fun getRoute_plans() = route_plans
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(check_in)
        dest.writeString(attendance_id)
        dest.writeString(route_plans)
        dest.writeString(check_out)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Zero> {
            // Reads back in writeToParcel's order; each !! throws a NullPointerException if the
            // parcel yields a null string, because every field is non-null.
            override fun createFromParcel(source: Parcel): Zero = Zero(source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!)
            override fun newArray(size: Int): Array<Zero?> = arrayOfNulls(size)
        }
    }

}
