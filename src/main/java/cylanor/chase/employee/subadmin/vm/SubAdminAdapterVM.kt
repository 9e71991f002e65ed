/*
 * Backs one row of the sub-admin list. It places a call to the row's phone number once CALL_PHONE
 * permission is granted, and shows an edit/delete popup menu. Edit opens AddSubAdminActivity with
 * the row's entry. Delete shows a confirmation dialog whose delete button sends a delete request
 * and, when a response body arrives, notifies the DeleteEmployee listener so its owner can react.
 * Permission subscriptions are held in a CompositeDisposable that onDestroy clears.
 */
package cylanor.chase.employee.subadmin.vm

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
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
import com.google.android.material.snackbar.Snackbar
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.callback.DeleteEmployee
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.subadmin.Sub_employee_list
import cylanor.chase.employee.subadmin.activities.AddSubAdminActivity
import cylanor.chase.employee.utils.DialogUtils
import io.reactivex.disposables.CompositeDisposable

class SubAdminAdapterVM(
        private val context: Context,
        var employee_list: Sub_employee_list,
        private val deleteEmployee: DeleteEmployee?
) : BaseObservable() {

    private val disposable: CompositeDisposable = CompositeDisposable()
    /**
     * The context is cast to Activity when the object is built, so a non-Activity context makes
     * construction throw ClassCastException.
     */
    private val rxPermissions: RxPermissions = RxPermissions(context as Activity)

    fun onCallClick() {
        // The request emits true only when the permission is granted. Keeping the subscription in
        // disposable lets onDestroy drop it if the screen goes away first.
        disposable.add(rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe { granted ->
            if (granted) {
                // The single phone number is passed as a one-element array.
                DialogUtils.showCallDialog(context, arrayOf(employee_list.phone))
            } else {
                Toast.makeText(context, "Call permission denied.", Toast.LENGTH_SHORT).show()
            }
        })

    }

    fun optionsClick(view: View) {
        val popup = PopupMenu(context, view)
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.menu_edit_delete, popup.menu)
        // Returning true marks the edit or delete item as handled; any other item id returns
        // false.
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                cylanor.my.tracker4u.tracker.R.id.edit -> {
                    popup.dismiss()
                    AddSubAdminActivity.startEdit(context, employee_list)
                    return@setOnMenuItemClickListener true
                }
                cylanor.my.tracker4u.tracker.R.id.delete -> {
                    popup.dismiss()
                    val dialog = Dialog(context)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.popup_delete)
                    val window = dialog.window
                    if (window != null) {
                        val attributes = window.attributes
                        // Sets the dialog window's width to match the parent, so the confirmation
                        // spans the screen width rather than wrapping its content.
                        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
                    }
                    val delete = dialog.findViewById<Button>(cylanor.my.tracker4u.tracker.R.id.delete)
                    val cancel = dialog.findViewById<Button>(cylanor.my.tracker4u.tracker.R.id.cancel)
                    val img_close = dialog.findViewById<ImageView>(com.mirozo.common.R.id.close)
                    img_close.setOnClickListener {
                        dialog.dismiss()
                    }
                    cancel.setOnClickListener { dialog.dismiss() }
                    delete.setOnClickListener {
                        APIService.getEmployeeApi().deleteSubAdmin(employee_list.id?.toString()).enqueue(object : Callback<BaseResponse?> {
                            override fun onResponse(call: Call<BaseResponse?>, response: Response<BaseResponse?>) {
                                // Only a non-null body counts as success, and the body's contents
                                // are not inspected. When the body is null, the dialog stays open
                                // and no message is shown.
                                if (response.body() != null) {
                                    deleteEmployee?.onDelete()
                                    dialog.dismiss()
                                }
                            }

                            override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                                // An IOException is reported as no connectivity. Either message is
                                // anchored to the clicked row view, not to the dialog.
                                if (t is IOException) {
                                    Snackbar.make(view, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                                } else {
                                    Snackbar.make(view, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show()
                                }
                            }
                        })
                    }
                    dialog.show()
                    return@setOnMenuItemClickListener true
                }
                else -> return@setOnMenuItemClickListener false
            }
        }
        // Casting to MenuBuilder lets MenuPopupHelper display the same menu with its icons forced
        // visible. The helper shows the menu; popup.show() is not called.
        val menu = popup.menu as MenuBuilder
        val menuHelper = MenuPopupHelper(context, menu, view)
        menuHelper.setForceShowIcon(true)
        menuHelper.show()
    }

    fun onDestroy() {
        disposable.clear()
    }

}
