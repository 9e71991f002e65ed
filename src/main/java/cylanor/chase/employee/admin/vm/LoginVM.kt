/*
 * A view model backing a login screen that switches between an admin mode and a sub admin mode,
 * exposing observable form fields and titles for data binding. The radio choice, through
 * onCheckedChanged, sets SessionPrefs userType, and onSelectRadioButton then sends the form to
 * employeeLogin or subAdminLogin. Both login paths validate the fields, stop if the account is
 * already stored, then call the API asynchronously through Retrofit. On success they write a new
 * account slot in PreferenceUtils plus many SessionPrefs values, then open the next screen and
 * finish the current one. forgot shows its own dialog and uses RxJava, with subscriptions
 * collected in disposable; forgot and any successful login cast context to Activity.
 */
package cylanor.chase.employee.admin.vm

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

import com.google.android.material.snackbar.Snackbar
import com.fenvezo.core.utils.NetworkUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.R
import cylanor.chase.employee.admin.AdminDashboardActivity
import cylanor.chase.employee.admin.AdminRegisterActivity
import cylanor.chase.employee.admin.SubscriptionActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.admin.LoginEmployee
import cylanor.chase.employee.models.subadmin.LoginSubAdmin
import cylanor.chase.employee.utils.DialogUtils
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils
import cylanor.chase.employee.utils.color
import cylanor.chase.employee.utils.getBool
import cylanor.chase.employee.utils.hide

/**
 * When view is null, every snackbar message is silently skipped, and when radiogroup is null
 * onSelectRadioButton does nothing; subAdmin is only used during initialisation.
 */
class LoginVM(internal val context: Context, private val view: View?, private val radiogroup: RadioGroup?, subAdmin: RadioButton) : BaseObservable() {
    val userName = ObservableField<String>()
    val userPassword = ObservableField<String>()
    /**
     * Starts as the admin title and is overwritten by init and onCheckedChanged whenever sub admin
     * mode is chosen.
     */
    val loginTypeTitle = ObservableField<String>("ADMIN LOGIN")
    val forgotPassword = ObservableField<String>()
    /**
     * Initially true only when is_white_label is false, so white label builds never show
     * registration; onCheckedChanged also leaves it untouched in those builds.
     */
    val registerVisible = ObservableField<Boolean>(!context.getBool(R.bool.is_white_label))
    /**
     * Collects the Rx subscriptions started by the forgot password dialog; disposing it drops any
     * pending forgot password result before it reaches the dialog.
     */
    internal val disposable = CompositeDisposable()

    init {
        // In sub admin only builds the screen is locked to sub admin: registration is hidden, the
        // sub admin button is checked and the radio group is hidden so the mode cannot be switched
        // back.
        if (context.getBool(R.bool.is_only_sub_admin)) {
            loginTypeTitle.set("SUB ADMIN LOGIN")
            registerVisible.set(false)
            subAdmin.isChecked = true
            (radiogroup)?.hide()
        }
    }

