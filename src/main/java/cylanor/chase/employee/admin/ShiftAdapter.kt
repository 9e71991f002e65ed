/*
 * Shows a list of shifts, each row with its name, one or two time ranges and an employee count.
 * Buttons on each row open SelectableEmployeeActivity to view or add employees. An options icon
 * opens a menu with edit and delete. Delete asks for confirmation in a dialog, then calls the API
 * off the main thread; on success the shift is removed from the shown list by submitting a
 * filtered copy. Each request goes into the CompositeDisposable passed in, so when its owner
 * disposes it, pending replies no longer reach the views.
 */
package cylanor.chase.employee.admin

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.diff.ShiftDiffCallback
import cylanor.chase.employee.utils.M

/**
 * The click handlers cast context to Activity, so the adapter must be given an Activity, not
 * another kind of Context.
 */
class ShiftAdapter(private val context: Context, private val disposable: CompositeDisposable) :
    ListAdapter<ShiftModel, ShiftAdapter.ShiftViewHolder>(ShiftDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShiftViewHolder {
        return ShiftViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_item_shift, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ShiftViewHolder, position: Int) {
        val item = getItem(position)
        (holder.itemView.findViewById<View>(R.id.shiftName) as TextView).text = item.shiftName
        // Only the string "1" counts as a split shift. Any other value, null included, takes the
        // single-timing branch.
        if (item.breakingShift == "1") {
            holder.itemView.findViewById<View>(R.id.shiftTiming2).visibility = View.VISIBLE
            (holder.itemView.findViewById<View>(R.id.shiftTiming) as TextView).text = "Shift I : " +
                    M.getFormattedTime(item.startTime) + " to " + M.getFormattedTime(item.endTime)
            (holder.itemView.findViewById<View>(R.id.shiftTiming2) as TextView).text = "Shift II : " +
                    M.getFormattedTime(item.startTime2) + " to " + M.getFormattedTime(item.endTime2)
        } else {
            // Holders are recycled, so the second timing must be hidden here. Otherwise a row last
            // bound to a split shift would keep its "Shift II" line.
            holder.itemView.findViewById<View>(R.id.shiftTiming2).visibility = View.GONE
            (holder.itemView.findViewById<View>(R.id.shiftTiming) as TextView).text = "Shift timing : " +
                    M.getFormattedTime(item.startTime) + " to " + M.getFormattedTime(item.endTime)
        }
        (holder.itemView.findViewById<View>(R.id.counter) as TextView).text = item.count?.toString()
    }

    /**
     * This is an inner class, so it can reach the adapter's getItem, context and disposable.
     * Listeners are set once in init and read adapterPosition at click time, so they act on
     * whichever shift the holder shows when tapped.
     */
    inner class ShiftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {

            itemView.findViewById<LinearLayout>(R.id.btnView).setOnClickListener {
                // The list opens only for a positive count. For example, a null or 0 count falls
                // through to the toast.
                if (getItem(adapterPosition).count != null && getItem(adapterPosition).count!! > 0) {
                    SelectableEmployeeActivity.start(
                        context as Activity,
                        getItem(adapterPosition).employees,
                        "view",
                        "Assigned Employees",
                        getItem(adapterPosition).employees
                    )

                } else {
                    Toast.makeText(context, "Please assign employee to this shift first!", Toast.LENGTH_SHORT).show()
                }
            }

            itemView.findViewById<TextView>(R.id.btnAdd).setOnClickListener {
                // Unlike the view button, this always opens, whatever the count. It passes nulls
                // where view passes employees and "view", and adds the shift id.
                SelectableEmployeeActivity.start(
                    context as Activity,
                    null,
                    null,
                    "Add Employees",
                    getItem(adapterPosition).employees,
                    getItem(adapterPosition).id
                )
            }
            itemView.findViewById<ImageView>(R.id.options).setOnClickListener { view -> optionsClick(view) }
        }

        /**
         * subscribeOn runs the request on the io scheduler. observeOn delivers the reply on the
         * main thread, so the toasts and submitList below touch views safely.
         */
        private fun delete(dialog: Dialog, shiftId: String?) {
            // The id is read when Delete is chosen from the menu, so the shift deleted is the one
            // for the row at that time.
            val disposable1 = APIService.employeeApi.delete(shiftId, "emp_shifts")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { baseResponse ->
                        if (baseResponse != null) {
                            // The success flag is matched to "1" ignoring case. On any other value
                            // the server's message is shown and the dialog stays open.
                            if ("1".equals(baseResponse.success, ignoreCase = true)) {
                                dialog.dismiss()
                                // The deleted shift leaves the list at once, so it can't be tapped again.
                                submitList(currentList.filter { it.id != shiftId })
                                Toast.makeText(context, baseResponse.message, Toast.LENGTH_SHORT).show()
                            } else
                                Toast.makeText(context, baseResponse.message, Toast.LENGTH_SHORT).show()
                        } else {
                            // A null response has no message to show, so a generic error string is
                            // used.
                            Toast.makeText(context, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
                        }
                    },
                    { throwable ->
                        if (throwable is IOException)
                            // IOException is taken to mean no connection. Other errors show their
                            // own localized message.
                            Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        else
                            Toast.makeText(context, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                    })

            // Keeping the subscription lets the owner cancel it, so a reply arriving after
            // disposal is not handled.
            disposable.add(disposable1)
        }

        /**
         * The PopupMenu supplies the inflated menu and the click listener. MenuPopupHelper
         * displays it so that item icons are shown.
         */
        fun optionsClick(anchorView: View) {
            val popup = PopupMenu(context, anchorView)
            popup.menuInflater.inflate(R.menu.menu_edit_delete, popup.menu)
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.delete -> {
                        popup.dismiss()
                        val shiftId = getItem(adapterPosition).id
                        val deleteDialog = Dialog(context)
                        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        deleteDialog.setContentView(R.layout.popup_delete)
                        deleteDialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
                        val delete = deleteDialog.findViewById<Button>(R.id.delete)
                        val cancel = deleteDialog.findViewById<Button>(R.id.cancel)
                        val close = deleteDialog.findViewById<ImageView>(com.mirozo.common.R.id.close)
                        cancel.setOnClickListener { deleteDialog.dismiss() }
                        close.setOnClickListener { deleteDialog.dismiss() }
                        deleteDialog.dismiss()
                        delete.setOnClickListener {
                            delete(deleteDialog, shiftId)
                        }
                        deleteDialog.show()
                        // Returning true marks the item as handled. Unknown items return false.
                        true
                    }
                    R.id.edit -> {
                        popup.dismiss()

                        val shift = getItem(adapterPosition)
                        // The shift is read at click time, so the edit screen gets the row's
                        // current item.
                        AddShiftActivity.update(context, shift)

                        true
                    }
                    else -> false
                }
            }
            // The cast relies on popup.menu being an appcompat MenuBuilder, which the helper
            // requires.
            val menuHelper = MenuPopupHelper(context, popup.menu as MenuBuilder, anchorView)
            menuHelper.setForceShowIcon(true)
            menuHelper.show()
        }
    }
}
