/*
 * Shows holiday entries in a RecyclerView and offers actions on them that depend on the user's
 * role. Each row is either a text entry with a name and date, or an image entry loaded from its
 * attachment. The adapter holds a mutable ArrayList: setData replaces it and the delete callbacks
 * shrink it in place. Each ViewHolder reads that list at its current adapterPosition when a click
 * arrives, not at bind time. Row taps open the attachment preview and, for employees, also report
 * the view to the server. The options icons open an edit/delete menu; delete asks for
 * confirmation, calls the API and removes the row only on success, with every API result shown as
 * a toast on the main thread.
 */
package cylanor.chase.employee.admin

import android.app.Dialog
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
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
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import cylanor.chase.employee.GlideApp
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.PreviewActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.HolidayList
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.SessionPrefs

/**
 * list is the backing data and is kept by reference, so removals made here also change the
 * caller's list. When action equals "ACTION_EMPLOYEE", both options icons are hidden; any other
 * value, null included, shows them.
 */
class HolidayListAdapter(
    var list: java.util.ArrayList<HolidayList>?,
    val action: String?
) : RecyclerView.Adapter<HolidayListAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_holiday, parent, false)
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView, which
        // does it itself when it places the holder.
        return ViewHolder(view!!)
    }

    override fun getItemCount(): Int {
        // list must be set before the RecyclerView asks for a count, because a null list throws a
        // NullPointerException here.
        return list!!.size
    }

    /**
     * Both branches set every visibility they touch, so a recycled holder that last showed the
     * other kind of row gets the right layouts. The kind of row is chosen by whether name is
     * empty.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val holidayListData = list?.get(position)
        // A non-empty name marks a text holiday, which shows its name and date and hides the image
        // block. A null or empty name marks an uploaded-image holiday, which goes to the else
        // branch.
        if (!TextUtils.isEmpty(holidayListData?.name)) {
            holder.itemView.findViewById<TextView>(R.id.nameOfHoliday).text = holidayListData?.name
            holder.itemView.findViewById<TextView>(R.id.dateOfHoliday).text = holidayListData?.date
            holder.itemView.findViewById<LinearLayout>(R.id.holidayImageLayout).visibility =
                View.GONE
            holder.itemView.findViewById<LinearLayout>(R.id.nameOfHolidayLayout).visibility =
                View.VISIBLE
            holder.itemView.findViewById<LinearLayout>(R.id.dateOfHolidayLayout).visibility =
                View.VISIBLE


        } else {
            // The view count appears only on image rows, and only when the session user is an
            // admin or sub-admin. viewed_count is shown exactly as it arrived.
            if (SessionPrefs.getInstance().isAdmin() || SessionPrefs.getInstance().isSubAdmin()) {
                holder.itemView.findViewById<TextView>(R.id.viewsOfHoliday).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.viewsOfHoliday).text =
                    holidayListData?.viewed_count
            }
            val layoutParams =
                holder.itemView.findViewById<LinearLayout>(R.id.postedByLayout).layoutParams as LinearLayout.LayoutParams
            // setMargins takes raw pixels, so this is an 8px top gap above the posted-by line, not
            // 8dp.
            layoutParams.setMargins(0, 8, 0, 0)
            holder.itemView.findViewById<LinearLayout>(R.id.postedByLayout).layoutParams =
                layoutParams


            holder.itemView.findViewById<LinearLayout>(R.id.holidayImageLayout).visibility =
                View.VISIBLE
            holder.itemView.findViewById<LinearLayout>(R.id.nameOfHolidayLayout).visibility =
                View.GONE
            holder.itemView.findViewById<LinearLayout>(R.id.dateOfHolidayLayout).visibility =
                View.GONE
            // Glide loads the attachment asynchronously and binds the request to this ImageView,
            // so rebinding the holder replaces any earlier load into it.
            GlideApp.with(holder.itemView.context).load(holidayListData?.attachment)
                .into(holder.itemView.findViewById<ImageView>(R.id.holidayImage))
        }




        if (action == "ACTION_EMPLOYEE") {
            holder.itemView.findViewById<AppCompatImageView>(R.id.optionsOfNormalHoliday).visibility =
                View.GONE
            holder.itemView.findViewById<AppCompatImageView>(R.id.optionsOfUploadImageHoliday).visibility =
                View.GONE
        } else {
            holder.itemView.findViewById<AppCompatImageView>(R.id.optionsOfNormalHoliday).visibility =
                View.VISIBLE
            holder.itemView.findViewById<AppCompatImageView>(R.id.optionsOfUploadImageHoliday).visibility =
                View.VISIBLE
        }


        // equals here is Kotlin's null-safe String? extension. A null or unknown admin_type
        // therefore falls to the last branch and also reads "Admin". For a sub_admin whose
        // subadmin name is N, the label reads "SubAdmin (N)".
        if (holidayListData?.admin_type.equals("admin")) {
            holder.itemView.findViewById<TextView>(R.id.postedBy).text = "Admin"
        } else if (holidayListData?.admin_type.equals("sub_admin")) {
            holder.itemView.findViewById<TextView>(R.id.postedBy).text =
                "SubAdmin (" + holidayListData!!.subadmin?.name + ')'
        } else {
            holder.itemView.findViewById<TextView>(R.id.postedBy).text = "Admin"
        }

        holder.itemView.findViewById<TextView>(R.id.postedOn).text = holidayListData?.created
    }

    fun setData(holidayModel: List<HolidayList>) {
        // The cast keeps the same object rather than copying it, so the caller must pass an
        // ArrayList. notifyDataSetChanged then rebinds every visible row against the new list.
        list = (holidayModel as java.util.ArrayList<HolidayList>?)!!
        notifyDataSetChanged()
    }

    /**
     * An inner class, so its listeners can reach the adapter's list and notify methods. Listeners
     * are attached once when the holder is created and look up list at adapterPosition on each
     * click, so they follow whatever row the holder is bound to at that moment.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                val attachment = list?.get(adapterPosition)?.attachment
                // A tap on a row with no attachment does nothing.
                if (!TextUtils.isEmpty(attachment)) {
                    if (SessionPrefs.getInstance().isEmployee()) {
                        // viewHoliday returns at once and its result arrives later, so the preview
                        // below opens without waiting for the report to finish.
                        viewHoliday()
                    }
                    PreviewActivity.start(
                        itemView.context,
                        list?.get(adapterPosition)?.attachment,
                        DownloadTask.DownloadType.HOLIDAY
                    )
                }
            }
            itemView.findViewById<AppCompatImageView>(R.id.optionsOfNormalHoliday)
                .setOnClickListener {
                    onOptionsClick(itemView.findViewById<AppCompatImageView>(R.id.optionsOfNormalHoliday))
                }
            itemView.findViewById<AppCompatImageView>(R.id.optionsOfUploadImageHoliday)
                .setOnClickListener {
                    onOptionsClickImageDelete(itemView.findViewById<AppCompatImageView>(R.id.optionsOfUploadImageHoliday))
                }
            itemView.findViewById<TextView>(R.id.viewsOfHoliday).setOnClickListener {
                // Only non-employees can open the list of users who viewed this holiday from the
                // count label.
                if (!SessionPrefs.getInstance().isEmployee()) {
                    onViewClick()
                }
            }
        }

        private fun onViewClick() {
            NoticeViewListActivity.viewListOfHolidayUsers(
                itemView.context,
                list?.get(adapterPosition)?.id
            )
        }

        /**
         * Tells the server that the session user opened the holiday at the holder's current
         * position. Success means success is exactly "1", compared case-sensitively, unlike the
         * delete calls. Success is only logged. Any other value shows the server's message, and a
         * null response shows a generic error.
         */
        private fun viewHoliday() {
            APIService.getEmployeeApi()
                .viewHoliday(SessionPrefs.getInstance().getUserId(), list?.get(adapterPosition)?.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({

                    if (it != null) {

                        if (it.success == "1") {
                            Log.i("HolidayAdapter", "Success " + it.success + "Message =" + it.message)

                        } else {
                            Toast.makeText(
                                itemView.context,
                                it.message,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }


                    } else {
                        Toast.makeText(
                            itemView.context,
                            "Unexpected error occurred",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }


                },
                    {
                        // The error path logs the throwable first. An IOException, meaning a
                        // network failure, shows the no-internet string; any other throwable shows
                        // its own message.
                        Log.e("HolidayAdapter", it.localizedMessage, it)
                        when (it) {
                            is IOException -> {
                                Toast.makeText(
                                    itemView.context,
                                    R.string.no_internet,
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                            else -> {
                                Toast.makeText(
                                    itemView.context,
                                    it.localizedMessage,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                        }
                    })
        }

        /**
         * Inside this method the parameter itemView is the options icon and hides the holder's
         * itemView. It anchors the popup and provides the context for the dialog and the toasts.
         */
        private fun onOptionsClick(itemView: View) {
            val popupMenu = PopupMenu(itemView.context, itemView)
            popupMenu.menuInflater.inflate(R.menu.menu_edit_delete, popupMenu.menu)
            // The listener returns false, so the click is not reported as consumed. Each branch
            // dismisses the menu itself before acting.
            popupMenu.setOnMenuItemClickListener {
                when (it?.itemId) {
                    cylanor.my.tracker4u.tracker.R.id.edit -> {
                        popupMenu.dismiss()
                        ApplyHoliday.updateHoliday(itemView.context, list?.get(adapterPosition))
                    }
                    cylanor.my.tracker4u.tracker.R.id.delete -> {
                        popupMenu.dismiss()
                        // A title-less confirmation dialog stretched to full window width. Delete,
                        // Cancel and the close icon all dismiss it, and only Delete goes on to
                        // call the API.
                        val dialog = Dialog(itemView.context)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(R.layout.popup_delete)
                        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT

                        val save = dialog.findViewById<Button>(cylanor.my.tracker4u.tracker.R.id.delete)
                        val cancel = dialog.findViewById<Button>(cylanor.my.tracker4u.tracker.R.id.cancel)
                        val close = dialog.findViewById<ImageView>(com.mirozo.common.R.id.close)

                        cancel.setOnClickListener {
                            dialog.dismiss()
                        }
                        close.setOnClickListener {
                            dialog.dismiss()
                        }

                        save.setOnClickListener {
                            dialog.dismiss()
                            // The holiday is read when Delete is pressed and kept as a reference.
                            // The success callback can then find the same object again even if
                            // rows shifted while the request was in flight.
                            val holiday = list?.get(adapterPosition)
                            APIService.getEmployeeApi()
                                .delete(holiday?.id, "holidays")
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe({
                                    if (it != null) {
                                        // Here success is compared with "1" ignoring case, so "1"
                                        // is the only value that counts as success.
                                        if (it.success.equals("1", true)) {
                                            Toast.makeText(
                                                itemView.context,
                                                it.message,
                                                Toast.LENGTH_SHORT
                                            )
                                                .show()
                                            // The row is removed only after the server reports
                                            // success. The row's index is looked up again at that
                                            // point, when the response arrives.
                                            val index = list?.indexOfFirst { h -> h === holiday } ?: -1
                                            // indexOfFirst compares by identity, so an equal but
                                            // distinct object loaded later by setData is not
                                            // removed. If the holiday is no longer in list, index
                                            // is -1 and nothing changes. notifyItemRemoved
                                            // animates just that row instead of rebinding all
                                            // rows.
                                            if (index >= 0) {
                                                list?.removeAt(index)
                                                notifyItemRemoved(index)
                                            }
                                        } else {
                                            Toast.makeText(
                                                itemView.context,
                                                it.message,
                                                Toast.LENGTH_SHORT
                                            )
                                                .show()
                                        }
                                    } else {
                                        Toast.makeText(
                                            itemView.context,
                                            "Unexpected error occurred",
                                            Toast.LENGTH_SHORT
                                        )
                                            .show()
                                    }
                                },
                                    {
                                        // Failure handling here matches viewHoliday: IOException
                                        // shows the no-internet string, and anything else shows
                                        // its message. Nothing is logged on this path.
                                        when (it) {
                                            is IOException -> {
                                                Toast.makeText(
                                                    itemView.context,
                                                    R.string.no_internet,
                                                    Toast.LENGTH_SHORT
                                                )
                                                    .show()
                                            }
                                            else -> {
                                                Toast.makeText(
                                                    itemView.context,
                                                    it.localizedMessage,
                                                    Toast.LENGTH_SHORT
                                                )
                                                    .show()
                                            }
                                        }
                                    })
                        }
                        // The dialog appears only here, after all three buttons have their
                        // listeners.
                        dialog.show()
                    }
                }
                false
            }
            itemView.context.apply {
                // The menu is shown through MenuPopupHelper on the PopupMenu's own menu, anchored
                // to the options icon, so that setForceShowIcon can make the menu's icons appear.
                // popupMenu.show() itself is never called.
                val popup = MenuPopupHelper(this, popupMenu.menu as MenuBuilder, itemView)
                popup.setForceShowIcon(true)
                popup.show()
            }
        }

        /**
         * Uses the same menu and delete flow as onOptionsClick, but for the image row's options
         * icon.
         */
        private fun onOptionsClickImageDelete(itemView: View) {
            val popupMenu = PopupMenu(itemView.context, itemView)
            popupMenu.menuInflater.inflate(R.menu.menu_edit_delete, popupMenu.menu)
            // Hides the menu's first item before the menu is shown. When the edit branch is
            // reached, it opens updateUploadImageHoliday rather than updateHoliday.
            popupMenu.menu.getItem(0).isVisible = false
            popupMenu.setOnMenuItemClickListener {
                when (it?.itemId) {
                    cylanor.my.tracker4u.tracker.R.id.edit -> {
                        popupMenu.dismiss()
                        ApplyHoliday.updateUploadImageHoliday(
                            itemView.context,
                            list?.get(adapterPosition)
                        )
                    }
                    cylanor.my.tracker4u.tracker.R.id.delete -> {
                        popupMenu.dismiss()
                        val dialog = Dialog(itemView.context)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(R.layout.popup_delete)
                        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT

                        val save = dialog.findViewById<Button>(cylanor.my.tracker4u.tracker.R.id.delete)
                        val cancel = dialog.findViewById<Button>(cylanor.my.tracker4u.tracker.R.id.cancel)
                        val close = dialog.findViewById<ImageView>(com.mirozo.common.R.id.close)

                        cancel.setOnClickListener {
                            dialog.dismiss()
                        }
                        close.setOnClickListener {
                            dialog.dismiss()
                        }

                        save.setOnClickListener {
                            dialog.dismiss()
                            // As in onOptionsClick, the holiday is captured when Delete is pressed
                            // so the success callback can find it again by identity.
                            val holiday = list?.get(adapterPosition)
                            APIService.getEmployeeApi()
                                .delete(holiday?.id, "holidays")
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe({
                                    if (it != null) {
                                        if (it.success.equals("1", true)) {
                                            Toast.makeText(
                                                itemView.context,
                                                it.message,
                                                Toast.LENGTH_SHORT
                                            )
                                                .show()
                                            // If the holiday is no longer in list, the lookup
                                            // gives -1 and no row is removed or animated.
                                            val index = list?.indexOfFirst { h -> h === holiday } ?: -1
                                            if (index >= 0) {
                                                list?.removeAt(index)
                                                notifyItemRemoved(index)
                                            }
                                        } else {
                                            Toast.makeText(
                                                itemView.context,
                                                it.message,
                                                Toast.LENGTH_SHORT
                                            )
                                                .show()
                                        }
                                    } else {
                                        Toast.makeText(
                                            itemView.context,
                                            "Unexpected error occurred",
                                            Toast.LENGTH_SHORT
                                        )
                                            .show()
                                    }
                                },
                                    {
                                        // An IOException shows the no-internet string; any other
                                        // failure shows the throwable's own message.
                                        when (it) {
                                            is IOException -> {
                                                Toast.makeText(
                                                    itemView.context,
                                                    R.string.no_internet,
                                                    Toast.LENGTH_SHORT
                                                )
                                                    .show()
                                            }
                                            else -> {
                                                Toast.makeText(
                                                    itemView.context,
                                                    it.localizedMessage,
                                                    Toast.LENGTH_SHORT
                                                )
                                                    .show()
                                            }
                                        }
                                    })
                        }
                        // The dialog is shown only after its three buttons have their listeners.
                        dialog.show()
                    }
                }
                false
            }
            itemView.context.apply {
                // As with the text-row menu, the helper shows the PopupMenu's own menu with icons
                // forced on.
                val popup = MenuPopupHelper(this, popupMenu.menu as MenuBuilder, itemView)
                popup.setForceShowIcon(true)
                popup.show()
            }

        }
    }

}
