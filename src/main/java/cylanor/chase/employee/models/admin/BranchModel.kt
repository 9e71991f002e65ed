package cylanor.chase.employee.models.admin

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mirozo.searchdialog.SearchableModel

/** A branch of the admin's company, as the branch picker lists it (by name). */
data class BranchModel(
    @Expose @SerializedName("id") val id: String?,
    @Expose @SerializedName("branch") val branch: String?
) : SearchableModel(), Parcelable {

    override fun toString(): String {
        return branch ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(branch)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BranchModel> = object : Parcelable.Creator<BranchModel> {
            override fun createFromParcel(parcel: Parcel): BranchModel {
                return BranchModel(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<BranchModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
