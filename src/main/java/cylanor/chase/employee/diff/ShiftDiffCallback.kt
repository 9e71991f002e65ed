package cylanor.chase.employee.diff

import androidx.recyclerview.widget.DiffUtil

import cylanor.chase.employee.admin.ShiftModel

/**
 * Shifts: rows are the same item when their ids match, and are rebound when any field differs.
 */
class ShiftDiffCallback : DiffUtil.ItemCallback<ShiftModel>() {
    override fun areItemsTheSame(oldItem: ShiftModel, newItem: ShiftModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ShiftModel, newItem: ShiftModel): Boolean {
        return oldItem == newItem
    }
}
