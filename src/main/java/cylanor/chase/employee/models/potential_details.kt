/*
 * Holds an id, service id, product make and created string, all nullable, with getters and Parcel
 * support.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable

data class potential_details(
    private val id: String?,
    private val service_id: String?,
    private val product_make: String?,
    private val created: String?
) :
    Parcelable {
    fun getId() = id

    fun getProduct_make() = product_make

    fun getService_id() = service_id

    fun getCreated() = created

    override fun describeContents(): Int = 0

    /**
     * This write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(service_id)
        dest.writeString(product_make)
        dest.writeString(created)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<potential_details> {
            // Nulls pass straight through here because every field is nullable, so no check is
            // needed.
            override fun createFromParcel(source: Parcel): potential_details = potential_details(source.readString(), source.readString(), source.readString(), source.readString())
            override fun newArray(size: Int): Array<potential_details?> = arrayOfNulls(size)
        }
    }

}
