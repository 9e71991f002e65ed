package cylanor.chase.employee.diff

import androidx.recyclerview.widget.DiffUtil

import cylanor.chase.employee.models.MedicalSaleModel

/**
 * Medical sales visits: rows are the same item when their ids match, and are rebound when any field differs.
 */
class MedicalSalesDiffCallback : DiffUtil.ItemCallback<MedicalSaleModel>() {
    override fun areItemsTheSame(oldItem: MedicalSaleModel, newItem: MedicalSaleModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MedicalSaleModel, newItem: MedicalSaleModel): Boolean {
        return oldItem == newItem
    }
}
