package cylanor.chase.employee.models

import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SelectionModel(
    val id: String?,
    val name: String?,
    val code:String?,
    val currency_code: String?,
    val country_id: String?,
    val state_id: String?
): Parcelable {
    companion object {
        var DIFF_CALLBACK: DiffUtil.ItemCallback<SelectionModel> =
            object : DiffUtil.ItemCallback<SelectionModel>() {
                override fun areItemsTheSame(
                    oldItem: SelectionModel,
                    newItem: SelectionModel
                ): Boolean {
                    // Two entries with a null id count as the same item, so DiffUtil may animate
                    // them as a change rather than a replace.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: SelectionModel,
                    newItem: SelectionModel
                ): Boolean {
                    // Data class equality compares all six constructor fields, so any changed
                    // field triggers a rebind.
                    return oldItem == newItem
                }
            }
    }
}
