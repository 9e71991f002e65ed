package cylanor.chase.employee.diff

import androidx.recyclerview.widget.DiffUtil

import cylanor.chase.employee.models.ServiceModel

/**
 * Customers: rows are the same item when their ids match, and are rebound when any field differs.
 */
class CustomerListDiffCallback : DiffUtil.ItemCallback<ServiceModel>() {
    override fun areItemsTheSame(oldItem: ServiceModel, newItem: ServiceModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ServiceModel, newItem: ServiceModel): Boolean {
        return oldItem == newItem
    }
}
