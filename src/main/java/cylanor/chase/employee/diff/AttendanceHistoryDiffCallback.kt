package cylanor.chase.employee.diff

import androidx.recyclerview.widget.DiffUtil

import cylanor.chase.employee.models.History_

/**
 * Days of attendance history: rows are the same item when their ids match, and are rebound when any field differs.
 */
class AttendanceHistoryDiffCallback : DiffUtil.ItemCallback<History_>() {
    override fun areItemsTheSame(oldItem: History_, newItem: History_): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: History_, newItem: History_): Boolean {
        return oldItem == newItem
    }
}
