/*
 * Shows an admin a paged list of employees, where each row offers share, call, edit, delete and
 * view actions, with an optional trailing row for the paging network state. The base adapter
 * supplies the items, the network state and whether that extra row exists. getItemViewType picks
 * the row kind, onCreateViewHolder inflates the matching layout and onBindViewHolder fills it.
 * Each ViewHolder wires its click listeners once and looks up its current item by adapterPosition
 * at click time. A delete request that returns a body is reported through the DeleteEmployee
 * callback so the owner can react.
 */
package cylanor.chase.employee.admin

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.IOException
import kotlinx.android.synthetic.main.view_employeelist.view.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.callback.DeleteEmployee
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.repository.ParentPagingAdapter
import cylanor.chase.employee.ui.NetworkStateItemViewHolder
import cylanor.chase.employee.utils.DialogUtils
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils
import cylanor.chase.employee.utils.snackBar

/**
 * action is forwarded unchanged to the employee dashboard, and onRetryClick goes to the
 * network-state row so the owner can retry a failed page load.
 */
class EmployeeListAdapter(
    deleteEmployee: DeleteEmployee,
    private val action: String?,
    val onRetryClick: (View, position: Int) -> Unit
) :
    ParentPagingAdapter<EmployeeModel>(EmployeeModel.DIFF_CALLBACK) {
    /**
     * Receives onDelete after the server answers a delete request with a body; it is assigned once
     * from the constructor parameter in init.
     */
    internal var deleteEmployee: DeleteEmployee

    init {
        this.deleteEmployee = deleteEmployee
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View types are layout resource ids, so the value from getItemViewType is also the layout
        // to inflate; any other value throws IllegalArgumentException.
        return when (viewType) {
            R.layout.view_employeelist -> {
                val view = inflater.inflate(R.layout.view_employeelist, parent, false)
                ViewHolder(view)
            }
            R.layout.network_state_item -> {
                val vieww = inflater.inflate(R.layout.network_state_item, parent, false)
                NetworkStateItemViewHolder(vieww, onRetryClick)
            }
            else -> throw IllegalArgumentException("unknown view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The network-state row can only be the last position, and only while hasExtraRow() is
        // true. Example: 10 employees plus the extra row give itemCount 11, so position 10 is the
        // state row and positions 0 to 9 are employees.
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.view_employeelist
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is derived again from the position, so each cast matches the holder that
        // onCreateViewHolder built for that type.
        when (getItemViewType(position)) {
            R.layout.view_employeelist -> (holder as ViewHolder).bindTo(getItem(position))
            R.layout.network_state_item -> (holder as NetworkStateItemViewHolder).bindView(
                networkState
            )
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The row's context is cast to Activity, so the list must be shown inside an Activity
         * context or creating a holder throws ClassCastException.
         */
        private val rxPermissions = RxPermissions(itemView.context as Activity)

        /**
         * Listeners are attached once per holder, not on each bind. Every handler reads the item
         * for adapterPosition when clicked, so a recycled holder acts on the row it currently
         * shows.
         */
        init {
            itemView.signOfExclamation.setOnClickListener { view -> signOfExclamationClick() }
            itemView.shareCredentials.setOnClickListener { view -> shareCredential() }
            itemView.callClick.setOnClickListener { view -> onCallClick() }
            itemView.options.setOnClickListener { view ->
                optionsClick(
                    itemView.options
                )
            }
            itemView.setOnClickListener { view -> onCardClick() }
        }

        /**
         * A null item still binds, and it leaves every text field null.
         */
        fun bindTo(item: EmployeeModel?) {
            itemView.idEL.text = item?.empId
            itemView.nameEL.text = item?.name
            itemView.designationEL.text = item?.designation
            itemView.branchEL.text = item?.branch
            itemView.emailEL.text = item?.email
            itemView.phoneEL.text = item?.phone
            itemView.addressEL.text = item?.address
            itemView.workingStatusEL.text = item?.working_status
            // The warning icon shows only when mobile_status is "0", compared ignoring case; null
            // or any other value hides it. Both branches set visibility because holders are reused
            // across rows.
            if ("0".equals(getItem(position)?.mobile_status, true)) {
                itemView.signOfExclamation.visibility = View.VISIBLE
            } else {
                itemView.signOfExclamation.visibility = View.GONE
            }
            // A loginStatus of "1", ignoring case, activates the indicator and shows Logged In in
            // green; null or any other value shows Logged Out in the offline color.
            itemView.loginStatus.isActivated = "1".equals(item?.loginStatus, true)
            if ("1".equals(item?.loginStatus, true)) {
                itemView.userStatus.text = "Logged In"
                itemView.userStatus.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.green
                    )
                )
            } else {
                itemView.userStatus.text = "Logged Out"
                itemView.userStatus.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.offline_color
                    )
                )
            }
            setEmployeeCardBG(item?.working_status)

        }

        /**
         * Matches are exact and case-sensitive: "Terminated", "Suspended" and "Resigned" each get
         * their own tint and return early. Any other status, including null or "terminated", falls
         * through to white, which also clears a tint a recycled card kept from an earlier row.
         */
        fun setEmployeeCardBG(workingStatus: String?) {
            if (workingStatus != null) {
                when (workingStatus) {
                    "Terminated" -> {
                        itemView.cardOfEmployee.setCardBackgroundColor(
                            ContextCompat.getColor(
                                itemView.cardOfEmployee.context,
                                R.color.terminated_card
                            )
                        )
                        return
                    }
                    "Suspended" -> {
                        itemView.cardOfEmployee.setCardBackgroundColor(
                            ContextCompat.getColor(
                                itemView.cardOfEmployee.context,
                                R.color.suspended_card
                            )
                        )
                        return
                    }
                    "Resigned" -> {
                        itemView.cardOfEmployee.setCardBackgroundColor(
                            ContextCompat.getColor(
                                itemView.cardOfEmployee.context,
                                R.color.resigned_card
                            )
                        )
                        return
                    }
                }
            }
            itemView.cardOfEmployee.setCardBackgroundColor(Color.WHITE)

        }

        /**
         * Explains the warning icon in an untitled dialog; the OK button only dismisses it.
         */
        fun signOfExclamationClick() {
            val dialog = Dialog(itemView.context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.popup_help_offline_user);
            // Setting the window width to MATCH_PARENT after setContentView makes the dialog span
            // the screen's width.
            dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            val okBtn = dialog.findViewById<Button>(R.id.btnOk)
            okBtn.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()

        }

        fun shareCredential() {
            // The null check guards the !! on the next line; for a null item nothing is shared.
            if (getItem(adapterPosition) != null) {
                M.shareCredential(itemView.context, getItem(adapterPosition)!!)
            }
        }

        fun onCallClick() {
            // Permission is requested on every click. When it is granted, the call dialog gets a
            // one-element array holding the current row's phone, which may be null; a refusal
            // shows a short toast instead.
            rxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe({
                    if (it)
                        DialogUtils.showCallDialog(itemView.context, arrayOf(getItem(adapterPosition)?.phone))
                    else
                        Toast.makeText(itemView.context, "Call permission denied.", Toast.LENGTH_SHORT).show()
                })
        }

        fun optionsClick(view: View) {
            // The popup supplies the menu and its click listener, but it is displayed through
            // MenuPopupHelper below rather than through popup.show().
            val popup = PopupMenu(itemView.context, view)
            val inflater = popup.menuInflater
            inflater.inflate(R.menu.menu_edit_delete, popup.menu)
            popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                override fun onMenuItemClick(itemm: MenuItem): Boolean {
                    return when (itemm.itemId) {
                        R.id.edit -> {
                            popup.dismiss()
                            // Edit opens the employee form in edit mode with the current item. A
                            // null item opens nothing, but the click is still reported as handled.
                            if (getItem(adapterPosition) != null) {
                                AddEmployeeDetailActivity.startFromEdit(
                                    itemView.context,
                                    getItem(adapterPosition)!!
                                )
                            }
                            true
                        }
                        R.id.delete -> {
                            popup.dismiss()
                            val employeeId = getItem(adapterPosition)?.id
                            val dialog = Dialog(itemView.context)
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            dialog.setContentView(R.layout.popup_delete)
                            dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                            // Cancel and close only dismiss the dialog; the request is sent only
                            // when the delete button is pressed.
                            val deleteBtn = dialog.findViewById<Button>(R.id.delete)
                            val cancelBtn = dialog.findViewById<Button>(R.id.cancel)
                            val closeBtn = dialog.findViewById<ImageView>(R.id.close)
                            cancelBtn.setOnClickListener({
                                dialog.dismiss()
                            })
                            closeBtn.setOnClickListener({
                                dialog.dismiss()
                            })
                            deleteBtn.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    // The id is read from `adapterPosition` when the menu item
                                    // was chosen, so list changes while the dialog is open do not
                                    // change which employee is deleted.
                                    APIService.employeeApi.deleteEmployee(
                                        employeeId,
                                        SessionPrefs.getInstance().userId, M.userType
                                    )
                                        .enqueue(object : Callback<BaseResponse> {
                                            override fun onResponse(
                                                call: Call<BaseResponse>,
                                                response: Response<BaseResponse>
                                            ) {
                                                // Only a non-null body counts as success: the owner
                                                // is told through onDelete and the dialog closes. A
                                                // response without a body leaves the dialog open and
                                                // shows no message.
                                                if (response.body() != null) {
                                                    if (deleteEmployee != null)
                                                        deleteEmployee?.onDelete()
                                                    dialog.dismiss()
                                                }
                                            }

                                            override fun onFailure(
                                                call: Call<BaseResponse>,
                                                t: Throwable
                                            ) {
                                                // A network failure (IOException) shows the
                                                // no-internet message, and any other error shows its
                                                // localized message; both are anchored on the
                                                // options view. The dialog stays open, so delete can
                                                // be pressed again.
                                                if (t is IOException)
                                                    view.snackBar(R.string.no_internet)
                                                else
                                                    SnackBarUtils.show(view, t.localizedMessage)
                                            }
                                        })
                                }
                            })

                            dialog.show()
                            true
                        }
                        // View opens the admin dashboard for the current employee and passes the
                        // adapter's action along.
                        R.id.view -> {
                            if (getItem(adapterPosition) != null) {
                                EmpDashboardActivity.startAdmin(
                                    itemView.context,
                                    getItem(adapterPosition)!!,
                                    action
                                )
                            }
                            true
                        }
                        else -> false
                    }
                }
            })
            // The popup's menu is cast to MenuBuilder so MenuPopupHelper can show it with the item
            // icons forced visible.
            val menuPopupHelper = MenuPopupHelper(
                itemView.context,
                popup.menu as MenuBuilder,
                view
            )
            menuPopupHelper.setForceShowIcon(true)
            menuPopupHelper.show()
        }

        /**
         * Tapping the card does the same as the View menu entry.
         */
        fun onCardClick() {
            if (getItem(adapterPosition) != null) {
                EmpDashboardActivity.startAdmin(
                    itemView.context,
                    getItem(adapterPosition)!!,
                    action
                )
            }
        }
    }
}
