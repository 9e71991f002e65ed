/*
 * Shows paged locations in a RecyclerView, one row per location with its name, address,
 * assigned-employee count and auto-mark flag, plus a trailing network-state row while the base
 * adapter reports an extra row. getItemViewType picks a layout id, onCreateViewHolder inflates
 * that layout, and onBindViewHolder casts the holder to the matching class and fills it. Row
 * buttons open the working-employee screen, the employee picker or an edit/delete popup. Deletion
 * calls the API on an IO thread, handles the answer on the main thread and keeps the subscription
 * in the shared CompositeDisposable. A successful delete reloads the paged data.
 */
package cylanor.chase.employee.admin

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.repository.ParentPagingAdapter
import cylanor.chase.employee.ui.NetworkStateItemViewHolder

/**
 * The caller owns the disposable and decides when pending delete requests are cleared, and
 * onRetryClick goes only to the network-state row. The add and edit actions cast context to
 * Activity and AppCompatActivity, so context must be one of those or those clicks throw
 * ClassCastException.
 */
class LocationAdapter(internal val context: Context, private val disposable: CompositeDisposable, val onRetryClick: (view: View, position: Int) -> Unit) : ParentPagingAdapter<LocationModel>(LocationModel.DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Layout resource ids serve directly as view types, so only the two ids returned by
        // getItemViewType are accepted and any other value throws.
        when (viewType) {
            R.layout.adapter_item_employee_location -> {
                val view = layoutInflater.inflate(R.layout.adapter_item_employee_location, parent, false)
                return LocationViewHolder(view)
            }
            R.layout.network_state_item -> {
                val view = layoutInflater.inflate(R.layout.network_state_item, parent, false)
                return NetworkStateItemViewHolder(view, onRetryClick)
            }
            else -> {
                throw IllegalArgumentException("unknown view type")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The status row takes the last position only while hasExtraRow() is true. For example,
        // with itemCount 11 and an extra row, position 10 gets the network-state layout and
        // positions 0 to 9 get location rows.
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.adapter_item_employee_location
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is worked out again from the position, so the cast matches the layout that
        // onCreateViewHolder inflated for that type.
        when (getItemViewType(position)) {
            R.layout.adapter_item_employee_location -> (holder as LocationViewHolder).bindTo(getItem(position), holder)
            R.layout.network_state_item -> (holder as NetworkStateItemViewHolder).bindView(networkState)
        }
    }

    /**
     * The class is inner so it can reach the adapter's getItem, context and disposable. Listeners
     * are set once at creation and read adapterPosition only at click time, so they follow
     * whatever item the holder is bound to.
     */
    inner class LocationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {

            itemView.findViewById<LinearLayout>(R.id.btnView).setOnClickListener {
                // A missing item or a count of zero falls through to the toast instead of opening
                // the screen.
                val count = getItem(adapterPosition)?.count ?: null
                if (count != null && getItem(adapterPosition)?.count!! > 0) {
                    // Any exception from converting lat and lon or from starting the screen is
                    // caught, so such a row's click has no effect.
                    try {
                        ViewWorkingActivity.start(context, getItem(adapterPosition)?.userIds, getItem(adapterPosition)?.lat?.toDouble(), getItem(adapterPosition)?.lon?.toDouble(),
                                getItem(adapterPosition)?.radius, getItem(adapterPosition)?.isRadius)
                    } catch (e: Exception) {
                        // malformed coordinates: nothing is opened
                    }
                } else {
                    Toast.makeText(context, "Please assign employee to this location first!", Toast.LENGTH_SHORT).show()
                }
            }


            itemView.findViewById<TextView>(R.id.btnAdd).setOnClickListener {
                // The location's current employees go in as the pre-selected set, together with
                // the location id, so the picker edits this row's assignment.
                SelectableEmployeeActivity.start(context as Activity, null, null, title = "Add Employees"
                        , selected = getItem(adapterPosition)?.employees, locationId = getItem(adapterPosition)?.id)
            }

            itemView.findViewById<ImageView>(R.id.options).setOnClickListener {
                optionsClick(it)
            }
        }

        /**
         * The PopupMenu only supplies the inflated menu and the item listener. It is displayed
         * through MenuPopupHelper with setForceShowIcon so the menu icons appear.
         */
        fun optionsClick(view: View) {
            val pop = PopupMenu(context, view)
            val inflater = pop.menuInflater
            inflater.inflate(R.menu.menu_edit_delete, pop.menu)
            pop.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.delete -> {
                        pop.dismiss()
                        // The id is captured when the menu item is chosen, so a delete confirmed
                        // later targets this location even if the holder has been rebound.
                        val locationId = getItem(adapterPosition)?.id
                        val dialog = Dialog(context)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(cylanor.chase.employee.R.layout.popup_delete)
                        val window = dialog.window
                        // MATCH_PARENT width makes the confirmation dialog span the screen rather
                        // than wrap its content.
                        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                        val delete = dialog.findViewById<Button>(R.id.delete)
                        val cancel = dialog.findViewById<Button>(R.id.cancel)
                        val close = dialog.findViewById<ImageView>(com.mirozo.common.R.id.close)
                        cancel.setOnClickListener {
                            dialog.dismiss()
                        }
                        close.setOnClickListener {
                            dialog.dismiss()
                        }
                        dialog.dismiss()
                        // Only delete dismisses the dialog on success. On failure it stays open
                        // with a toast, so the user can retry or cancel.
                        delete.setOnClickListener {
                            delete(dialog, locationId)
                        }
                        dialog.show()
                        return@setOnMenuItemClickListener true
                    }
                    R.id.edit -> {
                        pop.dismiss()
                        val item = getItem(adapterPosition)
                        // Every editable field of the row is passed to AddLocationDialog.update,
                        // which uses the activity's support fragment manager.
                        AddLocationDialog.update((context as AppCompatActivity).supportFragmentManager, item?.id, item?.locationName, item?.location, item?.lat,
                                item?.lon, item?.isRadius, item?.radius, item?.auto_mark_attendance)
                        return@setOnMenuItemClickListener true
                    }
                    else -> return@setOnMenuItemClickListener false
                }
            }
            val menuHelper = MenuPopupHelper(context, pop.menu as MenuBuilder, view)
            menuHelper.setForceShowIcon(true)
            menuHelper.show()
        }

        internal fun delete(dialog: Dialog, locationId: String?) {
            // The request is subscribed on the IO scheduler and observed on the main thread, so
            // the dialog and toasts are touched on the UI thread. Adding it to disposable lets the
            // owner cancel it.
            disposable.add(APIService.employeeApi.delete(locationId, "locations")
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(Consumer { response ->
                        if (response != null) {
                            // Success means success equals "1", compared ignoring case. Any other
                            // value shows the server message and leaves the dialog open.
                            if ("1".equals(response.success, ignoreCase = true)) {
                                dialog.dismiss()
                                // The paged data is reloaded, so the deleted location leaves the list.
                                currentList?.dataSource?.invalidate()
                                Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(context, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer { throwable ->
                        if (throwable is IOException) {
                            Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show()

                        } else {
                            Toast.makeText(context, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }))
        }

        /**
         * A null item or null fields leave the texts empty, and count is shown as its decimal
         * string.
         */
        fun bindTo(item: LocationModel?, holder: LocationViewHolder) {
            holder.itemView.findViewById<TextView>(R.id.address).text = item?.location
            holder.itemView.findViewById<TextView>(R.id.locationName).text = item?.locationName
            holder.itemView.findViewById<TextView>(R.id.counter).text = item?.count?.toString()
            // Only the exact string "1" counts as enabled and is shown as a green Yes. Any other
            // value, including null, shows a red No.
            if (item?.auto_mark_attendance == "1") {
                holder.itemView.findViewById<TextView>(R.id.autoMarkL).text = "Yes"
                holder.itemView.findViewById<TextView>(R.id.autoMarkL).setTextColor(ContextCompat.getColor(context, R.color.btn_green))
            } else {
                holder.itemView.findViewById<TextView>(R.id.autoMarkL).text = "No"
                holder.itemView.findViewById<TextView>(R.id.autoMarkL).setTextColor(ContextCompat.getColor(context, R.color.red))
            }
        }
    }
}
