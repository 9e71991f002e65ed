/*
 * Shows a paged list of allowance entries in a RecyclerView, plus one trailing network-state row
 * whenever the parent paging adapter reports an extra row. getItemViewType picks a layout id,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder sends each position to
 * either ViewHolder.bindTo or NetworkStateItemViewHolder.bindView. Row taps and the edit menu
 * entry pass the tapped item and employeeModel to AllowancesActivity. The delete entry calls the
 * employee API off the main thread and, on success, signals through the EventBus allowance-delete
 * observer. Status codes "0", "1" and "2" set the status label, its colour, and whether the
 * options icon and edit entry appear.
 */
package cylanor.chase.employee.adpaters

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.AllowancesActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.Allowance.Allowance_list
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.repository.ParentPagingAdapter
import cylanor.chase.employee.ui.NetworkStateItemViewHolder
import cylanor.chase.employee.utils.EventBus

/**
 * Layout resource ids double as view types, so the type returned by getItemViewType is the layout
 * that onCreateViewHolder inflates. onRetryClick is handed unchanged to the network-state holder,
 * and employeeModel may be null and is forwarded as-is to AllowancesActivity.
 */
class AllowanceAdapter(val context: Context, val employeeModel: EmployeeModel?, private val onRetryClick: (View, Int) -> Unit) : ParentPagingAdapter<Allowance_list>(Allowance_list.DIFF_CALLBACK) {


