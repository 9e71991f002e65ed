/*
 * Displays a paged list of route plans, one row per plan, with a trailing network-state row when
 * the paging base class reports an extra row. getItemViewType picks a layout resource id,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder either fills a route row
 * from the item at that position or passes networkState to the footer. Tapping a route row opens
 * AddRoutePlanActivity with the action "view" and that row's model, status and position, started
 * for a result with ExportAndView.ROUTE_PLAN_CONST. The context passed in must be an Activity,
 * because the click handler casts it to one.
 */
package cylanor.chase.employee.adpaters

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import cylanor.chase.employee.activities.AddRoutePlanActivity
import cylanor.chase.employee.admin.ExportAndView
import cylanor.chase.employee.models.RouteListResponse
import cylanor.chase.employee.repository.ParentPagingAdapter
import cylanor.chase.employee.ui.NetworkStateItemViewHolder
import cylanor.chase.employee.utils.SessionPrefs

/**
 * onRetryClick is handed to each network-state footer holder; context is used both to start the
 * activity and to resolve the status colors.
 */
class ExportAndViewRoutePlanAdapter(
    internal var context: Context,
    val onRetryClick: (View, Int) -> Unit
) : ParentPagingAdapter<RouteListResponse.RouteListModel>(RouteListResponse.RouteListModel.DIFF_CALLBACK) {

    /**
     * Layout ids double as view types. For example, with 20 plans and an extra row, itemCount is
     * 21 and only position 20 maps to the footer layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.adapter_item_route_plan
        }
    }

    /**
     * Any view type other than the two layouts returned by getItemViewType throws, so a new row
     * kind needs a branch here and in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.adapter_item_route_plan -> {
                val view = layoutInflater.inflate(R.layout.adapter_item_route_plan, parent, false)
                ExportAndViewHolder(view)
            }
            R.layout.network_state_item -> {
                val view = layoutInflater.inflate(R.layout.network_state_item, parent, false)
                NetworkStateItemViewHolder(view, onRetryClick)
            }
            else -> {
                throw IllegalArgumentException("unknown view type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the position, so each cast below matches the holder that
        // onCreateViewHolder built for that same type.
        when (getItemViewType(position)) {
            R.layout.adapter_item_route_plan -> {
                val routeHolder = holder as ExportAndViewHolder
                routeHolder.bindTo(position, routeHolder)
            }
            R.layout.network_state_item -> {
                (holder as NetworkStateItemViewHolder).bindView(networkState)
            }
        }
    }

    /**
     * Declared inner so that its click handler and bindTo can reach the adapter's getItem and
     * context.
     */
    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var options: ImageView? = itemView.findViewById(R.id.options)
        var routeType: TextView? = itemView.findViewById(R.id.route_type)
        var date: TextView? = itemView.findViewById(R.id.date)
        var msg: TextView? = itemView.findViewById(R.id.message)
        var loc: TextView? = itemView.findViewById(R.id.location)
        var empId: TextView? = itemView.findViewById(R.id.empId)
        var empName: TextView? = itemView.findViewById(R.id.empName)
        var status: TextView? = itemView.findViewById(R.id.status)
        var linearEmpName: LinearLayout? = itemView.findViewById(R.id.linearEmpName)
        var linearEmpId: LinearLayout? = itemView.findViewById(R.id.linearEmpId)

        init {
            // The employee id and name rows are made visible for every row of this list, with no
            // condition.
            linearEmpId?.visibility = View.VISIBLE
            linearEmpName?.visibility = View.VISIBLE
            // adapterPosition is read when the row is tapped, not when it is bound, so the extras
            // come from the row's position at click time.
            itemView.setOnClickListener {
                val intent = Intent(context, AddRoutePlanActivity::class.java)
                intent.putExtra("status",getItem(adapterPosition)?.plan_status)
                intent.putExtra("position",adapterPosition)
                intent.putExtra("model", getItem(adapterPosition))
                intent.action = "view"
                (context as Activity).startActivityForResult(intent, ExportAndView.ROUTE_PLAN_CONST)
            }
        }

        /**
         * onBindViewHolder passes this same holder as the argument, and each field is read by
         * calling getItem(position) again.
         */
        fun bindTo(position: Int, holder: ExportAndViewHolder) {
            holder.options?.visibility = View.INVISIBLE
            // With custom ids enabled, a blank id shows "-"; otherwise a blank user_ids shows "-"
            // as well.
            if (SessionPrefs.getInstance().customEmpIdEnabled) {
                if (!TextUtils.isEmpty(getItem(position)?.customEmpId)) {
                    holder.empId?.setText(getItem(position)?.customEmpId)
                } else {
                    holder.empId?.setText("-")
                }
            } else {
                if (!TextUtils.isEmpty(getItem(position)?.user_ids)) {
                    holder.empId?.setText(getItem(position)?.user_ids)
                } else {
                    holder.empId?.setText("-")
                }
            }
            holder.empName?.setText(getItem(position)?.user_name)
            holder.routeType?.setText(getItem(position)?.route_plan)
            holder.date?.setText(getItem(position)?.created)
            // A null or empty message shows "-", since TextUtils.isEmpty treats both cases alike.
            if (TextUtils.isEmpty(getItem(position)?.message)) {
                holder.msg?.setText("-")
            } else {
                holder.msg?.setText(getItem(position)?.message)
            }
            holder.loc?.setText(getItem(position)?.location)
            holder.loc?.setText(getItem(position)?.location)

            // plan_status is a string code: "1" shows green Approved, "2" shows red Rejected, and
            // anything else, including null or an unknown code, shows yellow Waiting for approval.
            when (getItem(position)?.plan_status) {
                "1" -> {
                    holder.status?.setText("Approved")
                    holder.status?.setTextColor(ContextCompat.getColor(context, R.color.btn_green))
                }
                "2" -> {
                    holder.status?.setText("Rejected")
                    holder.status?.setTextColor(ContextCompat.getColor(context, R.color.red))
                }
                else -> {
                    holder.status?.setText("Waiting for approval")
                    holder.status?.setTextColor(ContextCompat.getColor(context, R.color.chkbox_tint_yellow))
                }
            }
        }
    }
}
