package cylanor.chase.employee.diff

import androidx.recyclerview.widget.DiffUtil

import cylanor.chase.employee.models.ChatResponse

/**
 * Chat inbox entries: rows are the same item when their ids match, and are rebound when any field differs.
 */
class InboxListDiffCallback : DiffUtil.ItemCallback<ChatResponse.ChatModel>() {
    override fun areItemsTheSame(oldItem: ChatResponse.ChatModel, newItem: ChatResponse.ChatModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ChatResponse.ChatModel, newItem: ChatResponse.ChatModel): Boolean {
        return oldItem == newItem
    }
}
