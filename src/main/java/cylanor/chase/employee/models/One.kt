/*
 * Holds four non-null strings for check-in, attendance, route plans and check-out, and can travel
 * between Android components as a Parcelable. The strings are written to and read from the Parcel
 * in one fixed order.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable

data class One(val check_in:String, val attendance_id:String, val route_plans:String, val check_out:String):Parcelable{
    companion object {
        @JvmField val CREATOR = object :Parcelable.Creator<One>{
            override fun createFromParcel(`in` : Parcel): One {
               // Reads the four strings in the order writeToParcel wrote them. A null string in
               // the parcel makes the !! throw a NullPointerException.
               return One(`in`.readString()!!,`in`.readString()!!,`in`.readString()!!,`in`.readString()!!)
            }

            override fun newArray(size : Int): Array<One?> {
              return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel, or the fields come back
     * swapped.
     */
    override fun writeToParcel(parcel : Parcel, p1 : Int) {
       parcel.writeString(check_in)
        parcel.writeString(attendance_id)
        parcel.writeString(route_plans)
        parcel.writeString(check_out)

    }
}
