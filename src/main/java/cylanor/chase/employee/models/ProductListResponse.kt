package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.SerializedName

/** A page of the admin's products (or the products of an employee's targets). */
data class ProductListResponse(
    @SerializedName("data") val data: ArrayList<ProductListModel>?
) : BaseResponse() {

    /** A product: its id, name and unit price. Pickers show it by name. */
    data class ProductListModel(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("price") val price: String?
    ) : Parcelable {

        override fun toString(): String {
            return name ?: ""
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(price)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProductListModel> = object : Parcelable.Creator<ProductListModel> {
                override fun createFromParcel(parcel: Parcel): ProductListModel {
                    return ProductListModel(parcel.readString(), parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<ProductListModel?> {
                    return arrayOfNulls(size)
                }
            }

            /** Rows are the same product when their ids match. */
            @JvmField
            val DIFF_CALLBACK: DiffUtil.ItemCallback<ProductListModel> = object : DiffUtil.ItemCallback<ProductListModel>() {
                override fun areItemsTheSame(oldItem: ProductListModel, newItem: ProductListModel): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: ProductListModel, newItem: ProductListModel): Boolean {
                    return oldItem == newItem
                }
            }
        }
    }
}
