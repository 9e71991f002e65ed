package cylanor.chase.employee.diff

import androidx.recyclerview.widget.DiffUtil

import cylanor.chase.employee.models.AppointmentList

/**
 * Daily status visits: rows are the same item when their ids match, and are rebound when any field differs.
 */
class ExportAndViewDailyStatusDiffCallback : DiffUtil.ItemCallback<AppointmentList>() {
    override fun areItemsTheSame(oldItem: AppointmentList, newItem: AppointmentList): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: AppointmentList, newItem: AppointmentList): Boolean {
        return oldItem == newItem
    }
}
