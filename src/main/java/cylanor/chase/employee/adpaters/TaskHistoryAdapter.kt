/*
 * Shows one history card per TaskResponse.TaskData.TaskModel and opens a detail screen when a card
 * is tapped. onBindViewHolder fills the date range, completed, pending, total and seen texts from
 * arrayList[position]. The holder's click listener reads the same row to pick a screen. A null
 * taskDetails steers both paths: such rows hide pending and total and open a target screen, while
 * the others show counts and open TaskInfoActivity. isHistory is passed unchanged to every screen
 * started, and targetType only affects rows with null taskDetails.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenvezo.core.adapters.CoreAdapter

import java.util.Locale

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.TargetInfoActivity
import cylanor.chase.employee.activities.TaskInfoActivity
import cylanor.chase.employee.activities.ValueTargetActivity
import cylanor.chase.employee.models.TaskResponse
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.hide
import cylanor.chase.employee.utils.show

/**
 * isHistory and targetType are fixed for the adapter's lifetime, so a list needing other values
 * needs a new adapter.
 */
class TaskHistoryAdapter(context: Context, private val isHistory: Boolean, private val targetType: String?) : CoreAdapter<TaskResponse.TaskData.TaskModel, TaskHistoryAdapter.TaskHistoryViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskHistoryViewHolder {
        val view = layoutInflater.inflate(R.layout.adapter_item_task_history, parent, false)
        return TaskHistoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: TaskHistoryViewHolder, position: Int) {
        val itemView = holder.itemView
        (itemView.findViewById<View>(R.id.date) as TextView).text = String.format(Locale.getDefault(), "%s to %s", M.getFormattedDate(arrayList[position].fromDate), M.getFormattedDate(arrayList[position].toDate))
        (itemView.findViewById<View>(R.id.completed) as TextView).text = String.format(Locale.getDefault(), "%d Completed", arrayList[position].completed)
        // Rows are recycled, so both branches set visibility explicitly. Without the VISIBLE
        // calls, a row reused after a null-taskDetails item would keep pending and total hidden.
        if (arrayList[position].taskDetails == null) {
            (itemView.findViewById<View>(R.id.pending) as TextView).visibility = View.GONE
            (itemView.findViewById<View>(R.id.total) as TextView).visibility = View.GONE
        } else {
            (itemView.findViewById<View>(R.id.pending) as TextView).text = String.format(Locale.getDefault(), "%d Pending", arrayList[position].pending)
            (itemView.findViewById<View>(R.id.pending) as TextView).visibility = View.VISIBLE
            (itemView.findViewById<View>(R.id.total) as TextView).visibility = View.VISIBLE
            // taskDetails is non-null in this branch, so the safe calls only satisfy typing. A
            // size of 0 gives "0 Task", 1 gives "1 Task" and 5 gives "5 Tasks".
            if (arrayList[position].taskDetails?.size == 0) {
                (itemView.findViewById<View>(R.id.total) as TextView).text = "0 Task"
            } else if (arrayList[position].taskDetails?.size == 1) {
                (itemView.findViewById<View>(R.id.total) as TextView).text = "1 Task"
            } else {
                (itemView.findViewById<View>(R.id.total) as TextView).text = String.format(Locale.getDefault(), "%d Tasks", arrayList[position].taskDetails?.size)
            }
        }
        // The seen line needs both seenStatus equal to "1" and a non-null seenModel. A row with
        // status "1" but no seenModel is hidden, which is what keeps the !! on seenModel below
        // from failing.
        if (arrayList[position].seenStatus.equals("1") && arrayList[position].seenModel != null) {
            (itemView.findViewById<View>(R.id.seen) as TextView).show()
            (itemView.findViewById<View>(R.id.seen) as TextView).text = context!!.getString(R.string.task_seen_msg, M.getHumanReadableTime(arrayList[position].seenModel!!.created))
        } else {
            (itemView.findViewById<View>(R.id.seen) as TextView).hide()
        }
    }

    inner class TaskHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // Items without task details are targets; "overall" targets open the value target screen
            itemView.setOnClickListener {
                // The item is looked up at click time through adapterPosition, so it is the item
                // currently bound to this recycled holder.
                if (arrayList[adapterPosition].taskDetails == null) {
                    if (targetType == "overall") {
                        ValueTargetActivity.start(context, arrayList[adapterPosition].id, isHistory)
                    } else {
                        TargetInfoActivity.start(context, arrayList[adapterPosition].id, isHistory)
                    }
                } else {
                    TaskInfoActivity.start(context, arrayList[adapterPosition].id, isHistory)
                }
            }
        }
    }

}
