/*
 * Backs a data-bound form that either creates a new sub-admin or updates an existing one,
 * depending on whether `employee_list` was passed in. Text fields and permission toggles live in
 * observable fields, and `init` prefills them in update mode. `checkModel` sends control to
 * `addSubadmin` or `editEmployee`. Each one checks the fields in a fixed order, stops at the first
 * problem and shows it, then needs a non-empty employee selection from `setSelected` before it
 * calls the API. Every toggle is sent as "1" or "0", and on success the hosting activity is
 * finished. The check-change handlers keep the toggles in step with the UI, and `helpPopup` shows
 * per-permission help text.
 */
package cylanor.chase.employee.subadmin.vm

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.fenvezo.core.utils.LPLUtils
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.chase.employee.R
import cylanor.chase.employee.admin.SelectableEmployeeActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.models.subadmin.Sub_employee_list
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * `context` is cast to `Activity` in `init`, on success, and in `assignEmployee`, so it must be an
 * activity. `confirmLayoutt` shows the live confirm-password errors, and `assign` is where the
 * tooltip appears when no employees are selected.
 */
class AddSubAdminVM(private val context: Context, private val root: View, private val employee_list: Sub_employee_list?,
                    private val confirmLayoutt: TextInputLayout, private val assign: Button) : BaseObservable() {
    val employeeName = ObservableField<String>()
    val employeeEmail = ObservableField<String>()
    val employeeAddress = ObservableField<String>()
    val employeeMobile = ObservableField<String>()
    val employeeDesignation = ObservableField<String>()
    val employeeBranch = ObservableField<String>()
    val employeePassword = ObservableField<String>()
    val employeeConfirmPassword = ObservableField<String>()
    /**
     * Sent unchanged as the assigned-employee argument in both requests; it stays null until
     * `setSelected` runs and is never derived from `selected`.
     */
    private var selectedIds: String? = null
    /**
     * Each permission flag starts false and is turned into "1" (true) or "0" (false or null) when
     * a request is built.
     */
    val isTaDaEnabled = ObservableField(false)
    val isLeaveEnabled = ObservableField(false)
    val isHistoryEnabled = ObservableField(false)
    val isNoticeEnabled = ObservableField(false)
    val isConsolidateEnabled = ObservableField(false)
    val isRouteEnabled = ObservableField(false)
    val isServiceEnabled = ObservableField(false)
    val isTargetEnabled = ObservableField(false)
    val isShiftEnabled = ObservableField(false)
    val isAssignLocationEnabled = ObservableField(false)
    val isUpdatePassword = ObservableField(false)
    val isUpdateEmployee = ObservableField(false)
    /**
     * Set only in `init` from the session's sales setting and never sent in either request.
     */
    val isServiceEnabledForSubAdmin = ObservableField(false)
    val isAssignLocationEnabledForAdmin = ObservableField(false)
    /**
     * Must hold at least one employee before either request is sent. `setSelected` replaces this
     * reference with the caller's list rather than copying into it.
     */
    private var selected = ArrayList<EmployeeModel>()

    /**
     * Live check of the confirm field against the current `employeePassword`. For example, with
     * password "abc", typing "ab" shows "Password Doesn't Match", typing "abc" clears the error,
     * and an empty field asks to enter it again. This only marks the layout and does not block
     * submission; any exception is printed and swallowed.
     */
    fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        try {
            if (TextUtils.isEmpty(charSequence)) {
                confirmLayoutt.error = "Enter Password Again"

            }else if (charSequence.toString() == employeePassword.get()){
                confirmLayoutt.error = null
            }else{
                confirmLayoutt.error = "Password Doesn't Match"
            }
        }catch (e:Exception){e.printStackTrace()}
    }

    /**
     * Update mode is chosen when `employee_list` is non-null. In that mode the title changes, the
     * fields are copied over, and each flag is set true only when its source string is exactly
     * "1", so "0", null or "true" all give false.
     */
    init {
        if (SessionPrefs.getInstance().salesEnable){
            isServiceEnabledForSubAdmin.set(true)
        }else{
            isServiceEnabledForSubAdmin.set(false)
        }
        // Copied straight from the session's assigned-shift value, so it follows that setting
        // rather than anything on the record.
        isAssignLocationEnabledForAdmin.set(SessionPrefs.getInstance().isAssignedShift)
        if (employee_list != null) {
            (context as Activity).setTitle("Update SubAdmin Details")
            // In update mode a new password is optional until the user turns on `isUpdatePassword`
            // through `onPasswordCheckedChanged`.
            isUpdatePassword.set(false)
            isUpdateEmployee.set(true)
            employeeName.set(employee_list.name)
            employeeEmail.set(employee_list.email)
            employeeMobile.set(employee_list.phone)
            employeeAddress.set(employee_list.address)
            employeeDesignation.set(employee_list.designation)
            employeeBranch.set(employee_list.branch)
            isTaDaEnabled.set(employee_list.isTaDa == "1")
            isLeaveEnabled.set(employee_list.isLeave == "1")
            isHistoryEnabled.set(employee_list.isHistory == "1")
            isNoticeEnabled.set(employee_list.isNotice == "1")
            isConsolidateEnabled.set(employee_list.isConsolidate == "1")
            isRouteEnabled.set(employee_list.isRoutePlan == "1")
            isServiceEnabled.set(employee_list.is_service == "1")
            isTargetEnabled.set(employee_list.is_task_target == "1")
            isShiftEnabled.set(employee_list.isShift == "1")
            isAssignLocationEnabled.set(employee_list.isAssignLocation == "1")

        } else {
            // In add mode the password and confirm fields are always required.
            isUpdatePassword.set(true)
            isUpdateEmployee.set(false)
        }
    }

    /**
     * Validates in order: name, email (present, then well-formed), address, mobile, designation,
     * branch, then the password checks. The first failure shows a snackbar and returns, so only
     * one message appears at a time.
     */
    private fun addSubadmin() {
        if (TextUtils.isEmpty(employeeName.get())) {
            SnackBarUtils.show(root, "Please Enter Name")
            return
        }
        if (TextUtils.isEmpty(employeeEmail.get())) {
            SnackBarUtils.show(root, "Please Enter Email")
            return
        }
        if (!M.isEmailValid(employeeEmail.get())) {
            SnackBarUtils.show(root, "Please Enter valid email")
            return
        }
        if (TextUtils.isEmpty(employeeAddress.get())) {
            SnackBarUtils.show(root, "Please Enter Address")
            return
        }
        if (TextUtils.isEmpty(employeeMobile.get())) {
            SnackBarUtils.show(root, "Please Enter Mobile")
            return
        }
        if (TextUtils.isEmpty(employeeDesignation.get())) {
            SnackBarUtils.show(root, "Please Enter Designation")
            return
        }
        if (TextUtils.isEmpty(employeeBranch.get())) {
            SnackBarUtils.show(root, "Please Enter Branch")
            return
        }

        // `get() == true` treats a null flag as false, so the password checks run only when
        // password entry is actually on.
        if (isUpdatePassword.get() == true && TextUtils.isEmpty(
                employeePassword.get()
            )
        ) {
            SnackBarUtils.show(root, "Please Enter Password")
            return
        }

        if (isUpdatePassword.get() == true && TextUtils.isEmpty(
                employeeConfirmPassword.get()
            )
        ) {
            SnackBarUtils.show(root, "Please confirm your Password")
            return
        }
        // This is the blocking mismatch check; `onTextChanged` only paints the error on the
        // layout.
        if (
            isUpdatePassword.get() == true && employeeConfirmPassword.get() != employeePassword.get()
        ) {
            SnackBarUtils.show(root, "Password doesn't match")
            return
        }

        // With no selected employees nothing is sent, and a tooltip points at the assign button
        // instead.
        if (selected.size > 0) {
            // The progress dialog is hidden in both `onResponse` and `onFailure`, so each outcome
            // dismisses it.
            val progressDialog: ProgressDialog = LPLUtils.showProgress(context)
            val employeeApi = APIService.getEmployeeApi()
            // The arguments are positional and must match the `addSubAdmin` declaration in
            // `APIService`. The empty string and "android" fill fixed slots, and the toggles go in
            // after the address and designation fields.
            employeeApi.addSubAdmin(
                SessionPrefs.getInstance().adminId,
                employeeName.get(),
                employeeEmail.get(),
                employeeMobile.get(),
                employeePassword.get(),
                "",
                employeeAddress.get(),
                employeeDesignation.get(),
                "android",
                if (isTaDaEnabled.get() == true) "1" else "0",
                if (isLeaveEnabled.get() == true) "1" else "0",
                if (isHistoryEnabled.get() == true) "1" else "0",
                if (isNoticeEnabled.get() == true) "1" else "0",
                if (isConsolidateEnabled.get() == true) "1" else "0",
                if (isRouteEnabled.get() == true) "1" else "0",
                selectedIds,
                employeeBranch.get(),
            if (isServiceEnabled.get() == true) "1" else "0",
            if (isTargetEnabled.get() == true) "1" else "0",
            if (isShiftEnabled.get() == true) "1" else "0",
            if (isAssignLocationEnabled.get() == true) "1" else "0"
            ).enqueue(object : Callback<BaseResponse?> {
                override fun onResponse(call: Call<BaseResponse?>, response: Response<BaseResponse?>) {
                    LPLUtils.hideProgress(progressDialog)
                    // Retrofit gives a null body for non-2xx responses or an empty payload, which
                    // falls through to the generic error.
                    val baseResponse = response.body()
                    if (baseResponse != null) {
                        // The server signals success with "1", compared without regard to case;
                        // any other value shows the server's message.
                        if ("1".equals(baseResponse.success, ignoreCase = true)) {
                            Toast.makeText(context, "SubAdmin Added successfully.", Toast.LENGTH_SHORT)
                                .show()
                            (context as Activity).finish()
                            // The count is stored as a string. With "2" stored it becomes "3";
                            // `toInt()` throws if the stored value is not a whole number.
                            if (SessionPrefs.getInstance().hasSubAdmin()) {
                                val add_sub_admin = SessionPrefs.getInstance().subAdminCount
                                SessionPrefs.getInstance().subAdminCount = (add_sub_admin!!.toInt() + 1).toString()
                            } else {
                                // When no count exists yet, the first successful add stores "1".
                                SessionPrefs.getInstance().subAdminCount = 1.toString()
                            }
                        } else {
                            SnackBarUtils.show(
                                root,
                                baseResponse.message
                            )
                        }
                    } else {
                        SnackBarUtils.show(
                            root,
                            "An error occurred."
                        )
                    }
                }

                override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                    LPLUtils.hideProgress(progressDialog)
                    // An `IOException` is treated as a connectivity failure and shows the
                    // no-internet string; any other error shows its own localized message.
                    if (t is IOException) {
                        SnackBarUtils.show(root, R.string.no_internet)
                    } else {
                        SnackBarUtils.show(root, t.localizedMessage)
                    }
                }
            })
        } else {
            M.showTooltip(context, assign, R.string.assign_emp)}
    }

    /**
     * The list and the id string are stored side by side. The caller must keep them consistent,
     * because `selectedIds` is what gets sent while `selected` only gates submission.
     */
    fun setSelected(selectedEmployees: ArrayList<EmployeeModel>, employees: String?) {
        selected = selectedEmployees

        selectedIds = employees
    }

    /**
     * The mode is fixed at construction by `employee_list`, so the same instance never switches
     * between add and update.
     */
    fun checkModel() {
        if (employee_list != null) {
            editEmployee()
        } else {
            addSubadmin()
        }
    }

    /**
     * Runs the same validation chain as `addSubadmin`. It differs in the request it makes: it
     * sends the record's id instead of the admin id, uses its own argument order, and leaves the
     * session sub-admin count unchanged on success.
     */
    private fun editEmployee() {
        if (TextUtils.isEmpty(employeeName.get())) {
            SnackBarUtils.show(root, "Please Enter Name")
            return
        }
        if (TextUtils.isEmpty(employeeEmail.get())) {
            SnackBarUtils.show(root, "Please Enter Email")
            return
        }
        if (!M.isEmailValid(employeeEmail.get())) {
            SnackBarUtils.show(root, "Please Enter valid email")
            return
        }
        if (TextUtils.isEmpty(employeeAddress.get())) {
            SnackBarUtils.show(root, "Please Enter Address")
            return
        }
        if (TextUtils.isEmpty(employeeMobile.get())) {
            SnackBarUtils.show(root, "Please Enter Mobile")
            return
        }
        if (TextUtils.isEmpty(employeeDesignation.get())) {
            SnackBarUtils.show(root, "Please Enter Designation")
            return
        }
        if (TextUtils.isEmpty(employeeBranch.get())) {
            SnackBarUtils.show(root, "Please Enter Branch")
            return
        }
        if (isUpdatePassword.get() == true && TextUtils.isEmpty(
                employeePassword.get()
            )
        ) {
            SnackBarUtils.show(root, "Please Enter Password")
            return
        }

        if (isUpdatePassword.get() == true && TextUtils.isEmpty(
                employeeConfirmPassword.get()
            )
        ) {
            SnackBarUtils.show(root, "Please confirm your Password")
            return
        }
        if (
            isUpdatePassword.get() == true && employeeConfirmPassword.get() != employeePassword.get()
        ) {
            SnackBarUtils.show(root, "Password doesn't match")
            return
        }
        // The same non-empty selection rule as in add mode; otherwise the assign tooltip is shown.
        if (selected.isNotEmpty()) {
            val progressDialog: ProgressDialog = LPLUtils.showProgress(context)
            val employeeApi = APIService.getEmployeeApi()
            // The argument order here differs from `addSubAdmin`: mobile and password come before
            // designation, address and email. Keep it aligned with the `updateSubAdmin`
            // declaration.
            employeeApi.updateSubAdmin(
                employee_list?.id,
                employeeName.get(),
                employeeMobile.get(),
                employeePassword.get(),
                employeeDesignation.get(),
                employeeAddress.get(),
                employeeEmail.get(),
                if (isTaDaEnabled.get() == true) "1" else "0",
                if (isLeaveEnabled.get() == true) "1" else "0",
                if (isHistoryEnabled.get() == true) "1" else "0",
                if (isNoticeEnabled.get() == true) "1" else "0",
                if (isConsolidateEnabled.get() == true) "1" else "0",
                if (isRouteEnabled.get() == true) "1" else "0",
                    selectedIds,
                employeeBranch.get(),
            if (isServiceEnabled.get() == true) "1" else "0",
            if (isTargetEnabled.get() == true) "1" else "0",
            if (isShiftEnabled.get() == true) "1" else "0",
            if (isAssignLocationEnabled.get() == true) "1" else "0"
            )
                .enqueue(object : Callback<BaseResponse?> {
                    override fun onResponse(call: Call<BaseResponse?>, response: Response<BaseResponse?>) {
                        LPLUtils.hideProgress(progressDialog)
                        // A null body shows the generic message, and a non-"1" success value shows
                        // the server's message, the same as in add mode.
                        val baseResponse = response.body()
                        if (baseResponse != null) {
                            if ("1".equals(baseResponse.success, ignoreCase = true)) {
                                android.widget.Toast.makeText(
                                    context,
                                    "SubAdmin Profile Updated",
                                    android.widget.Toast.LENGTH_SHORT
                                )
                                    .show()
                                (context as Activity).finish()
                            } else {
                                SnackBarUtils.show(
                                    root,
                                    baseResponse.message
                                )
                            }
                        } else {
                            SnackBarUtils.show(
                                root,
                                "An error occurred."
                            )
                        }
                    }

                    // Uses `Snackbar` directly instead of `SnackBarUtils`. The `"" +` prefix turns
                    // a null localized message into the text "null" rather than passing null.
                    override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                        LPLUtils.hideProgress(progressDialog)
                        if (t is IOException) {
                            Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT)
                                .show()
                        } else {
                            Snackbar.make(
                                root,
                                "" + t.localizedMessage,
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    }
                })
        } else {M.showTooltip(context, assign, R.string.assign_emp)}
    }

    /**
     * Each check-change handler copies the new checked state into its flag; the `buttonView`
     * argument is not read.
     */
    fun onTaDaCheckedChanged(buttonView: CompoundButton, ischecked: Boolean) {
        isTaDaEnabled.set(ischecked)
    }

    fun onTargetChanged(buttonView: CompoundButton, ischecked: Boolean) {
        isTargetEnabled.set(ischecked)
    }

    fun onShiftChanged(buttonView: CompoundButton, ischecked: Boolean) {
        isShiftEnabled.set(ischecked)
    }

    fun onAssignLocationChanged(buttonView: CompoundButton, ischecked: Boolean) {
        isAssignLocationEnabled.set(ischecked)
    }

    fun onLeaveCheckedChanged(buttonView: CompoundButton, ischecked: Boolean) {
        isLeaveEnabled.set(ischecked)
    }

    fun onHistoryCheckedChanged(buttonView: CompoundButton, ischecked: Boolean) {
        isHistoryEnabled.set(ischecked)
    }

    fun onNoticeCheckedChanged(buttonView: CompoundButton, ischecked: Boolean) {
        isNoticeEnabled.set(ischecked)
    }

    fun onConsolidateCheckedChanged(buttonView: CompoundButton, ischecked: Boolean) {
        isConsolidateEnabled.set(ischecked)
    }

    fun onRouteCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isRouteEnabled.set(isChecked)
    }

    fun onServiceCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isServiceEnabled.set(isChecked)
    }

    /**
     * Turning this on in update mode makes the password, confirm and match checks required on the
     * next submit.
     */
    fun onPasswordCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isUpdatePassword.set(isChecked)
    }

    /**
     * Opens the selection screen with the current `selected` list and a fixed title. Nothing here
     * writes a result back; `selected` and `selectedIds` change only through `setSelected`.
     */
    fun assignEmployee(view: View) {
        val employeeId = employee_list?.id
        SelectableEmployeeActivity.start(
            context as Activity, null, null, "Assign Employees",
            selected
        )
    }

    /**
     * Shows one dialog whose body text is chosen by the id of the tapped help view. An id not
     * listed keeps whatever text the layout defines, and the header is always the same string.
     */
    fun helpPopup(view: View){
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.popup_help_sim)
        val windowManager = dialog.window
        // Set after `setContentView`, so the dialog window takes the full width.
        windowManager?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        val button = dialog.findViewById<Button>(R.id.btn_ok)
        val textView = dialog.findViewById<TextView>(R.id.content)
        val headerHelp = dialog.findViewById<TextView>(R.id.title)
        when (view.id) {
            R.id.help_leave -> {
                textView.setText(R.string.help_leave)
            }
            R.id.help_history -> {
                textView.setText(R.string.help_history)
            }
            R.id.help_ta_da -> {
                textView.setText(R.string.help_ta_da)
            }
            R.id.help_notice -> {
                textView.setText(R.string.help_notice)
            }
            R.id.help_consolidate -> {
                textView.setText(R.string.help_consolidate)
            }
            R.id.help_services -> {
                textView.setText(R.string.service_subadmin)
            }
            R.id.help_target -> {
                textView.setText(R.string.target_subadmin)
            }
            R.id.help_shift -> {
                textView.setText(R.string.shift_subadmin)
            }
            R.id.help_assign_location -> {
                textView.setText(R.string.assign_location_subadmin)
            }
        }
        headerHelp.setText(R.string.how_to)
        button.setOnClickListener {
            dialog.dismiss()
        }
        // A non-cancelable dialog ignores back presses and outside touches, so the OK button is
        // the only way to close it.
        dialog.setCancelable(false)
        dialog.show()
    }
}