    /**
     * Any button whose id is not admin is treated as the sub admin button. Only a call with
     * isChecked true changes the title and userType, while registerVisible follows whether admin
     * is checked. For example, selecting admin gives true for admin (visible, "ADMIN LOGIN",
     * "employee") and may also give false for sub admin, which sets visible to !false, also true.
     */
    fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.id == cylanor.my.tracker4u.tracker.R.id.admin) {
            if (!context.getBool(R.bool.is_white_label))
                registerVisible.set(isChecked)
            if (isChecked) {
                loginTypeTitle.set("ADMIN LOGIN")
                // userType is the value that both login methods pass to checkUser, so this choice
                // decides which stored account type an entered name is matched against.
                SessionPrefs.getInstance().userType = "employee"
            }
        } else {
            if (!context.getBool(R.bool.is_white_label))
                registerVisible.set(!isChecked)
            if (isChecked) {
                loginTypeTitle.set("SUB ADMIN LOGIN")
                // The sub admin type string must match exactly the one subAdminLogin stores,
                // because checkUser compares against the stored value.
                SessionPrefs.getInstance().userType = "sub_empoyees"
            }
        }
    }

    fun register() {
        AdminRegisterActivity.start(context)
    }

    /**
     * Builds a new dialog on every call and wires its buttons locally, so nothing from a previous
     * dialog is reused; the Activity cast fails if context is not an Activity.
     */
    fun forgot() {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_forgot_password)
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        M.getPopupWidth(context as Activity, dialog)
        // Not cancelable, so the dialog closes only through the close icon, the negative button,
        // or a successful request.
        dialog.setCancelable(false)
        dialog.show()

        val negative = dialog.findViewById<Button>(R.id.negative)
        val positive = dialog.findViewById<Button>(R.id.positive)
        val forgotPassword = dialog.findViewById<EditText>(R.id.forgotPassword)
        val cross = dialog.findViewById<ImageView>(com.mirozo.common.R.id.close)

        cross.setOnClickListener { dialog.dismiss() }
        negative.setOnClickListener { dialog.dismiss() }

        positive.setOnClickListener {
            // An empty field sets an inline error and sends no request; any non-empty text is
            // accepted as an email.
            if (forgotPassword.length() > 0) {
                // When no connection is reported, nothing else happens and the dialog stays open
                // for another try.
                if (NetworkUtils.isConnectionAvailable(context, true)) {
                    // The text is trimmed of every character up to and including space, so spaces
                    // and control characters at both ends are removed. The request runs on the io
                    // scheduler, and results are observed on the main thread so the EditText error
                    // and dialogs can be touched.
                    disposable.add(APIService.getEmployeeApi().forgotPassword(forgotPassword.text.toString().trim { it <= ' ' })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe({ response ->
                                if (response != null) {
                                    // Success means the field equals "1", ignoring case; only then
                                    // is the thanks dialog shown and the input dialog dismissed,
                                    // otherwise the server message becomes the field error.
                                    if ("1".equals(response.success, ignoreCase = true)) {
                                        showForgotSuccess(response.message)
                                        dialog.dismiss()
                                    } else {
                                        forgotPassword.error = response.message
                                    }
                                } else {
                                    // A null response gets the generic unexpected error string as
                                    // the field error.
                                    forgotPassword.error = context.getString(R.string.unexpected_error)
                                }
                            }, { throwable ->
                                forgotPassword.error = throwable.localizedMessage
                                Log.e(TAG, "forgot: ", throwable)
                                // An IOException is treated as a connectivity problem and shown as
                                // the no internet message; any other error shows its own localized
                                // message, which also became the field error above.
                                if (throwable is IOException) {
                                    Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(context, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                                }
                            }))
                }
            } else {
                forgotPassword.error = "Please enter email id"
            }

        }
    }

    /**
     * Shows a generic dialog titled "Thanks" with the server message, or an empty string when it
     * is null; OK dismisses it and the Cancel handler does nothing.
     */
    internal fun showForgotSuccess(message: String?) {
        DialogUtils.showGenericDialog(context, object : DialogUtils.OnHandleDialog {
            override fun onPositive(dialog: Dialog) {
                dialog.dismiss()

            }

            override fun onNegative(dialog: Dialog) {

            }

        }, "Thanks", message ?: "", false, "OK", "Cancel")
    }

    /**
     * Dispatches on the checked id; a null group, or an id matching neither button (for example -1
     * when none is checked), starts no login.
     */
    fun onSelectRadioButton() {
        val checkedId = radiogroup?.checkedRadioButtonId
        if (checkedId != null) {
            if (checkedId == cylanor.my.tracker4u.tracker.R.id.admin) {
                employeeLogin()
            } else if (checkedId == cylanor.my.tracker4u.tracker.R.id.subAdmin) {
                subAdminLogin()
            }
        }
    }

    /**
     * Validates the fields, refuses an account that is already stored, then calls the sub admin
     * login API. A session is written only when the returned details are prime.
     */
    private fun subAdminLogin() {
        if (TextUtils.isEmpty(userName.get())) {
            view?.let { SnackBarUtils.show(it, "Enter Username") }
            return
        }
        if (TextUtils.isEmpty(userPassword.get())) {
            view?.let { Snackbar.make(it, "Enter Password", Snackbar.LENGTH_LONG).show() }
            return
        }
        // Matches on both name and current userType, so the same name stored under the other type
        // does not count as logged in. A match stops the login and offers a switch account action.
        if (PreferenceUtils.getInstance().checkUser(userName.get(), SessionPrefs.getInstance().userType)) {
            view?.let {
                Snackbar.make(it, "User already logged-in.", Snackbar.LENGTH_LONG).setAction("Switch Account") {
                    DialogUtils.showSwitcher(context)
                }.setActionTextColor(context.color(R.color.orange)).show()
            }
            return
        }
        // Start Progress Loader
        if (NetworkUtils.isConnectionAvailable(context, true)) {
            // Indeterminate and not cancelable, so the user waits until one of the two callbacks
            // dismisses it.
            val progressDialog = ProgressDialog.show(context, null, "Please wait ...", true, false)
            // enqueue runs the call asynchronously, and on Android Retrofit delivers onResponse
            // and onFailure on the main thread, which lets the callbacks touch dialogs and
            // snackbars.
            APIService.getEmployeeApi().loginSubAdmin(userName.get(), userPassword.get(),
                    PreferenceUtils.getInstance().getRegID(), "android").enqueue(object : Callback<LoginSubAdmin> {
                        override fun onResponse(call: Call<LoginSubAdmin>, response: Response<LoginSubAdmin>) {
                            if (progressDialog != null && progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            // Retrofit returns a null body for unsuccessful HTTP responses, which
                            // falls through to the generic error below.
                            val body = response.body()

                            if (body != null) {
                                // Success requires the field to equal "1", ignoring case; any
                                // other value shows the server message instead.
                                if ("1".equals(body.success, ignoreCase = true)) {
                                    val details = body.details
                                    if (details != null) {
                                        // A sub admin is admitted only when isPrime is true;
                                        // otherwise a subscription message is shown and no session
                                        // data is written.
                                        if (details.isPrime()) {
                                            SessionPrefs.getInstance().username = userName.get()
                                            SessionPrefs.getInstance().userType = "sub_empoyees"
                                            // The current total index count is used as the new
                                            // slot. For example, with a total of 2 the account
                                            // switches to index 2, which is made current, and the
                                            // name and type are saved there. The saves must follow
                                            // setCurrentIndex because they read getCurrentIndex.
                                            PreferenceUtils.getInstance().switchAccount(PreferenceUtils.getInstance().getTotalPrefIndexes(), true, true)
                                            PreferenceUtils.getInstance().setCurrentIndex(PreferenceUtils.getInstance().getTotalPrefIndexes())
                                            PreferenceUtils.getInstance().saveUserName(SessionPrefs.getInstance().username, PreferenceUtils.getInstance().getCurrentIndex())
                                            PreferenceUtils.getInstance().saveUserStype(SessionPrefs.getInstance().userType, PreferenceUtils.getInstance().getCurrentIndex())
                                            SessionPrefs.getInstance().customEmp = details.custom_emp_id
                                            SessionPrefs.getInstance().password = userPassword.get()
                                            SessionPrefs.getInstance().adminType = details.adminType
                                            // For a sub admin, realAdminId comes from the admin id
                                            // in the details while userId is the sub admin's own
                                            // id.
                                            SessionPrefs.getInstance().realAdminId = details.admin_id
                                            SessionPrefs.getInstance().userId = details.id
                                            SessionPrefs.getInstance().permissionHistory = details.isHistory
                                            SessionPrefs.getInstance().permissionTaDa = details.isTaDa
                                            SessionPrefs.getInstance().permissionNotice = details.isNotice
                                            SessionPrefs.getInstance().permissionConsolidateReport = details.isConsolidate
                                            SessionPrefs.getInstance().permissionRoutePlan = details.isRoutePlan
                                            SessionPrefs.getInstance().permissionTaskTarget = details.isTaskTarget
                                            SessionPrefs.getInstance().permissionLeave = details.isLeave
                                            SessionPrefs.getInstance().permissionService = details.is_service
                                            SessionPrefs.getInstance().permissionShift = details.isShift
                                            SessionPrefs.getInstance().permissionAssignLocation = details.isAssignLocation
                                            SessionPrefs.getInstance().employeeName = details.name
                                            SessionPrefs.getInstance().mobile = details.phone
                                            SessionPrefs.getInstance().locationHistoryStatus = details.saveLocation
                                            SessionPrefs.getInstance().assignShift = details.isAssignLocation
                                            SessionPrefs.getInstance().liveLocationStatus = details.isLiveLocation
                                            // Enabled only when the value is exactly "1"; unlike
                                            // the success check this comparison is case sensitive,
                                            // and "0" or null give false.
                                            SessionPrefs.getInstance().salesEnable = details.salesEnable == "1"
                                            SessionPrefs.getInstance().pmsEnable = details.bdPmsEnable
                                            SessionPrefs.getInstance().employeeCount = details.noOfEmployees
                                            SessionPrefs.getInstance().locationAccuracy = details.accuracy
                                            // A null employeeCount stays null through the safe
                                            // call instead of becoming the text "null".
                                            SessionPrefs.getInstance().currentEmployeeCount = details.employeeCount?.toString()
                                            SessionPrefs.getInstance().employeeDesignation = details.designation
                                            SessionPrefs.getInstance().accuracyDistance = details.accuracyDistance
                                            SessionPrefs.getInstance().hiddenModules = details.hiddenModules

                                            // Finishing the login activity after starting the
                                            // dashboard removes it from the back stack.
                                            AdminDashboardActivity.start(context)
                                            (context as Activity).finish()
                                        } else {
                                            view?.let { SnackBarUtils.show(it, "Subscription expired. Please contact your Admin.") }
                                        }
                                    } else {
                                        // A success flag without details is treated as a failure
                                        // and shows the server message.
                                        view?.let { SnackBarUtils.show(it, body.message) }
                                    }
                                } else {
                                    view?.let { SnackBarUtils.show(it, body.message) }

                                }
                            } else {
                                view?.let { SnackBarUtils.show(it, "Unexpected error occurred") }
                            }
                        }

                        override fun onFailure(call: Call<LoginSubAdmin>, t: Throwable) {
                            if (progressDialog != null && progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            // An IOException is shown as the no internet message. Any other error
                            // is prefixed with an empty string, so a null localized message
                            // appears as the text "null".
                            if (t is IOException) {
                                view?.let { Snackbar.make(it, R.string.no_internet, Snackbar.LENGTH_SHORT).show() }
                            } else {
                                view?.let { Snackbar.make(it, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show() }

                            }
                        }
                    })
        }
    }

    /**
     * Follows the same checks as subAdminLogin, but writes the session for every successful
     * response with details. A non-prime account is then sent to the subscription screen instead
     * of being rejected.
     */
    private fun employeeLogin() {
        if (TextUtils.isEmpty(userName.get())) {
            view?.let { Snackbar.make(it, "Enter Username", Snackbar.LENGTH_LONG).show() }
            return
        }
        if (TextUtils.isEmpty(userPassword.get())) {
            view?.let { Snackbar.make(it, "Enter Password", Snackbar.LENGTH_LONG).show() }
            return
        }
        // Uses the userType currently in SessionPrefs, which onCheckedChanged sets to the admin
        // type when the admin button is checked.
        if (PreferenceUtils.getInstance().checkUser(userName.get(), SessionPrefs.getInstance().userType)) {
            view?.let {
                Snackbar.make(it, "User already logged-in.", Snackbar.LENGTH_LONG).setAction("Switch Account") {
                    DialogUtils.showSwitcher(context)
                }.setActionTextColor(context.color(R.color.orange)).show()
            }
            return
        }
        // Start Progress Loader
        if (NetworkUtils.isConnectionAvailable(context, true)) {
            val progressDialog = ProgressDialog.show(context, null, "Please wait ...", true, false)
            APIService.getEmployeeApi().loginEmployee(userName.get(), userPassword.get(),
                    PreferenceUtils.getInstance().getRegID(), "android").enqueue(object : Callback<LoginEmployee> {
                        override fun onResponse(call: Call<LoginEmployee>, response: Response<LoginEmployee>) {
                            if (progressDialog != null && progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            val body = response.body()

                            if (body != null) {
                                if ("1".equals(body.success, ignoreCase = true)) {
                                    val loginDetails = body.details
                                    if (loginDetails != null) {
                                        SessionPrefs.getInstance().username = userName.get()
                                        SessionPrefs.getInstance().userType = "employee"
                                        // Same slot allocation as the sub admin path: the total
                                        // count becomes the new current index before the name and
                                        // type are saved there.
                                        PreferenceUtils.getInstance().switchAccount(PreferenceUtils.getInstance().getTotalPrefIndexes(), true, true)
                                        PreferenceUtils.getInstance().setCurrentIndex(PreferenceUtils.getInstance().getTotalPrefIndexes())
                                        PreferenceUtils.getInstance().saveUserName(SessionPrefs.getInstance().username, PreferenceUtils.getInstance().getCurrentIndex())
                                        PreferenceUtils.getInstance().saveUserStype(SessionPrefs.getInstance().userType, PreferenceUtils.getInstance().getCurrentIndex())

                                        SessionPrefs.getInstance().customEmp = loginDetails.custom_emp_id
                                        SessionPrefs.getInstance().password = userPassword.get()
                                        // For an admin login, adminId, userId and realAdminId all
                                        // receive the same id from the details.
                                        SessionPrefs.getInstance().adminId = loginDetails.id
                                        SessionPrefs.getInstance().userId = loginDetails.id
                                        SessionPrefs.getInstance().customUserId = loginDetails.custom_emp_id
                                        SessionPrefs.getInstance().realAdminId = loginDetails.id
                                        SessionPrefs.getInstance().adminType = loginDetails.adminType
                                        SessionPrefs.getInstance().employeeName = loginDetails.name
                                        SessionPrefs.getInstance().mobile = loginDetails.phone
                                        SessionPrefs.getInstance().email = loginDetails.email
                                        SessionPrefs.getInstance().locationHistoryStatus = loginDetails.saveLocation
                                        SessionPrefs.getInstance().liveLocationStatus = loginDetails.isLiveLocation
                                        SessionPrefs.getInstance().assignShift = loginDetails.isAssignLocation
                                        // Only the exact string "1" enables sales; every other
                                        // value, including null, stores false.
                                        SessionPrefs.getInstance().salesEnable = loginDetails.salesEnable == "1"
                                        SessionPrefs.getInstance().pmsEnable = loginDetails.bdPmsEnable
                                        SessionPrefs.getInstance().employeeCount = loginDetails.noOfEmployees
                                        SessionPrefs.getInstance().locationAccuracy = loginDetails.accuracy
                                        SessionPrefs.getInstance().superAdmin = loginDetails.superAdmin
                                        SessionPrefs.getInstance().currentEmployeeCount = loginDetails.employees_count
                                        SessionPrefs.getInstance().subAdminCount = loginDetails.sub_admin_count
                                        SessionPrefs.getInstance().accuracyDistance = loginDetails.accuracyDistance
                                        SessionPrefs.getInstance().hiddenModules = loginDetails.hiddenModules

                                        // The session is already stored at this point, so prime
                                        // only decides the next screen: the dashboard for prime
                                        // accounts, the subscription screen otherwise. The login
                                        // activity is finished in both cases.
                                        if (loginDetails.isPrime()) {
                                            AdminDashboardActivity.start(context)
                                            (context as Activity).finish()
                                        } else {
                                            SubscriptionActivity.start(context)
                                            (context as Activity).finish()
                                        }
                                    } else {
                                        view?.let { Snackbar.make(it, body.message, Snackbar.LENGTH_LONG).show() }

                                    }
                                } else {
                                    view?.let { Snackbar.make(it, body.message, Snackbar.LENGTH_LONG).show() }

                                }
                            } else {
                                // A null body is reported with a Toast rather than a snackbar, so
                                // it is shown even when view is null.
                                Toast.makeText(context, "Unexpected Error Occurred", Toast.LENGTH_SHORT).show()
                            }
                        }

                        override fun onFailure(call: Call<LoginEmployee>, t: Throwable) {
                            if (progressDialog != null && progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            // An IOException shows the no internet message; other errors show
                            // their localized message through SnackBarUtils.
                            if (t is IOException) {
                                view?.let { SnackBarUtils.show(it, R.string.no_internet) }
                            } else {
                                view?.let { SnackBarUtils.show(it, t.localizedMessage) }
                            }
                        }
                    })
        }
    }

    companion object {
        /**
         * Log tag used when the forgot password request fails.
         */
        private const val TAG = "LoginVM"
    }
}
