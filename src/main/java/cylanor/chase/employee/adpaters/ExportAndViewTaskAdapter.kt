/*
 * Shows a paged list of per-employee task summaries, followed by an optional last row that reports
 * network state. The parent paging adapter supplies the items, the extra-row flag and the network
 * state. getItemViewType maps each position to a layout id, onCreateViewHolder inflates the
 * matching holder for that id, and onBindViewHolder fills it in. Each summary row shows an
 * employee id, the name, the creation date, a date range, completed and pending counts and the
 * total number of tasks. Tapping a row opens task details, and the retry button on the network row
 * calls the callback passed in at construction.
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

import java.util.Locale

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.TaskInfoActivity
import cylanor.chase.employee.models.completeLists.TaskDetail
import cylanor.chase.employee.repository.ParentPagingAdapter
import cylanor.chase.employee.ui.NetworkStateItemViewHolder
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs

/**
 * The context is kept so that row clicks can start TaskInfoActivity. onRetryClick is handed to
 * every network-state holder.
 */
class ExportAndViewTaskAdapter(

    context: Context,

    val onRetryClick: (View, Int) -> Unit

) : ParentPagingAdapter<TaskDetail>(TaskDetail.DIFF_CALLBACK)
{
    internal var context: Context

    init {
        this.context = context
    }

    /**
     * The layout resource id doubles as the view type. Only the final position becomes the network
     * row, and only while the parent reports an extra row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == itemCount - 1) {
                R.layout.network_state_item
            }
            else {
                R.layout.adapter_item_complete_task_history
            }

    }

    /**
     * The view type must be one of the two layout ids returned by getItemViewType. Any other value
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var view: View
        var holder: RecyclerView.ViewHolder
        val layoutInflater = LayoutInflater.from(parent.getContext())
        when (viewType) {
            R.layout.adapter_item_complete_task_history -> {

                view = layoutInflater.inflate(R.layout.adapter_item_complete_task_history, parent, false)
                holder =  ExportAndViewHolder(view)


            }

            R.layout.network_state_item -> {
                view = layoutInflater.inflate(R.layout.network_state_item, parent, false)
                holder = NetworkStateItemViewHolder(view, onRetryClick)
            }

            else -> throw IllegalArgumentException("unknown view type")
        }
        return holder
    }



    /**
     * The type is worked out again from the position instead of being read from the holder, so it
     * follows the same last-row rule as getItemViewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        when (viewType)
        {

            R.layout.adapter_item_complete_task_history -> (holder as  ExportAndViewHolder).bindTo(position, holder)
            R.layout.network_state_item -> (holder as NetworkStateItemViewHolder).bindView(networkState)
        }

    }



    /**
     * Looks up the row's views once and keeps them in fields, so binding does not search the view
     * tree again.
     */
    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        var empId: TextView? = null
        var postedDate: TextView? = null
        var empName: TextView? = null
        var totaltasks: TextView? = null
        var pendingTasks: TextView? = null
        var doneTasks: TextView? = null
        var date: TextView? = null
        var imageView: ImageView? = null
        var linearProductName: LinearLayout? = null


        init {

            empId = itemView.findViewById(R.id.empId)
            postedDate = itemView.findViewById(R.id.datee)
            empName = itemView.findViewById(R.id.empName)
            totaltasks = itemView.findViewById(R.id.totalTasks)
            pendingTasks = itemView.findViewById(R.id.pendingTasks)
            doneTasks = itemView.findViewById(R.id.completedTasks)
            date = itemView.findViewById(R.id.date)
            imageView = itemView.findViewById(R.id.imageView)
            linearProductName = itemView.findViewById(R.id.linearProductName)

            // Every summary row hides the product name and the image.
            linearProductName?.visibility= View.GONE
            imageView?.visibility = View.GONE


            itemView.setOnClickListener(object : View.OnClickListener
            {
                override fun onClick(v: View)
                {
                    // The position is read when the row is tapped, not when it was bound, so the
                    // click opens the item now shown in that row.
                    TaskInfoActivity.start(context, getItem(adapterPosition)?.id, true)
                }
            })
        }



        fun bindTo(position: Int, holder: ExportAndViewTaskAdapter.ExportAndViewHolder) {

            // The session setting chooses which id to show, emp_id or employee_id. A null or empty
            // value shows "-" instead.
            if (SessionPrefs.getInstance().customEmpIdEnabled)
            {
                if (!TextUtils.isEmpty(getItem(position)?.emp_id))
                {
                    holder.empId?.text = getItem(position)?.emp_id
                }
                else
                {
                    holder.empId?.text = "-"
                }
            }
            else
            {
                if (!TextUtils.isEmpty(getItem(position)?.employee_id))
                {
                    holder.empId?.text = getItem(position)?.employee_id
                }
                else
                {
                    holder.empId?.text = "-"
                }
            }

            holder.postedDate?.text = getItem(position)?.created
            holder.empName?.text = getItem(position)?.name
            // A null count is shown as "0", so the text reads "0 Completed".
            holder.doneTasks?.text = (getItem(position)?.completed ?: "0") + " Completed"
            holder.pendingTasks?.text = (getItem(position)?.pending ?: "0") + " Pending"
            // Both ends of the range go through M.getFormattedDate and are joined as "from to to".
            holder.date?.text = M.getFormattedDate(getItem(position)?.from_date).toString() + " to " + M.getFormattedDate((getItem(position)?.to_date))

            // Sizes 0 and 1 use fixed text. Any other size is formatted with the default locale,
            // so a list of 3 tasks shows "3 Tasks".
            if (getItem(position)?.tasks?.size == 0)
                holder.totaltasks?.text = "0 Task"
            else if (getItem(position)?.tasks?.size == 1)
                holder.totaltasks?.text = "1 Task"

            else {
                holder.totaltasks?.text = String.format(
                    Locale.getDefault(),
                    "%d Tasks",
                    getItem(position)?.tasks?.size
                )

            }
        }
    }

}
