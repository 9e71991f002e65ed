package cylanor.chase.employee.admin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import cylanor.chase.employee.R
import cylanor.chase.employee.admin.vm.NoticeBoardAdapterVM
import cylanor.chase.employee.databinding.ViewNoticeBoardBinding
import cylanor.chase.employee.models.noticeboard.Notice_list
import cylanor.chase.employee.repository.ParentPagingAdapter
import cylanor.chase.employee.ui.NetworkStateItemViewHolder

/**
 * Paged notice list; each row binds a NoticeBoardAdapterVM (tap opens the notice, the view count
 * opens who viewed it). The last row shows the loading state while a page loads.
 */
class NoticeBoardAdapter(
    private val context: Context,
    private val onRetryClick: (View, Int) -> Unit
) : ParentPagingAdapter<Notice_list>(Notice_list.DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == itemCount - 1) R.layout.network_state_item else R.layout.view_notice_board
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.view_notice_board -> ViewHolder(DataBindingUtil.inflate(inflater, R.layout.view_notice_board, parent, false))
            R.layout.network_state_item -> NetworkStateItemViewHolder(inflater.inflate(R.layout.network_state_item, parent, false), onRetryClick)
            else -> throw IllegalArgumentException("unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.view_notice_board -> getItem(position)?.let { (holder as ViewHolder).bind(it) }
            R.layout.network_state_item -> (holder as NetworkStateItemViewHolder).bindView(networkState)
        }
    }

    inner class ViewHolder(private val binding: ViewNoticeBoardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Notice_list) {
            val vm = NoticeBoardAdapterVM(context, item)
            binding.vm = vm
            binding.executePendingBindings()
            binding.root.setOnClickListener { vm.onCardClick() }
            binding.views.setOnClickListener { vm.onViewClick() }
        }
    }
}
