/*
 * Response that carries the id of an uploaded attachment, read from the JSON key id. It also
 * extends BaseResponse and is Parcelable. The Parcel holds only that id string, which CREATOR
 * reads back with the same one-string layout.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostPictureWitAttendanceResp(
        @SerializedName("id") val idOfAttachment : String
) : BaseResponse(),Parcelable{
    companion object {
        @JvmField val CREATOR = object :Parcelable.Creator<PostPictureWitAttendanceResp>{
            override fun createFromParcel(`in` : Parcel): PostPictureWitAttendanceResp {
               // The attachment id is non-null, so a null string in the parcel makes the !! throw.
               return PostPictureWitAttendanceResp(`in`.readString()!!)
            }

            override fun newArray(size : Int): Array<PostPictureWitAttendanceResp?> {
               return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes only the attachment id, which is the one value createFromParcel reads back.
     */
    override fun writeToParcel(parcel : Parcel, p1 : Int) {
        parcel.writeString(idOfAttachment)
    }
}
