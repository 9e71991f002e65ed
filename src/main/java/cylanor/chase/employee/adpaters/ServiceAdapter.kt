/*
 * Shows a paged list of service entries in a RecyclerView, with an extra last row for network
 * state that offers a retry action. The adapter picks each row's layout by position, inflates a
 * matching holder, and binds either a ServiceModel or the current networkState. Each entry holder
 * sets the visibility of its two update buttons once, when it is created, from the session role
 * and from actionFromHistory; bindTo then adjusts them per item. Clicks open ServiceTeamActivity
 * screens for viewing or updating, or a popup menu whose edit option opens the admin-side update.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.view_service_appt.view.*

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.ServiceTeamActivity
import cylanor.chase.employee.models.ServiceModel
import cylanor.chase.employee.repository.ParentPagingAdapter
import cylanor.chase.employee.ui.NetworkStateItemViewHolder
import cylanor.chase.employee.utils.SessionPrefs

/**
 * actionFromHistory is only compared with one fixed action string, and a null value never matches
 * it. The employee and sub-admin checks ignore case, while the admin check compares exactly.
 * onRetryClick is passed unchanged to the network-state row.
 */
class ServiceAdapter(
    private val context: Context,
    private val actionFromHistory: String?,
    val onRetryClick: (View, Int) -> Unit
) : ParentPagingAdapter<ServiceModel>(
    ServiceModel.DIFF_CALLBACK
) {
    /**
     * The last position becomes the network-state row only while hasExtraRow() is true. For
     * example, if itemCount is 11, position 10 gets network_state_item and positions 0 to 9 get
     * entry rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.view_service_appt
        }
    }
    /**
     * Layout ids double as view types, so viewType can be inflated directly. Any value not
     * returned by getItemViewType throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.view_service_appt -> {
             val view  =    layoutInflater.inflate(viewType,parent,false)
                SalesHolder(view)
            }
            R.layout.network_state_item -> NetworkStateItemViewHolder(
                layoutInflater.inflate(viewType, parent, false),
                onRetryClick
            )
            else -> throw IllegalArgumentException("unknown view type")
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is derived again from the position, so each cast matches the holder that
        // onCreateViewHolder built for that type. getItem may return null, and bindTo tolerates
        // this through safe calls.
        when (getItemViewType(position)) {
            R.layout.view_service_appt -> (holder as SalesHolder).bindTo(getItem(position), holder)
            R.layout.network_state_item -> (holder as NetworkStateItemViewHolder).bindView(
                networkState
            )

        }
    }
    /**
     * The holder is inner so that its listeners can reach the adapter's context, getItem and
     * optionsClickForAdmin.
     */
    inner class SalesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // adapterPosition is read when the click happens, so the listener follows whatever
            // item the recycled holder currently shows.
            itemView.setOnClickListener {
                ServiceTeamActivity.startToView(
                    context,
                    getItem(adapterPosition)
                )
            }
            // The roles are tested in order: employee, then admin, then sub-admin, and the first
            // match wins. If no role matches, both buttons keep their visibility from the layout.
            if (SessionPrefs.getInstance().isEmployee) {
                itemView.updateService.visibility = View.GONE
                if ("cylanor.my.employee.tracker.activities.ServiceTeamActivity.fromHistoryService".equals(actionFromHistory, true)) {
                    itemView.updateStatus.visibility = View.GONE
                } else {
                    itemView.updateStatus.visibility = View.VISIBLE
                }
            } else if (SessionPrefs.getInstance().isAdmin) {
                if (actionFromHistory == "cylanor.my.employee.tracker.activities.ServiceTeamActivity.fromHistoryService") {
                    itemView.updateService.visibility = View.GONE
                    itemView.updateStatus.visibility = View.GONE
                } else {
                    itemView.updateStatus.visibility = View.GONE
                    itemView.updateService.visibility = View.VISIBLE
                }

            } else if (SessionPrefs.getInstance().isSubAdmin) {
                itemView.updateStatus.visibility = View.GONE
                // A sub-admin sees updateService only with service permission and only outside the
                // history action. Without the permission the button is hidden either way.
                if (SessionPrefs.getInstance().hasPermissionService()) {
                    if (!actionFromHistory.equals(
                            "cylanor.my.employee.tracker.activities.ServiceTeamActivity.fromHistoryService",
                            true
                        )
                    ) {
                        itemView.updateService.visibility = View.VISIBLE

                    } else {
                        itemView.updateService.visibility = View.GONE

                    }
                } else
                    itemView.updateService.visibility = View.GONE
            }

            itemView.updateService.setOnClickListener {
                optionsClickForAdmin(adapterPosition, it)
            }
            itemView.updateStatus.setOnClickListener {
                ServiceTeamActivity.startToUpdate(
                    context, getItem(
                        adapterPosition
                    )
                )
            }
        }

        /**
         * service_pending_approved selects the label: "1" shows Approved in green, "2" shows
         * Rejected in red, and anything else, including null, shows Pending in yellow. For an
         * employee, each bind resets updateStatus, so it is visible only for approved items,
         * whatever init chose.
         */
        fun bindTo(item: ServiceModel?, holder: SalesHolder) {
            holder.itemView.date.text = item?.created
            holder.itemView.companyName.text = (item?.company_name)
            holder.itemView.concernedPerson.text = (item?.concerned_person)
            holder.itemView.assignedToName.text = (item?.employee_name)
            when (item?.service_pending_approved) {
                "1" -> {
                    if (SessionPrefs.getInstance().isEmployee) {
                        holder.itemView.updateStatus.visibility = View.VISIBLE
                    }
                    holder.itemView.appRjct.text = "Approved"
                    holder.itemView.appRjct.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.btn_green
                        )
                    )
                }
                "2" -> {
                    if (SessionPrefs.getInstance().isEmployee) {
                        holder.itemView.updateStatus.visibility = View.GONE
                    }
                    holder.itemView.appRjct.text = "Rejected"
                    holder.itemView.appRjct.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.red
                        )
                    )
                }
                else -> {
                    if (SessionPrefs.getInstance().isEmployee) {
                        holder.itemView.updateStatus.visibility = View.GONE
                    }
                    holder.itemView.appRjct.text = "Pending"
                    holder.itemView.appRjct.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.chkbox_tint_yellow
                        )
                    )
                }
            }
            // A null or empty address is displayed as "-".
            holder.itemView.address.text =
                if (TextUtils.isEmpty(item?.company_address)) "-" else item?.company_address
            // A null, empty or placeholder "Select Complaint Status" value is displayed as
            // "Pending".
            holder.itemView.statusofAppt.text =
                if (TextUtils.isEmpty(item?.complaint_status) || "Select Complaint Status" == item?.complaint_status) "Pending" else item?.complaint_status
            // Only the exact string "Complaint Closed" turns the background green. Both branches
            // set a color because a recycled view would otherwise keep the previous item's
            // background.
            if ("Complaint Closed" == item?.complaint_status)
                holder.itemView.complaintStatusLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.btn_green
                    )
                )
            else holder.itemView.complaintStatusLayout.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.intro_6
                )
            )

        }
    }
    /**
     * The popup is anchored to the clicked updateService button. It inflates menu_edit_delete and
     * hides the item at index 1, so that menu needs at least two items.
     */
    internal fun optionsClickForAdmin(adapterPosition: Int, itemView: View) {
        val popup = PopupMenu(
            context, itemView
        )
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.menu_edit_delete, popup.menu)
        popup.menu.getItem(1).isVisible = false

        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener { item ->

            when (item.itemId) {

                cylanor.my.tracker4u.tracker.R.id.edit -> {
                    popup.dismiss()
                    // The position passed in is the one captured when updateService was clicked,
                    // and that item is opened in the admin-side update screen.
                    ServiceTeamActivity.startToUpdateAdminSide(context, getItem(adapterPosition))
                    true
                }
                else -> false
            }
        }
        //displaying the popup with icons shown
        val mPopupHelper = MenuPopupHelper(context, popup.menu as MenuBuilder, itemView)
        mPopupHelper.setForceShowIcon(true)

        // show() displays the popup from the helper, not from PopupMenu itself.
        mPopupHelper.show()
    }
}
