package cylanor.chase.employee.diff

import androidx.recyclerview.widget.DiffUtil

import cylanor.chase.employee.models.ConversationList

/**
 * Chat messages: rows are the same item when their ids match, and are rebound when any field differs.
 */
class ChatDiffCallback : DiffUtil.ItemCallback<ConversationList>() {
    override fun areItemsTheSame(oldItem: ConversationList, newItem: ConversationList): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ConversationList, newItem: ConversationList): Boolean {
        return oldItem == newItem
    }
}
