package cylanor.chase.employee.diff

import androidx.recyclerview.widget.DiffUtil

import cylanor.chase.employee.models.ClientListResponse

/**
 * Clients: rows are the same item when their ids match, and are rebound when any field differs.
 */
class ClientListDiffCallback : DiffUtil.ItemCallback<ClientListResponse.ClientListModel>() {
    override fun areItemsTheSame(oldItem: ClientListResponse.ClientListModel, newItem: ClientListResponse.ClientListModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ClientListResponse.ClientListModel, newItem: ClientListResponse.ClientListModel): Boolean {
        return oldItem == newItem
    }
}
