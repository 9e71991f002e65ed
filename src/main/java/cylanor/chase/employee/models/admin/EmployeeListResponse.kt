/*
 * Holds an admin's employee list, branch list and added-employee count, read from JSON through the
 * Gson annotations, and lets the object be passed between Android components as a Parcel. CREATOR
 * rebuilds an instance by reading the ints and records in exactly the order writeToParcel writes
 * them. Any field added or reordered must change both sides together.
 */
package cylanor.chase.employee.models.admin

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import cylanor.chase.employee.models.BaseResponse

data class EmployeeListResponse(
        @Expose @SerializedName("employees_list") var employeeModel: List<EmployeeModel>?,
        @Expose @SerializedName("data") var branchModel: List<BranchModel>?,
        val added_employees: Int?
) : BaseResponse(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmployeeListResponse> {
            override fun createFromParcel(parcel: Parcel): EmployeeListResponse {
                // Kotlin evaluates these arguments left to right, and List(n) reads its size
                // before building items. For example, flag 1, size 2, then two EmployeeModel
                // records come back as a two-item list, while flag 0 yields null.
                return EmployeeListResponse(
                        if(parcel.readInt()!=0) List(parcel.readInt()) { EmployeeModel.CREATOR.createFromParcel(parcel) } else null,
                        if (parcel.readInt()!= 0) List(parcel.readInt()) { BranchModel.CREATOR.createFromParcel(parcel) } else null,
                        if (parcel.readInt() != 0) parcel.readInt() else null
                )
            }

            override fun newArray(size: Int): Array<EmployeeListResponse?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each field is preceded by a presence flag; lists are written as a size followed by the bare items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // employeeModel is a var, so it is copied to a local; the null check then smart-casts, and
        // the list written is the one that was checked.
        val employeeModel = this.employeeModel
        if (employeeModel!=null){
            parcel.writeInt(1)
            parcel.writeInt(employeeModel.size)
            for (model in employeeModel) {
                // Items carry no flag of their own, so each record's layout must match what
                // EmployeeModel.CREATOR reads back.
                model.writeToParcel(parcel, 0)
            }
        }else{
            parcel.writeInt(0)
        }
        val branchModel = this.branchModel
        if (branchModel!=null){
            parcel.writeInt(1)
            parcel.writeInt(branchModel.size)
            for (model in branchModel) {
                model.writeToParcel(parcel, 0)
            }
        }else{
            parcel.writeInt(0)
        }
        // added_employees is a val, so the null check smart-casts it without a local copy.
        if (added_employees!=null){
            parcel.writeInt(1)
            parcel.writeInt(added_employees)
        }else{
            parcel.writeInt(0)
        }
    }
}
