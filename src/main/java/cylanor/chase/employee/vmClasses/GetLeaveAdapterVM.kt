/*
 * Backs one leave row in a list, with a popup options menu and a card tap. The menu's first and
 * second items are shown or hidden by the session role and the leave's status. An edit choice
 * opens LeaveActivity in update mode. A delete choice opens a confirm dialog; confirming calls the
 * employee API, and on success pushes true into EventBus.leaveDeleteObserver so its subscribers
 * can react. A card tap opens the leave through LeaveActivity.startFromAdapter.
 */
package cylanor.chase.employee.vmClasses

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.LeaveActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.Leaves
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.SessionPrefs

class GetLeaveAdapterVM(internal var context: Context, val leaves: Leaves?) : BaseObservable() {
    val optionsVisibility = ObservableField(false)

    /**
     * Builds a new popup each time it is tapped, anchored to the tapped view, and shows it through
     * MenuPopupHelper so that icons are displayed.
     */
    fun optionsClick(view: View) {
        val menu = PopupMenu(context, view)
        val inflater = menu.menuInflater

        inflater.inflate(R.menu.menu_edit_delete, menu.menu)
        // Applies only to employees; for other roles both items keep the visibility they were
        // inflated with. For an employee, the first item shows when the status is empty/null or
        // equals "0", so "0" shows it and "1" hides it. The second item is always hidden.
        if (SessionPrefs.getInstance().isEmployee) {
            if (!TextUtils.isEmpty(leaves?.status)) {
                if (!"0".equals(leaves?.status, ignoreCase = true)) {
                    menu.menu.getItem(0).isVisible = false
                } else {
                    menu.menu.getItem(0).isVisible = true
                }
            } else {
                menu.menu.getItem(0).isVisible = true
            }
            menu.menu.getItem(1).isVisible = false
        }
        // Returns true only for the two ids handled below, so any other item falls through to
        // false. Each handled branch dismisses the popup first.
        menu.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { item ->
            when (item.itemId) {
                cylanor.my.tracker4u.tracker.R.id.edit -> {
                    menu.dismiss()
                    LeaveActivity.startToUpdate(context, leaves)
                    return@OnMenuItemClickListener true
                }

                cylanor.my.tracker4u.tracker.R.id.delete -> {
                    menu.dismiss()
                    val dialog = Dialog(context)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.popup_delete)
                    val window = dialog.window
                    // Widens the dialog window to the parent's full width; the content view is
                    // already set above.
                    window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT

                    val delete = dialog.findViewById<Button>(cylanor.my.tracker4u.tracker.R.id.delete)
                    val cancel = dialog.findViewById<Button>(cylanor.my.tracker4u.tracker.R.id.cancel)
                    val close = dialog.findViewById<ImageView>(com.mirozo.common.R.id.close)

                    // Cancel and close both only dismiss the dialog, and no request is made.
                    cancel.setOnClickListener { dialog.dismiss() }
                    close.setOnClickListener { dialog.dismiss() }
                    delete.setOnClickListener { v ->
                        dialog.dismiss()
                        val api = APIService.getEmployeeApi()
                        // Sends the leave id (null if leaves is null) with the "leaves" type.
                        // subscribeOn(io) runs the request off the main thread, and
                        // observeOn(main) delivers the result on the UI thread so the toasts can
                        // be shown.
                        api.delete(leaves?.id, "leaves")
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(Consumer { baseResponse ->
                                    if (v != null) {
                                        // Success is the string "1", compared ignoring case. The
                                        // server message is toasted in both cases, but only
                                        // success signals the EventBus.
                                        if ("1".equals(baseResponse.success, ignoreCase = true)) {
                                            Toast.makeText(context, baseResponse.message, Toast.LENGTH_SHORT).show()
                                            EventBus.getInstance().leaveDeleteObserver.onNext(true)
                                        } else {
                                            Toast.makeText(context, baseResponse.message, Toast.LENGTH_SHORT).show()
                                        }
                                    } else {
                                        Toast.makeText(context, "Unexpected error occurred", Toast.LENGTH_SHORT).show()
                                    }
                                },
                                        Consumer { throwable ->
                                            Toast.makeText(context, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                                        })
                    }
                    dialog.show()
                    return@OnMenuItemClickListener true
                }
            }

            return@OnMenuItemClickListener false
        })

        // The cast relies on PopupMenu.menu being a MenuBuilder. The helper, not menu.show(),
        // displays the popup.
        val menuBuilder = menu.menu as MenuBuilder
        val optionsMenu = MenuPopupHelper(context, menuBuilder, view)
        optionsMenu.setForceShowIcon(true)
        optionsMenu.show()
    }

    fun onCardClick() {
        // A row without a leave does nothing when tapped.
        if (leaves != null) {
            LeaveActivity.startFromAdapter(context, leaves)
        }
    }
}
