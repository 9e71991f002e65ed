/*
 * Opportunity record with four nullable strings: id, service id, product make and creation time.
 * It is Parcelable, so it can be passed between Android components. CREATOR rebuilds it by reading
 * the strings in the same order writeToParcel writes them.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable

data class OpportunityDetails(val id:String?,val service_id:String?,val product_make:String?,val created:String?):Parcelable {
    companion object {
        @JvmField
        val CREATOR = object :Parcelable.Creator<OpportunityDetails>{
            override fun createFromParcel(`in` : Parcel): OpportunityDetails {
                // No !! is used here, so a null written for any field is read back as null.
                return OpportunityDetails(`in`.readString(),`in`.readString(),`in`.readString(),`in`.readString())
            }

            override fun newArray(size : Int): Array<OpportunityDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Keep this order in step with createFromParcel, because a Parcel is read back strictly in
     * sequence.
     */
    override fun writeToParcel(parcel : Parcel, p1 : Int) {
       parcel.writeString(id)
       parcel.writeString(service_id)
       parcel.writeString(product_make)
       parcel.writeString(created)


    }
}
