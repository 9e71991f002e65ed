/*
 * Item-level view model for one employee row in an admin employee list, exposing click handlers
 * that data binding can call. It opens the employee dashboard, shows a help dialog, shares
 * credentials, places a call after asking for the phone permission, and offers an edit, delete and
 * view popup menu. Deletion goes through a Retrofit call and reports success back through the
 * optional DeleteEmployee callback so the owner can refresh its list. The permission request is
 * held in a CompositeDisposable, so the owner should call onDestroy when the row or screen goes
 * away.
 */
package cylanor.chase.employee.admin.vm

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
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
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import retrofit2.Call
import retrofit2.Response
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.admin.AddEmployeeDetailActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.callback.DeleteEmployee
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.DialogUtils
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils
import cylanor.chase.employee.utils.snackBar

/**
 * The context must be an Activity, because the constructor casts it for RxPermissions and would
 * throw a ClassCastException otherwise; view is only used as the anchor for snackbars after a
 * failed delete.
 */
class EmployeeListAdapterVM(
        private val context: Context, private val view: View,
        val employeeModel: EmployeeModel,
        internal val deleteEmployee: DeleteEmployee?, private val action: String?
) : BaseObservable() {
    /**
     * Holds the permission subscription made in onCallClick so onDestroy can release it.
     */
    private val disposable = CompositeDisposable()
    private val rxPermissions = RxPermissions(context as Activity)


    fun onCardClick() {
        EmpDashboardActivity.startAdmin(context, employeeModel, action)
    }

    /**
     * Shows a full-width, untitled help dialog that closes only through its OK button or the usual
     * dialog dismissal.
     */
    fun signOfExclamationClick() {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_help_offline_user)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        val btnOk = dialog.findViewById<Button>(R.id.btnOk)

        btnOk.setOnClickListener { dialog.dismiss() }
        dialog.show()

    }

    fun shareCredential() {
        M.shareCredential(context, employeeModel)
    }


    /**
     * Each tap adds a new subscription, and the call dialog only opens once CALL_PHONE is granted;
     * a refusal shows a short toast instead.
     */
    fun onCallClick() {
        disposable.add(rxPermissions
                .request(Manifest.permission.CALL_PHONE)
                .subscribe { permissionGranted ->
                    if (permissionGranted) {
                        DialogUtils.showCallDialog(context, arrayOf(employeeModel.phone))
                    } else {
                        Toast.makeText(context, "Call permission denied.", Toast.LENGTH_SHORT).show()
                    }
                })

    }

    /**
     * The view argument anchors the popup and is separate from the snackbar view held by the
     * class.
     */
    fun optionsClick(view: View) {
        val menu = PopupMenu(context, view)
        val inflater = menu.menuInflater
        inflater.inflate(R.menu.menu_edit_delete, menu.menu)

        // Returning true marks delete, edit and view as handled; any other item id returns false.
        menu.setOnMenuItemClickListener {
            return@setOnMenuItemClickListener when (it.itemId) {
                R.id.delete -> {
                    menu.dismiss()
                    val dialog = Dialog(context)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.popup_delete)
                    dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    val btnDelete = dialog.findViewById<Button>(R.id.delete)
                    val btnCancel = dialog.findViewById<Button>(R.id.cancel)
                    val close = dialog.findViewById<ImageView>(R.id.close)

                    btnCancel.setOnClickListener { dialog.dismiss() }
                    close.setOnClickListener { dialog.dismiss() }

                    // Sends the employee id together with the signed-in user's id and M.userType,
                    // and the dialog stays open until a response arrives.
                    btnDelete.setOnClickListener {
                        val apiService = APIService.getEmployeeApi()
                        apiService.deleteEmployee(employeeModel.id, SessionPrefs.getInstance().userId, M.userType)
                                .enqueue(object : retrofit2.Callback<BaseResponse> {
                                    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                                        // Only a response with a body counts as success; otherwise
                                        // the dialog stays open and no message is shown.
                                        if (response.body() != null) {

                                            deleteEmployee?.onDelete()
                                            dialog.dismiss()
                                        }

                                    }

                                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                                        // An IOException means the request never reached the
                                        // server, so a fixed no-internet message is shown; any
                                        // other error shows its own localized message.
                                        if (t is IOException) {
                                            view.snackBar(R.string.no_internet)
                                        } else {
                                            SnackBarUtils.show(view, t.localizedMessage)
                                        }
                                    }
                                })


                    }


                    dialog.show()


                    true
                }
                R.id.edit -> {
                    menu.dismiss()
                    AddEmployeeDetailActivity.startFromEdit(context, employeeModel)
                    true
                }

                R.id.view -> {
                    EmpDashboardActivity.startAdmin(context, employeeModel, action)
                    true
                }

                else -> {
                    false
                }
            }

        }
        // The menu is shown through MenuPopupHelper rather than PopupMenu.show so that
        // setForceShowIcon can display the menu icons.
        val popup = MenuPopupHelper(context, menu.menu as MenuBuilder, view)
        popup.setForceShowIcon(true)
        popup.show()
    }

    /**
     * clear disposes the pending permission subscription but leaves the container usable if the
     * row is bound again.
     */
    fun onDestroy() {
        disposable.clear()
    }
}
