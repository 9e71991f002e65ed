/*
 * Carries the list read from the "sub_employee_list" key and flattens it into an Android Parcel.
 * writeToParcel and createFromParcel must use the same field order: success, message, a list
 * marker, then size and items.
 */
package cylanor.chase.employee.models.subadmin

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubAdminList(
    @field:Expose
    @field:SerializedName("success")
    var success: String?,

    @field:Expose
    @field:SerializedName("message")
    var message: String?,

    @field:Expose
    @field:SerializedName("sub_employee_list")
    var sub_employee_list: MutableList<Sub_employee_list>?,

    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(success)
        parcel.writeString(message)
        // A 1 marks a present list, followed by its size and items; a 0 marks null
        sub_employee_list?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Each item writes itself with flags 0, so its layout must match what
            // Sub_employee_list.CREATOR reads back.
            it.forEach { act ->
                act.writeToParcel(parcel, 0)
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SubAdminList> {
        override fun createFromParcel(parcel: Parcel): SubAdminList {
            val success = parcel.readString()
            val message = parcel.readString()
            var sub_employee_list: MutableList<Sub_employee_list>? = null
            // A nonzero marker means a size follows: for example, marker 1 with size 2 reads two
            // items, while marker 0 leaves the list null.
            if (parcel.readInt() != 0) {
                val nSize = parcel.readInt()
                sub_employee_list = ArrayList(nSize)

                for (n in 0 until nSize) {

                    sub_employee_list.add(
                        Sub_employee_list.CREATOR.createFromParcel(parcel) as Sub_employee_list
                    )
                }
            }
            return SubAdminList(success, message, sub_employee_list)
        }

        /**
         * Every slot of the returned array starts null.
         */
        override fun newArray(size: Int): Array<SubAdminList?> {
            return arrayOfNulls(size)
        }
    }
}
