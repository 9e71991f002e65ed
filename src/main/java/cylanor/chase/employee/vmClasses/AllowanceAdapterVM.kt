/*
 * Backs one allowance row in a list with data-binding handlers: tapping the card opens the
 * allowance screen, and the options button shows an edit/delete popup. Edit appears only while the
 * allowance status is empty or "0", and it opens the same screen in update mode. Delete asks for
 * confirmation in a dialog and calls the delete API off the main thread. On success it pushes true
 * into the event bus's allowance-delete stream so listeners can react.
 */
package cylanor.chase.employee.vmClasses

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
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

import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.AllowancesActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.Allowance.Allowance_list
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.EventBus

/**
 * Holds the context used for popups, dialogs and toasts, and the row's allowance. It also holds
 * the employee, which may be null and is passed on unchanged to the screens it opens.
 */
class AllowanceAdapterVM(internal val context: Context, val allowance_list: Allowance_list,
                         internal val employeeModel: EmployeeModel?) : BaseObservable() {


    val optionsVisibility = ObservableField<Boolean>(false)

    fun optionsClick(view: View) {
        val popupMenu: PopupMenu
        val popup: Any
        popupMenu = PopupMenu(context, view)
        val menuInflater = popupMenu.menuInflater
        menuInflater.inflate(R.menu.menu_edit_delete, popupMenu.menu)
        val edit = popupMenu.menu.getItem(0)
        // TextUtils.isEmpty covers both null and "", so the !! runs only on a non-empty status.
        // For example, a status of "0" or null shows Edit, while "1" hides it.
        edit.isVisible = TextUtils.isEmpty(allowance_list.status) || "0".equals(allowance_list.status!!, ignoreCase = true)
        val delete = popupMenu.menu.getItem(1)
        delete.isVisible = false
        popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.edit -> {
                        popupMenu.dismiss()
                        // The popup is dismissed first so it does not linger over the screen being
                        // opened with this allowance and employee.
                        AllowancesActivity.startFromAdaptetrToUdate(context, allowance_list, employeeModel)
                        return true
                    }
                    R.id.delete -> {
                        popupMenu.dismiss()
                        val dialogDelete = Dialog(context)
                        dialogDelete.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialogDelete.setContentView(R.layout.popup_delete)
                        val dialogWindow = dialogDelete.window
                        val lp = dialogWindow?.attributes
                        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
                        val delete = dialogDelete.findViewById<Button>(R.id.delete)
                        val cancel = dialogDelete.findViewById<Button>(R.id.cancel)
                        val close = dialogDelete.findViewById<ImageView>(com.mirozo.common.R.id.close)
                        cancel.setOnClickListener { dialogDelete.dismiss() }
                        close.setOnClickListener { dialogDelete.dismiss() }
                        delete.setOnClickListener {
                            dialogDelete.dismiss()
                            // The request runs on the IO scheduler and its result is delivered on
                            // the main thread, where the Toast calls in both consumers must run.
                            // The record type is given as "allowance".
                            APIService.getEmployeeApi().delete(allowance_list.id, "allowance")
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(Consumer<BaseResponse> { response ->
                                        if (it != null) {
                                            // The server signals success with a success field of
                                            // "1", compared ignoring case. Its message is shown
                                            // either way, and only success notifies the event bus.
                                            if ("1".equals(response.success, ignoreCase = true)) {
                                                Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                                                EventBus.getInstance().allowanceDeleteObserver.onNext(true)
                                            } else {
                                                Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                                            }
                                        } else {
                                            Toast.makeText(context, "Unexpected error occurred", Toast.LENGTH_SHORT).show()
                                        }
                                    }, Consumer { it ->
                                        if (it is IOException)
                                            // A network failure arrives as an IOException and
                                            // shows the generic no-internet text; any other error
                                            // shows its own localized message.
                                            Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show()
                                        else
                                            Toast.makeText(context, it.localizedMessage, Toast.LENGTH_SHORT).show()
                                    })
                        }
                        dialogDelete.show()
                        return true
                    }
                    else -> return false
                }

            }
        })
        popup = popupMenu.menu
        // The cast relies on PopupMenu's menu being an AppCompat MenuBuilder. MenuPopupHelper with
        // setForceShowIcon displays the item icons, and this helper, not popupMenu.show(), puts
        // the menu on screen anchored to the clicked view.
        val menuBuilder = popup as MenuBuilder
        val optionsMenu = MenuPopupHelper(context, menuBuilder, view)
        optionsMenu.setForceShowIcon(true)
        optionsMenu.show()
    }

    /**
     * Uses the plain adapter entry point, passing the same allowance and employee as the edit
     * path.
     */
    fun onCardClick() {
        AllowancesActivity.startFromAdaptetr(context, allowance_list, employeeModel)
    }
}
