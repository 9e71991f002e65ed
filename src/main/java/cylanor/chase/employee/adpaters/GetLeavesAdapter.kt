/*
 * Displays a paged list of leave records in a RecyclerView and, when the base adapter reports an
 * extra row, a trailing network-state row with a retry action. Each leave row shows its dates,
 * type, reason and a colored status label. Rows also offer a popup menu whose entries depend on
 * whether the session user is an employee. Edit opens LeaveActivity for update, while delete asks
 * for confirmation, calls the delete API off the main thread and, on success, pushes true into
 * EventBus.leaveDeleteObserver so listeners can react. Click handlers look up the current item
 * through getItem(adapterPosition) at the moment of the click.
 */
package cylanor.chase.employee.adpaters

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import kotlinx.android.synthetic.main.view_get_leaves.view.*
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.LeaveActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.Leaves
import cylanor.chase.employee.repository.ParentPagingAdapter
import cylanor.chase.employee.ui.NetworkStateItemViewHolder
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.hide
import cylanor.chase.employee.utils.show

/**
 * onRetryClick is not used by leave rows; it is handed to the NetworkStateItemViewHolder that
 * renders the trailing status row.
 */
class GetLeavesAdapter(
        internal var context: Context, private val onRetryClick: (View, Int) -> Unit
) :
        ParentPagingAdapter<Leaves>(Leaves.DIFF_CALLBACK) {


    /**
     * The layout id doubles as the view type, so onCreateViewHolder and onBindViewHolder branch on
     * the same two values. For example, if itemCount is 11 and hasExtraRow() is true, position 10
     * gets network_state_item and positions 0 to 9 get view_get_leaves.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.view_get_leaves
        }
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than the two layout ids throws, so a new row type must be added here and
        // in getItemViewType together.
        return when (viewType) {
            R.layout.view_get_leaves -> ViewHolder(
                    inflater.inflate(
                            R.layout.view_get_leaves,
                            parent,
                            false
                    )
            )
            R.layout.network_state_item -> NetworkStateItemViewHolder(
                    inflater.inflate(
                            R.layout.network_state_item,
                            parent,
                            false
                    ),
                    onRetryClick
            )

            else -> throw IllegalArgumentException("unknown view type")
        }
    }

    override
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // bindTo accepts a nullable item, so a null from getItem clears the texts instead of
            // failing.
            R.layout.view_get_leaves -> (holder as ViewHolder).bindTo(getItem(position))
            R.layout.network_state_item -> (holder as NetworkStateItemViewHolder).bindView(
                    networkState
            )
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Listeners and the created-time visibility are set once per holder, not on each bind,
         * which is why the click handlers read adapterPosition at click time instead of holding an
         * item.
         */
        init {
            itemView.findViewById<CardView>(R.id.cardClickCV).setOnClickListener { onCardClick() }

            itemView.options.setOnClickListener {
                optionsClick(itemView.options)
            }
            if (SessionPrefs.instance.isEmployee()) {
                itemView.createdTimeLayout.hide()
            } else {
                itemView.createdTimeLayout.show()
            }
        }

        fun bindTo(item: Leaves?) {
            // Status is first written as its raw value and then replaced below for "0", "1" and
            // "2". Any other value is shown as given, keeping whatever text color the view already
            // has.
            itemView.datee.text = item?.getFormattedCreatedDate()
            itemView.dateFrom.text = item?.getFormattedDateFrom()
            itemView.dateTo.text = item?.getFormattedDateTo()
            itemView.typeOfLeave.text = item?.type_of_leave
            itemView.leaveReason.text = item?.leave_reason
            itemView.statusLeave.text = item?.status
            itemView.postedTime.text = item?.getFormattedCreatedTime()

            // The comparison ignores case and is false for a null status, so an employee sees the
            // options button only for status "0".
            if ("0".equals(item?.status, true)) {
                itemView.options.visibility = View.VISIBLE
            } else {
                itemView.options.visibility = View.GONE
            }
            // An employee gets the menu (edit) only for a waiting leave; an admin or sub-admin
            // always gets it (edit, delete).
            if (!SessionPrefs.instance.isEmployee()) {
                itemView.options.visibility = View.VISIBLE
            }
            // The status codes map to labels and colors as follows: "0" becomes orange "Waiting",
            // "1" becomes dark green "Approved" and "2" becomes red "Rejected".
            when (item?.status) {
                "0" -> {
                    itemView.findViewById<TextView>(R.id.statusLeave).setTextColor(Color.rgb(255, 165, 0));
                    itemView.statusLeave.text = "Waiting"
                }
                "1" -> {
                    itemView.findViewById<TextView>(R.id.statusLeave).setTextColor(Color.rgb(0, 100, 0));
                    itemView.statusLeave.text = "Approved"
                }
                "2" -> {
                    itemView.findViewById<TextView>(R.id.statusLeave).setTextColor(Color.RED);
                    itemView.statusLeave.text = "Rejected"
                }
            }
        }

        /*onMenuClick for more options */
        fun optionsClick(view: View) {
            // The menu entries are addressed by index: entry 0 is shown to employees only when the
            // status is null, empty or "0", and entry 1 is always hidden for employees.
            // Non-employees see every entry as inflated.
            val popup = PopupMenu(context, view)
            //Inflating the Popup using xml file
            popup.menuInflater.inflate(R.menu.menu_edit_delete, popup.menu)
            if (SessionPrefs.instance.isEmployee()) {
                if (TextUtils.isEmpty(getItem(adapterPosition)?.status) || "0".equals(
                                getItem(adapterPosition)?.status ?: null, true
                        )
                ) {
                    popup.menu.getItem(0).isVisible = true
                } else {
                    popup.menu.getItem(0).isVisible = false
                }
                popup.menu.getItem(1).isVisible = false
            }
            //registering popup with OnMenuItemClickListener
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    // The popup is dismissed before LeaveActivity opens with the item currently at
                    // this holder's position.
                    R.id.edit -> {
                        popup.dismiss()
                        LeaveActivity.startToUpdate(context, getItem(adapterPosition))
                        return@setOnMenuItemClickListener true
                    }
                    R.id.delete -> {
                        popup.dismiss()
                        // The confirmation dialog is built fresh on each delete tap, has no title
                        // and is stretched to full width. Its close icon comes from the
                        // com.mirozo.common resources, not this module's R.
                        val dialog = Dialog(context)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(cylanor.chase.employee.R.layout.popup_delete)
                        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                        val deleteBtn = dialog.findViewById<Button>(R.id.delete)
                        val cancelBtn = dialog.findViewById<Button>(R.id.cancel)
                        val popupClose = dialog.findViewById<ImageView>(com.mirozo.common.R.id.close)
                        cancelBtn.setOnClickListener {
                            dialog.dismiss()
                        }
                        popupClose.setOnClickListener {
                            dialog.dismiss()
                        }
                        // Tapping confirm closes the dialog right away, so the request runs with
                        // no dialog on screen.
                        deleteBtn.setOnClickListener { view ->
                            dialog.dismiss()
                            // The item id is read when the confirm button is tapped, not when the
                            // menu was opened. Work is subscribed on the IO scheduler and observed
                            // on the main thread, so the toasts below run on the UI thread.
                            APIService.employeeApi
                                    .delete(
                                            getItem(adapterPosition)?.id,
                                            "leaves"
                                    )
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe({ response ->
                                        if (view != null) {
                                            // Success means response.success equals "1", ignoring
                                            // case. Both outcomes show the server message, but
                                            // only success signals leaveDeleteObserver. The
                                            // adapter does not remove the row itself.
                                            if ("1".equals(
                                                            response.success,
                                                            true
                                                    )
                                            ) {
                                                Toast.makeText(
                                                        context,
                                                        response.message,
                                                        Toast.LENGTH_SHORT
                                                ).show()

                                                EventBus.instance.leaveDeleteObserver.onNext(true)
                                            } else {
                                                Toast.makeText(
                                                        context,
                                                        response.message,
                                                        Toast.LENGTH_SHORT
                                                ).show()
                                            }
                                        } else {
                                            // This branch runs only when the clicked view is null.
                                            Toast.makeText(
                                                    context,
                                                    "Unexpected error occurred",
                                                    Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    }, { e ->
                                        if (e is IOException) {
                                            // An IOException is treated as a connectivity problem
                                            // and shows the no_internet string. Any other error
                                            // shows its localized message.
                                            Toast.makeText(
                                                    context,
                                                    R.string.no_internet,
                                                    Toast.LENGTH_SHORT
                                            ).show()
                                        } else {
                                            Toast.makeText(
                                                    context,
                                                    e.localizedMessage,
                                                    Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    })
                        }
                        dialog.show()
                        return@setOnMenuItemClickListener true
                    }
                }
                // Returning false for unhandled ids leaves the click to default menu handling.
                return@setOnMenuItemClickListener false
            }
            // The menu is shown through MenuPopupHelper on the PopupMenu's own menu so that item
            // icons can be forced visible. popup.show() is never called here.
            val menuHelper = MenuPopupHelper(context, popup.menu as MenuBuilder, view)
            menuHelper.setForceShowIcon(true)
            menuHelper.show()
        }

        fun onCardClick() {
            // A null item at the current position, such as a placeholder, makes the card click do
            // nothing.
            getItem(adapterPosition)?.let {
                LeaveActivity.startFromAdapter(context, getItem(adapterPosition))
            }
        }
    }
}
