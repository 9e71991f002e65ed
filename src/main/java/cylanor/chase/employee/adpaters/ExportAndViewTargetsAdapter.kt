/*
 * Shows paged target records (employee id, name, product, date range, pending and completed
 * counts) in a RecyclerView, with an extra network-state row at the end when hasExtraRow() reports
 * one. getItemViewType chooses a layout, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder works out the type again from the position before casting and binding. Tapping
 * a target row opens TargetInfoActivity for that row's id, and retry taps on the state row go to
 * onRetryClick.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.TargetInfoActivity
import cylanor.chase.employee.models.completeLists.TargetDetail
import cylanor.chase.employee.repository.ParentPagingAdapter
import cylanor.chase.employee.ui.NetworkStateItemViewHolder
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs

class ExportAndViewTargetsAdapter(
    internal var context: Context,
    val onRetryClick: (View, Int) -> Unit
) :
    ParentPagingAdapter<TargetDetail>(TargetDetail.DIFF_CALLBACK) {
    /**
     * Layout resource ids serve as the view types, so onCreateViewHolder and onBindViewHolder
     * switch on the same values. The state row can only sit at the last position, and only while
     * hasExtraRow() is true.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.adapter_item_complete_task_history
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.adapter_item_complete_task_history -> {
                val view = layoutInflater.inflate(
                    R.layout.adapter_item_complete_task_history,
                    parent,
                    false
                )
                ExportAndViewHolder(view)
            }

            R.layout.network_state_item -> {
                val view = layoutInflater.inflate(R.layout.network_state_item, parent, false)
                NetworkStateItemViewHolder(view, onRetryClick)
            }

            else -> {
                // Only the two layout ids returned by getItemViewType are valid types, so any
                // other value ends here.
                throw IllegalArgumentException("unknown view type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is computed again from the position rather than read from the holder. The casts
        // below rely on this matching the type the holder was created with.
        when (getItemViewType(position)) {
            R.layout.adapter_item_complete_task_history -> {
                (holder as ExportAndViewHolder).bindTo(position, holder)
            }

            R.layout.network_state_item -> {
                (holder as NetworkStateItemViewHolder).bindView(networkState)
            }
        }
    }


    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These fields are filled in init, but bindTo looks each view up again through
         * holder.itemView and does not read them.
         */
        var empId: TextView? = null
        var empName: TextView? = null
        var totaltasks: TextView? = null
        var pendingTasks: TextView? = null
        var doneTasks: TextView? = null
        var date: TextView? = null
        var postedDate: TextView? = null
        var linearDate: LinearLayout? = null
        var imageView: ImageView? = null

        init {
            empId = itemView.findViewById(R.id.empId)
            empName = itemView.findViewById(R.id.empName)
            totaltasks = itemView.findViewById(R.id.totalTasks)
            pendingTasks = itemView.findViewById(R.id.pendingTasks)
            doneTasks = itemView.findViewById(R.id.completedTasks)
            date = itemView.findViewById(R.id.date)
            postedDate = itemView.findViewById(R.id.datee)
            linearDate = itemView.findViewById(R.id.linearDate)
            imageView = itemView.findViewById(R.id.imageView)
            // The image and the pending count are hidden on every row. bindTo still writes the
            // pending text, but nothing shown here makes that view visible again.
            imageView?.visibility = View.GONE
            pendingTasks?.visibility = View.GONE
            // adapterPosition is read when the tap happens, so the id belongs to the row's current
            // position. If getItem returns null, a null id is passed to start.
            itemView.setOnClickListener {
                TargetInfoActivity.start(
                    context,
                    getItem(adapterPosition)?.id,
                    true
                )
            }
        }

        /**
         * onBindViewHolder passes this same holder as the argument. Every field is read through
         * getItem(position) each time it is used.
         */
        fun bindTo(position: Int, holder: ExportAndViewHolder) {
            // The customEmpIdEnabled session setting picks which id field to show. Either field
            // falls back to "-" when it is empty.
            if (SessionPrefs.getInstance().customEmpIdEnabled) {
                if (!TextUtils.isEmpty(getItem(position)?.emp_id)) {
                    holder.itemView.findViewById<TextView>(R.id.empId)?.text =
                        getItem(position)?.emp_id
                } else {
                    holder.itemView.findViewById<TextView>(R.id.empId)?.text = "-"
                }
            } else {
                if (!TextUtils.isEmpty(getItem(position)?.employee_id)) {
                    holder.itemView.findViewById<TextView>(R.id.empId)?.text =
                        getItem(position)?.employee_id
                } else {
                    holder.itemView.findViewById<TextView>(R.id.empId)?.text = "-"
                }
            }
            holder.itemView.findViewById<TextView>(R.id.datee)?.text =
                getItem(position)?.created
            holder.itemView.findViewById<TextView>(R.id.empName)?.text =
                getItem(position)?.name
            holder.itemView.findViewById<TextView>(R.id.productName)?.text =
                getItem(position)?.product
            // Both ends of the range go through M.getFormattedDate and are joined as "from to to".
            holder.itemView.findViewById<TextView>(R.id.date)?.text =
                M.getFormattedDate(
                    getItem(position)?.from_date
                ) + " to " + M.getFormattedDate(getItem(position)?.to_date)
            // When pending is null, the text is not set. A recycled row then keeps the pending
            // text from the item it showed before.
            if (getItem(position)?.pending != null) {
                try {
                    // If the value cannot be converted, the catch below skips the update, and the
                    // old text stays as it does for null.
                    val pending_value = getItem(position)?.pending!!.toInt()
                    // A negative pending count means sales beyond the target
                    if (pending_value < 0) {
                        val pending_value_str = getItem(position)?.pending.toString()
                        // This drops the leading minus sign. For example, a pending value of -3
                        // becomes "3" and is shown as "3 Add on Sales", while 5 is shown as "5
                        // Pending".
                        val str = pending_value_str.substring(1, pending_value_str.length)
                        holder.itemView.findViewById<TextView>(R.id.pendingTasks)?.text =
                            "$str Add on Sales"
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.pendingTasks)?.text =
                            "${getItem(position)?.pending ?: 0} Pending"
                    }
                } catch (ignored: Exception) {
                }
            }
            // A null completed count is shown as 0 Completed.
            holder.itemView.findViewById<TextView>(R.id.completedTasks)?.text =
                "${getItem(position)?.completed ?: 0} Completed"

        }
    }
}
