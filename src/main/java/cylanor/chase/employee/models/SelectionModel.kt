/*
 * Holds one selectable record made of six nullable strings: id, name, code, currency, country and
 * state. Hand-written Parcelable code lets it travel through a Parcel. The companion also supplies
 * a DiffUtil callback that matches list items by id and rebinds them when any field changes.
 */
package cylanor.chase.employee.models

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

data class SelectionModel(
    val id: String?,
    val name: String?,
    val code:String?,
    val currency_code: String?,
    val country_id: String?,
    val state_id: String?
): Parcelable {

    // Written and read in constructor order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each write has a readString at the same position in createFromParcel, so changing one
        // side alone shifts every later value into the wrong property.
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(currency_code)
        parcel.writeString(country_id)
        parcel.writeString(state_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it rebuilds the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SelectionModel> {
        override fun createFromParcel(parcel: Parcel): SelectionModel {
            return SelectionModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SelectionModel?> {
            return arrayOfNulls(size)
        }

        var DIFF_CALLBACK: DiffUtil.ItemCallback<SelectionModel> =
            object : DiffUtil.ItemCallback<SelectionModel>() {
                override fun areItemsTheSame(
                    oldItem: SelectionModel,
                    newItem: SelectionModel
                ): Boolean {
                    // Two null ids also count as the same item.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: SelectionModel,
                    newItem: SelectionModel
                ): Boolean {
                    // Data class equality compares all six constructor properties.
                    return oldItem == newItem
                }
            }
    }
}
