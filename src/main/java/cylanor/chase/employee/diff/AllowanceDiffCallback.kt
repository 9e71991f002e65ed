package cylanor.chase.employee.diff

import androidx.recyclerview.widget.DiffUtil

import cylanor.chase.employee.models.Allowance.Allowance_list

/**
 * Allowance claims: rows are the same item when their ids match, and are rebound when any field differs.
 */
class AllowanceDiffCallback : DiffUtil.ItemCallback<Allowance_list>() {
    override fun areItemsTheSame(oldItem: Allowance_list, newItem: Allowance_list): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Allowance_list, newItem: Allowance_list): Boolean {
        return oldItem == newItem
    }
}
