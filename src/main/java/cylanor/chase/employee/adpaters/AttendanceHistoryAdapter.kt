/*
 * Lists attendance history entries page by page, one row per entry showing its formatted created
 * date, with an optional network-state row at the end. ParentPagingAdapter supplies the items, the
 * extra-row flag and the network state. Layout resource ids double as view types, so creation and
 * binding switch on the same values. The View button opens GetAttendanceActivity for the entry's
 * date and passes the constructor's userId only when the session is admin or sub-admin.
 */
package cylanor.chase.employee.adpaters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.GetAttendanceActivity
import cylanor.chase.employee.models.History_
import cylanor.chase.employee.repository.ParentPagingAdapter
import cylanor.chase.employee.ui.NetworkStateItemViewHolder
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs

class AttendanceHistoryAdapter(private val userId: String?,
                               val onRetryClick: (view: View, pos: Int) -> Unit) :
        ParentPagingAdapter<History_>(History_.DIFF_CALLBACK) {

    /**
     * When hasExtraRow() is true, the last position is the network-state row. For example, with an
     * itemCount of 21, position 20 gets network_state_item and positions 0 to 19 get attendance
     * rows.
     */
    override fun getItemViewType(position: Int) = if (hasExtraRow() && position == itemCount - 1) R.layout.network_state_item
    else
        R.layout.adapter_item_attendance

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            R.layout.adapter_item_attendance -> {
                val view = inflater.inflate(R.layout.adapter_item_attendance, parent, false)
                AttendanceHistoryViewHolder(view)
            }
            R.layout.network_state_item -> {
                val view = inflater.inflate(R.layout.network_state_item, parent, false)
                // The retry callback passed to the constructor goes to the network-state row, so
                // its retry button reports back to whoever created the adapter.
                NetworkStateItemViewHolder(view, onRetryClick)
            }
            else -> throw IllegalArgumentException("unknown viewtype")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is recomputed from the position and matches the one used when the holder
        // was created, so each cast targets the holder type built for that layout.
        when (getItemViewType(position)) {
            R.layout.adapter_item_attendance -> (holder as AttendanceHistoryViewHolder).bindTo(position)
            R.layout.network_state_item -> (holder as NetworkStateItemViewHolder).bindView(networkState)
        }
    }


    inner class AttendanceHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.findViewById<MaterialButton>(R.id.btnView).setOnClickListener {
                // Admins and sub-admins open the attendance for this adapter's userId. Other users
                // open only the date, without an id.
                if (SessionPrefs.instance.isAdmin() || SessionPrefs.instance.isSubAdmin()) {
                    GetAttendanceActivity.startForId(itemView.context, getItem(adapterPosition)?.created, userId)
                } else {
                    GetAttendanceActivity.start(itemView.context, getItem(adapterPosition)?.created)
                }
            }
        }

        fun bindTo(position: Int) {
            // getItem may return null for an entry that is not loaded yet. In that case a null
            // date is passed to M.getFormattedDate.
            itemView.findViewById<TextView>(R.id.date).text = M.getFormattedDate(getItem(position)?.created)
        }
    }
}
