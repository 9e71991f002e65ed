/*
 * Shows paged leave records in a RecyclerView, and adds a trailing network-state row whenever
 * hasExtraRow() is true. getItemViewType uses layout ids as view types, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder sends each holder the row data or
 * networkState. Leave rows show the employee id and name, the dates, the reason and a coloured
 * status. Tapping a row opens LeaveActivity for a result with that leave, its status and its
 * position.
 */
package cylanor.chase.employee.adpaters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.LeaveActivity
import cylanor.chase.employee.admin.ExportAndView
import cylanor.chase.employee.models.Leaves
import cylanor.chase.employee.repository.ParentPagingAdapter
import cylanor.chase.employee.ui.NetworkStateItemViewHolder
import cylanor.chase.employee.utils.SessionPrefs

/**
 * The context must be an Activity, because the row click handler casts it to one and would throw
 * otherwise; onRetryClick is handed unchanged to each network-state holder.
 */
class ExportAndViewLeavesAdapter(
    context: Context,
    private val onRetryClick: (View, Int) -> Unit
) : ParentPagingAdapter<Leaves>(Leaves.DIFF_CALLBACK) {

    /**
     * Kept for colour lookups in bindTo and for launching LeaveActivity from the row click
     * handler.
     */
    internal var context: Context

    init {
        this.context = context
    }

    override fun getItemViewType(position: Int): Int {
        // Reached at the end
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else R.layout.view_get_leaves
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Only the two layout ids returned by getItemViewType reach this branch, so the else case
        // throws only if that method gains a new type without a matching branch here.
        return when (viewType) {
            R.layout.network_state_item -> {
                val view = layoutInflater.inflate(R.layout.network_state_item, parent, false)
                NetworkStateItemViewHolder(view, onRetryClick)
            }
            R.layout.view_get_leaves -> {
                val view = layoutInflater.inflate(R.layout.view_get_leaves, parent, false)
                ExportAndViewHolder(view)
            }
            else -> throw IllegalArgumentException("unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // bindTo reads getItem for the position passed in, not the holder's adapter position.
            R.layout.view_get_leaves -> (holder as ExportAndViewHolder).bindTo(position,holder)
            // The footer is rebound with the adapter's current networkState each time it scrolls
            // into view.
            R.layout.network_state_item -> (holder as NetworkStateItemViewHolder).bindView(networkState)
        }
    }

    /**
     * Declared inner so it can call the outer adapter's getItem and read its context.
     */
    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var optionsClick: ImageView? = null
        var leaveReason: TextView? = null
        var dateFrom: TextView? = null
        var dateto: TextView? = null
        var typeOfLeave: TextView? = null
        var empId: TextView? = null
        var empName: TextView? = null
        var datee: TextView? = null
        var status: TextView? = null
        var linearStatus: LinearLayout? = null
        var linearDate: LinearLayout? = null
        var linearEmpId: LinearLayout? = null
        var linearEmpName: LinearLayout? = null


        init {
            optionsClick = itemView.findViewById(R.id.options)
            leaveReason = itemView.findViewById(R.id.leaveReason)
            dateFrom = itemView.findViewById(R.id.dateFrom)
            dateto = itemView.findViewById(R.id.dateTo)
            typeOfLeave = itemView.findViewById(R.id.typeOfLeave)
            empId = itemView.findViewById(R.id.empId)
            empName = itemView.findViewById(R.id.empName)

            datee = itemView.findViewById(R.id.datee)
            status = itemView.findViewById(R.id.statusLeave)
            // Unlike its default layout, this row hides the options icon and shows the employee
            // name, employee id and date sections.
            optionsClick?.visibility = View.GONE
            linearStatus = itemView.findViewById(R.id.linearStatus)
            linearDate = itemView.findViewById(R.id.linearDate)
            linearEmpId = itemView.findViewById(R.id.linearempId)
            linearEmpName = itemView.findViewById(R.id.linearEmpName)

            linearEmpName?.visibility = View.VISIBLE
            linearEmpId?.visibility = View.VISIBLE
            linearDate?.visibility = View.VISIBLE


            // The listener is attached once per holder and reads adapterPosition at click time, so
            // it follows whatever item the recycled view currently shows.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val intent = Intent(context, LeaveActivity::class.java)
                    // If getItem returns null, the status and leave extras are stored as null.
                    intent.putExtra("status", getItem(adapterPosition)?.status)
                    intent.putExtra("position", adapterPosition)
                    intent.putExtra("leaves", getItem(adapterPosition) as Parcelable?)
                    // The "view" action and the ExportAndView.LEAVES_CONST request code return the
                    // result to the hosting Activity under that code.
                    intent.action = "view"
                    (context as Activity).startActivityForResult(
                        intent,
                        ExportAndView.LEAVES_CONST
                    )

                }

            })
        }

        /**
         * The item parameter is the adapter position, and holder is normally this same instance.
         */
        fun bindTo(item: Int, holder: ExportAndViewHolder) {
            // An empty id shows "-", whether custom ids are enabled (customEmpId) or not (user_id).
            if (SessionPrefs.getInstance().customEmpIdEnabled) {
                if (!TextUtils.isEmpty(getItem(item)?.customEmpId)) {
                    holder.empId?.text = getItem(item)?.customEmpId
                } else {
                    holder.empId?.text = "-"
                }
            } else {
                if (!TextUtils.isEmpty(getItem(item)?.user_id)) {
                    holder.empId?.text = getItem(item)?.user_id
                } else {
                    holder.empId?.text = "-"
                }
            }
            // Null fields are passed straight to the TextViews, so the text is set to null and
            // those fields show as empty.
            holder.empName?.text = getItem(item)?.name
            holder.datee?.text = getItem(item)?.created
            holder.typeOfLeave?.text = getItem(item)?.type_of_leave
            holder.dateFrom?.text = getItem(item)?.date_from
            holder.dateto?.text = getItem(item)?.date_to
            holder.leaveReason?.text = getItem(item)?.leave_reason

            // Status codes map as "0" to Waiting in yellow, "1" to Approved in green and "2" to
            // Rejected in red. Any other value, including null, sets neither text nor colour, so
            // the view keeps whatever it showed before.
            if ("0" == getItem(item)?.status) {
                holder.status?.text = "Waiting"
                holder.status?.setTextColor(
                    ContextCompat.getColor(context, R.color.chkbox_tint_state_yellow)
                )

            } else if ("1" == getItem(item)?.status) {
                holder.status?.text = "Approved"
                holder.status?.setTextColor(ContextCompat.getColor(context, R.color.chkbox_tint_state_green))

            } else if ("2" == getItem(item)?.status) {
                holder.status?.text = "Rejected"
                holder.status?.setTextColor(ContextCompat.getColor(context, R.color.red))

            }

        }




    }
}
