/*
 * Paged RecyclerView adapter that lists absent employees and, when hasExtraRow() is true, adds one
 * footer row showing network state. The layout resource id serves as the view type:
 * getItemViewType picks it, onCreateViewHolder inflates it, and onBindViewHolder dispatches on it,
 * so all three must list the same ids. Each employee row shows an id chosen by a session setting,
 * plus the employee name. Its call and message buttons look up the item by adapterPosition when
 * clicked, not when bound.
 */
package cylanor.chase.employee.adpaters

import android.Manifest
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.tbruyelle.rxpermissions2.RxPermissions

import cylanor.chase.employee.R
import cylanor.chase.employee.models.Attendence
import cylanor.chase.employee.mychat.activity.ChatWithActivity
import cylanor.chase.employee.repository.ParentPagingAdapter
import cylanor.chase.employee.ui.NetworkStateItemViewHolder
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.makeCall

/**
 * onRetryClick is passed to the footer's NetworkStateItemViewHolder, and the employee rows use
 * context for permissions, toasts, calls and chat.
 */
class ExportAndViewAdapterAbesnt(internal var context: Context, val onRetryClick: (View, Int) -> Unit) :
    ParentPagingAdapter<Attendence>(Attendence.DIFF_CALLBACK) {

    /**
     * The footer only ever takes the last position; with 10 employees and an extra row, itemCount
     * is 11 and position 10 gets network_state_item.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.view_absent_employess_item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        // Any view type other than the two layout ids throws IllegalArgumentException.
        return when (viewType) {
            R.layout.view_absent_employess_item -> {
                view =
                    LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                ExportAndViewHolder(view)
            }
            R.layout.network_state_item -> {
                view =
                    LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                NetworkStateItemViewHolder(view, onRetryClick)

            }
            else -> throw IllegalArgumentException("unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.view_absent_employess_item -> {
                val holder1 = holder as ExportAndViewHolder
                holder1.bindTo(getItem(position), holder1)
            }
            R.layout.network_state_item -> {
                val holder1 = holder as NetworkStateItemViewHolder
                holder1.bindView(networkState)
            }
        }
    }

    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var id: TextView?
        var name: TextView?
        fun bindTo(item: Attendence?, holder: ExportAndViewHolder) {
            // With custom ids enabled, only customEmpId is shown, and a null or empty value,
            // including a null item, shows "-".
            val hasEmployeeCodeSet = SessionPrefs.instance.customEmpIdEnabled
            if (hasEmployeeCodeSet) {
                if (!TextUtils.isEmpty(item?.customEmpId)) {
                    holder.id?.text = item?.customEmpId
                } else {
                    holder.id?.text = "-"
                }
            } else {
                // Without custom codes, userId is checked after employeeId, so a non-empty userId
                // wins when both are set; if both are empty the id shows "-".
                holder.id?.text = "-"
                if (!TextUtils.isEmpty(item?.employeeId))
                    holder.id?.text = item?.employeeId
                if (!TextUtils.isEmpty(item?.userId))
                    holder.id?.text = item?.userId
            }
            // A null item gives a null name here.
            holder.name?.text = item?.employee_name
        }

        init {
            // The cast needs an Activity context; any other Context makes every row holder fail
            // with ClassCastException when it is created.
            val rxPermissions = RxPermissions(context as Activity)
            name = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.empName)
            id = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.empId)
            itemView.findViewById<TextView>(R.id.callEmployee).setOnClickListener {
                // Permission is asked on each click, and the item is read only after the result
                // arrives, so it reflects the row's adapterPosition at that moment.
                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe { it ->

                    if (it) {
                        // An empty or missing mobile_no shows a toast instead of dialling.
                        if (!TextUtils.isEmpty(getItem(adapterPosition)?.mobile_no))
                            context.makeCall(getItem(adapterPosition)?.mobile_no!!)
                        else {
                            Toast.makeText(context, "Phone number not provided.", Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else {
                        Toast.makeText(context, "Call permission denied.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // No permission is needed here; userId and employee_name are passed as-is and may be
            // null.
            itemView.findViewById<TextView>(R.id.messageEmployee).setOnClickListener {
                ChatWithActivity.startChatting(
                    context,
                    getItem(adapterPosition)?.userId,
                    getItem(adapterPosition)?.employee_name
                )
            }
        }

    }
}
