/*
 * Shows inbox conversations. Each row is bound through the generated ViewInboxListBinding to a
 * view model built from one ChatResponse.ChatModel, and list changes are diffed by
 * InboxListDiffCallback.
 */
package cylanor.chase.employee.mychat.adpaters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cylanor.chase.employee.databinding.ViewInboxListBinding
import cylanor.chase.employee.diff.InboxListDiffCallback
import cylanor.chase.employee.models.ChatResponse
import cylanor.chase.employee.mychat.vm.InboxAdapterListVM
import cylanor.my.tracker4u.tracker.R

class InboxListAdapter(private val context: Context) : ListAdapter<ChatResponse.ChatModel, InboxListAdapter.ViewHolder>(InboxListDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without attaching to parent, because RecyclerView adds the row itself.
        val itemListBinding = ViewInboxListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemListBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setListData(getItem(position))
    }

    inner class ViewHolder(private val inboxListBinding: ViewInboxListBinding) : RecyclerView.ViewHolder(inboxListBinding.root) {
        internal var name: TextView = inboxListBinding.root.findViewById(R.id.name)

        fun setListData(employeesList: ChatResponse.ChatModel) {
            // Each bind creates a new view model that replaces the previous one, and it uses the
            // adapter's context rather than the row's.
            inboxListBinding.list = InboxAdapterListVM(context, inboxListBinding.root, employeesList)
        }
    }

}
