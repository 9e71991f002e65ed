/*
 * Holds one attendance record that Gson fills from JSON, that can be passed between Android
 * components as a Parcelable, and that list adapters compare through a DiffUtil callback.
 * writeToParcel writes all 26 properties as strings in constructor order, and Creator reads them
 * back positionally in that same order, so the two lists must always change together. The five
 * trailing properties lack @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation
 * skips them; otherwise they match JSON keys by their own names.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String because Parcel.readString can return null and the JSON may
 * omit any key; constructor position matters because createFromParcel fills it purely by order.
 */
data class Attendence(
        @SerializedName("employee_name")
        @Expose
        var employee_name: String?,
        @SerializedName("name")
        @Expose
        var name: String?,
        @SerializedName("employee_id")
        @Expose
        var employeeId: String?,
        @SerializedName("emp_id")
        @Expose
        var customEmpId: String?,
        @SerializedName("id")
        @Expose
        var id: String?,
        @SerializedName("user_id")
        @Expose
        var userId: String?,
        @SerializedName("checkin_location")
        @Expose
        var checkinLocation: String?,
        @SerializedName("checkin_latitude")
        @Expose
        var checkinLatitude: String?,
        @SerializedName("checkin_longitude")
        @Expose
        var checkinLongitude: String?,
        @SerializedName("checkin_time")
        @Expose
        var checkinTime: String?,
        @SerializedName("checkout_location")
        @Expose
        var checkoutLocation: String?,
        @SerializedName("checkout_latitude")
        @Expose
        var checkoutLatitude: String?,
        @SerializedName("checkout_longitude")
        @Expose
        var checkoutLongitude: String?,
        @SerializedName("route_plan")
        @Expose
        var routePlan: String?,
        @SerializedName("checkout_route_plan")
        @Expose
        var checkoutRoutePlan: String?,
        @SerializedName("checkout_time")
        @Expose
        var checkoutTime: String?,
        @SerializedName("checkin_image")
        @Expose
        var checkinImage: String?,
        @SerializedName("checkout_image")
        @Expose
        var checkoutImage: String?,
        @SerializedName("status")
        @Expose
        var status: String?,
        @SerializedName("created")
        @Expose
        var created: String?,
        @SerializedName("updated")
        @Expose
        var updated: String?,
        var tbl_type: String?,
        var duration: String?,
        var usr_type: String?,
        var shift_name: String?,
        var mobile_no: String?
) : Parcelable {
    // Each property is written in declaration order, and a null is written so that readString
    // returns null for it. A new property needs a write here and a read at the same position in
    // Creator. If the two lists drift, every later value shifts: skipping checkinLongitude here
    // would make createFromParcel put checkinTime's value into checkinLongitude.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(employee_name)
        parcel.writeString(name)
        parcel.writeString(employeeId)
        parcel.writeString(customEmpId)
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(checkinLocation)
        parcel.writeString(checkinLatitude)
        parcel.writeString(checkinLongitude)
        parcel.writeString(checkinTime)
        parcel.writeString(checkoutLocation)
        parcel.writeString(checkoutLatitude)
        parcel.writeString(checkoutLongitude)
        parcel.writeString(routePlan)
        parcel.writeString(checkoutRoutePlan)
        parcel.writeString(checkoutTime)
        parcel.writeString(checkinImage)
        parcel.writeString(checkoutImage)
        parcel.writeString(status)
        parcel.writeString(created)
        parcel.writeString(updated)
        parcel.writeString(tbl_type)
        parcel.writeString(duration)
        parcel.writeString(usr_type)
        parcel.writeString(shift_name)
        parcel.writeString(mobile_no)
    }

    // Returns 0 because the parcel holds only strings and no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds an instance by calling the constructor with one readString per property, consuming
    // the parcel in writeToParcel's order.
    class Creator : Parcelable.Creator<Attendence> {
        override fun createFromParcel(parcel: Parcel): Attendence {
            // fields are read back in the order writeToParcel wrote them
            return Attendence(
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

        /**
         * Gives Parcel an empty typed array of the requested size for unmarshalling arrays of
         * records.
         */
        override fun newArray(size: Int): Array<Attendence?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Declared as var, so reassigning it changes the callback for every adapter that reads it
         * afterwards.
         */
        var DIFF_CALLBACK: DiffUtil.ItemCallback<Attendence> = object : DiffUtil.ItemCallback<Attendence>() {

            // Identity rests on id alone, so two records that both have a null id count as the
            // same item.
            override fun areItemsTheSame(oldItem: Attendence, newItem: Attendence): Boolean {
                return oldItem.id == newItem.id
            }

            // Uses the data-class equals, which compares all 26 constructor properties. A change
            // in any one of them, such as updated, marks the row for rebinding.
            override fun areContentsTheSame(oldItem: Attendence, newItem: Attendence): Boolean {
                return oldItem == newItem
            }

        }

        @JvmField
        val CREATOR: Parcelable.Creator<Attendence> = Creator()

    }
}