    override fun getItemViewType(position: Int): Int {
        // When present, the extra row is always the last position. For example, with 10 items plus
        // the extra row, itemCount is 11 and only position 10 gets the network-state layout.
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.view_allowance_list
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when(viewType) {
            R.layout.view_allowance_list -> {
                val view = inflater.inflate(R.layout.view_allowance_list,parent,false)
                return ViewHolder(view)
            }
            R.layout.network_state_item -> {
                val view = inflater.inflate(R.layout.network_state_item, parent, false)
                return NetworkStateItemViewHolder(view, onRetryClick)
            }
            else -> throw IllegalArgumentException("unknown view type")
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This re-derives the view type for the position, so each cast below matches the holder
        // that onCreateViewHolder built for that type. A type matching neither branch binds
        // nothing.
        when(getItemViewType(position)){
            // getItem can yield null here, and bindTo accepts that through safe calls.
            R.layout.view_allowance_list->{
                (holder as AllowanceAdapter.ViewHolder).bindTo(getItem(position))
            }
            R.layout.network_state_item->{
                (holder as NetworkStateItemViewHolder).bindView(networkState)
            }

        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Listeners are attached once per holder, not on every bind. They read the current item
         * through adapterPosition at click time, so a recycled holder never acts on a stale item.
         */
        init {

            itemView.findViewById<LinearLayout>(R.id.allowanceClick).setOnClickListener(View.OnClickListener {
                // Opens the allowance screen for the tapped row with the same employeeModel the
                // adapter was built with.
                AllowancesActivity.startFromAdaptetr(context,getItem(adapterPosition), employeeModel)

            })
            itemView.findViewById<ImageView>(R.id.optionsClick).setOnClickListener {
                optionsClick(itemView.findViewById<ImageView>(R.id.optionsClick))
            }
        }

        /**
         * A fresh popup menu is built on every tap of the options icon. The item at index 0 is
         * treated as edit and index 1 as delete, so the order in the menu resource matters.
         */
        fun optionsClick(view : View){
            val menu = PopupMenu(context,view)
            val inflater = menu.getMenuInflater()
            inflater.inflate(R.menu.menu_edit_delete, menu.menu)
            val edit = menu.menu.getItem(0)

            // Only entries without a status or still waiting ("0") can be edited
            edit.setVisible( if (!TextUtils.isEmpty(getItem(adapterPosition)?.status)) {
                "0".equals(getItem(adapterPosition)?.status, ignoreCase = true)
            }else true
            )

            val delete = menu.menu.getItem(1)
            delete.setVisible(false)
            // Edit closes the menu and opens the update screen for the current row. Delete closes
            // the menu and asks for confirmation in a custom dialog before any request is sent.
            menu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem): Boolean {
                    when (item.itemId) {
                        R.id.edit ->{
                            menu.dismiss()
                            AllowancesActivity.startFromAdaptetrToUdate(context,getItem(adapterPosition),employeeModel)
                            return true
                        }
                        R.id.delete -> {
                            menu.dismiss()
                            val dialog = Dialog(context)
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            dialog.setContentView(R.layout.popup_delete)
                            val width =
                                ViewGroup.LayoutParams.MATCH_PARENT
                            // Stretches the dialog to the full width instead of its default
                            // wrapped size.
                            dialog.window?.attributes?.width = width
                            val delete =
                                dialog.findViewById<Button>(R.id.delete)
                            val cancel =
                                dialog.findViewById<Button>(R.id.cancel)
                            val close =
                                dialog.findViewById<ImageView>(R.id.close)

                            // Cancel and the close icon only dismiss the dialog, and nothing is
                            // sent to the server.
                            cancel.setOnClickListener { dialog.dismiss() }
                            close.setOnClickListener { dialog.dismiss() }
                            delete.setOnClickListener {
                                dialog.dismiss()
                                // The request runs on the io scheduler and results arrive on the
                                // main thread, so the Toasts and the EventBus emission happen on
                                // the UI thread. The item id is read through adapterPosition at
                                // confirm time, and the second argument names the record kind.
                                APIService.getEmployeeApi()
                                    .delete(getItem(adapterPosition)?.id, "allowance")
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(
                                        Schedulers.io()
                                    )
                                    .subscribe(
                                        io.reactivex.functions.Consumer<BaseResponse> { response ->
                                            if (it != null) {
                                                // Success means the string "1", compared
                                                // case-insensitively. Any other value, including
                                                // null, shows the server message as a failure.
                                                if ("1".equals(
                                                        response.success,
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    Toast.makeText(
                                                        context,
                                                        response.message,
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                    // Notifies subscribers that an allowance was
                                                    // deleted. This adapter does not remove the row
                                                    // itself, so the list changes only if a subscriber
                                                    // reloads it.
                                                    EventBus.instance.getAllowanceDeleteObserver().onNext(true)
                                                } else {
                                                    Toast.makeText(
                                                        context,
                                                        response.message,
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                }
                                            } else {
                                                Toast.makeText(
                                                    context,
                                                    "Unexpected error occurred",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            }
                                        },
                                        io.reactivex.functions.Consumer<Throwable> { t ->
                                            if (t is IOException) {
                                                // An IOException is treated as a connectivity
                                                // failure and shows the no-internet string. Any
                                                // other error shows its localized message.
                                                Toast.makeText(
                                                    context,
                                                    R.string.no_internet,
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            } else {
                                                Toast.makeText(
                                                    context,
                                                    t.localizedMessage,
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            }
                                        })

                            }
                            dialog.show()
                            return true
                        }

                        else -> return false
                    }
                }
            })
            // MenuPopupHelper wraps the same menu so its icons can be forced visible. It shows the
            // popup in place of calling menu.show().
            val helper = MenuPopupHelper(context, menu.menu as MenuBuilder, view)
            helper.setForceShowIcon(true)
            helper.show()
        }
        /**
         * Fills the row from the item and then replaces the raw status text with a label and
         * colour. A null item sets every field to null text, which leaves it empty.
         */
        fun bindTo(item:Allowance_list?){

            val created = itemView.findViewById<TextView>(R.id.datee)
            created.setText(item?.created)

            // The TextView with id options holds the from date in this layout.
            val dateFrom = itemView.findViewById<TextView>(R.id.options)
            dateFrom.setText(item?.getFormattedDateFrom())
            val dateTo = itemView.findViewById<TextView>(R.id.dateToText)
            dateTo.setText(item?.getFormattedDateTo())
            val modeTransportation = itemView.findViewById<TextView>(R.id.transportation)
            modeTransportation.text = item?.mode_transportation
            val totalKms = itemView.findViewById<TextView>(R.id.totalKms)
            totalKms.text = item?.totalKm
            val status = itemView.findViewById<TextView>(R.id.status)
            status.text = item?.status



            // Approved entries ("1") hide the options icon, so they cannot be edited from the row.
            // Every other status, including null, shows it, which also undoes a hide left on a
            // recycled view.
            if ("1" == item?.status) {
                itemView.findViewById<ImageView>(R.id.optionsClick).visibility = View.GONE
            } else {
                itemView.findViewById<ImageView>(R.id.optionsClick).visibility = View.VISIBLE
            }

            // Status "0" becomes an orange Waiting, "1" a dark green Approved and "2" a red
            // Rejected. Any other value keeps the raw status text and whatever text colour the
            // recycled view last had.
            when (item?.status) {
                "0" -> {
                    itemView.findViewById<TextView>(R.id.status)
                        .setTextColor(Color.rgb(255, 165, 0))
                    itemView.findViewById<TextView>(R.id.status).text = "Waiting"
                }
                "1" -> {
                    itemView.findViewById<TextView>(R.id.status)
                        .setTextColor(Color.rgb(0, 100, 0))
                    itemView.findViewById<TextView>(R.id.status).text = "Approved"
                }
                "2" -> {
                    itemView.findViewById<TextView>(R.id.status).setTextColor(Color.RED)
                    itemView.findViewById<TextView>(R.id.status).text = "Rejected"
                }
            }
        }
    }
}
