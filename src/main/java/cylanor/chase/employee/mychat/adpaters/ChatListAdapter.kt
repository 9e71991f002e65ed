/*
 * Lists employees as paged rows that open a chat when tapped, with an optional network-state row
 * at the end. getItemViewType uses layout resource IDs as view-type codes, so onCreateViewHolder
 * inflates straight from the code and onBindViewHolder dispatches on it again. The network-state
 * row is bound with networkState from ParentPagingAdapter and sends retry taps to onRetryClick.
 */
package cylanor.chase.employee.mychat.adpaters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import cylanor.chase.employee.R
import cylanor.chase.employee.databinding.ViewChatListBinding
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.mychat.activity.ChatWithActivity
import cylanor.chase.employee.mychat.vm.ChatListAdapterVM
import cylanor.chase.employee.repository.ParentPagingAdapter
import cylanor.chase.employee.ui.NetworkStateItemViewHolder

class ChatListAdapter(private val onRetryClick: (View?, Int) -> Unit) : ParentPagingAdapter<EmployeeModel>(EmployeeModel.DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.view_chat_list -> {
                val view = inflater.inflate(R.layout.view_chat_list, parent, false)
                ViewHolder(view)
            }
            R.layout.network_state_item -> {
                val view = inflater.inflate(R.layout.network_state_item, parent, false)
                NetworkStateItemViewHolder(view, onRetryClick)
            }
            else -> throw IllegalArgumentException("unknown view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position becomes the network-state row, and only while hasExtraRow() is
        // true. Every other position is an employee row.
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.view_chat_list
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.view_chat_list -> (holder as ViewHolder).bindTo(getItem(position))
            R.layout.network_state_item -> (holder as NetworkStateItemViewHolder).bindView(networkState)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Opens the chat for the item at the row's position at tap time, not the item the row was
         * bound with.
         */
        fun onStartChat() = ChatWithActivity.start(itemView.context, getItem(adapterPosition))

        init {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    onStartChat()
                }
            })
        }

        fun bindTo(item: EmployeeModel?) {
            // If bind yields null the row is left as it is. A null item sets the view model to
            // null, which clears the row's bound data.
            val binding = DataBindingUtil.bind<ViewChatListBinding>(itemView) ?: return
            binding.setList(item?.let { ChatListAdapterVM(itemView.context, itemView, it) })
            binding.executePendingBindings()
        }
    }
}
