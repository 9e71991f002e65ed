/*
 * Backs a data-bound form that either registers a new employee or updates an existing one,
 * depending on whether an EmployeeModel is passed in. The constructor fills the observable fields
 * from the model, or switches the form into new-employee mode. It also sets up three horizontal
 * attachment lists and starts loading branches and shifts, whose replies build the pick-lists
 * opened by openBranchDialog and openShiftDialog. The layout reads the ObservableFields and calls
 * the click and checked-change handlers, which only set flags that the submit path reads later.
 * checkModel is the single submit entry: it runs editEmployee or onRegister, each of which
 * validates fields in a fixed order, stops at the first failure, and otherwise sends one Retrofit
 * call whose success finishes the activity.
 */
package cylanor.chase.employee.admin.vm

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.fenvezo.core.utils.LPLUtils
import com.fenvezo.core.utils.NetworkUtils

import `in`.galaxyofandroid.spinerdialog.SpinnerDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.GlideApp
import cylanor.chase.employee.R
import cylanor.chase.employee.admin.ShiftModel
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.Attachment
import cylanor.chase.employee.models.Branch
import cylanor.chase.employee.models.EditEmployee
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.models.admin.RegisterEmployee
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.Constants
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils
import cylanor.chase.employee.utils.hide
import cylanor.chase.employee.utils.show

/**
 * The code casts context to Activity when setting the title, when building every SpinnerDialog and
 * when finishing after a successful submit, so a non-Activity context fails at those casts. view
 * is only the anchor for snackbars; when it is null, validation and server messages that go
 * through it are not shown. The three RecyclerViews are set up in init and are not kept as fields.
 */
class AddEmployeeDetailVM(
    @SuppressLint("StaticFieldLeak") private val context: Context, private val view: View?,
    val employeeModel: EmployeeModel?,
    private val confirmView: TextInputLayout?,

    private val joiningDate: EditText,
    private val workingStatusTV: TextView,

    private val from: EditText,
    private val to: EditText,
    private val terminationReason: EditText,

    private val fromLabel: TextInputLayout,
    private val toLabel: TextInputLayout,
    private val terminationLabel: TextInputLayout,

    adhaarRV: RecyclerView,
    panRV: RecyclerView,
    passportRV: RecyclerView,
    action: String?
) : BaseObservable() {
    /**
     * These ids are set only by idsOfPanPassportAdhaar, and both submit calls send them as
     * attachment ids, falling back to an empty string while they are still null.
     */
    var idOfAdhaar: String? = null
    var idOfPan: String? = null
    var idOfPassport: String? = null

    /**
     * Stays null until getBranches gets a successful reply with a non-empty list, so
     * openBranchDialog does nothing before that.
     */
    private var spinnerDialog1: SpinnerDialog<Branch>? = null

    /**
     * Stays null until getShifts gets a successful reply with non-empty data; openShiftDialog does
     * nothing before that.
     */
    private var spinnerDialogShift: SpinnerDialog<ShiftModel>? = null
    /**
     * Fixed list of four working statuses, built in init; a pick writes the status into
     * workingStatusTV and runs handleWorkingStatus, and editEmployee later sends that TextView's
     * text.
     */
    private val spinnerDialog: SpinnerDialog<String>
    /**
     * The employee text fields are read with get() at submit time; in update mode init fills them
     * from the model first.
     */
    val employeeName = ObservableField<String>()

    val employeeID = ObservableField<String>()
    val employeeEmail = ObservableField<String>()
    val employeeAddress = ObservableField<String>()
    val employeeMobile = ObservableField<String>()
    val employeeDesignation = ObservableField<String>()

    val employeeSalary = ObservableField<String>()
    val employeeCasualLeaves = ObservableField<String>()
    val employeeMedicalLeaves = ObservableField<String>()

    val employeePassword = ObservableField<String>()
    val employeeConfirmPassword = ObservableField<String>()
    val adhaarCard = ObservableField<String>()
    val panCard = ObservableField<String>()
    val passportId = ObservableField<String>()
    /**
     * Display text for the branch. It starts as a placeholder and is replaced by the model's
     * branch or by a pick from spinnerDialog1, and both submits send this text as the branch
     * value.
     */
    val branch = ObservableField("Select Branch")
    val shift = ObservableField("Select Shift")

    val branchId = ObservableField<String>()
    /**
     * The shift id that both submits send; it is filled from the model in update mode or from the
     * picked ShiftModel.
     */
    val shiftId = ObservableField<String>()
    /**
     * These flags start non-null, which the !! reads in the submit methods depend on; each is sent
     * to the server as "1" when true and "0" when false.
     */
    val isSimEnabled = ObservableField(false)
    val isIMEIEnabled = ObservableField(false)
    val isFaceEnabled = ObservableField(false)
    val isLeaveCarryForwardEnabled = ObservableField(false)
    /**
     * True in new-employee mode, where a password is required. In update mode it starts false and
     * turns on only through onPasswordCheckedChanged, and it decides whether the three password
     * checks run before submit.
     */
    val isUpdatePassword = ObservableField(false)
    val isUpdateEmployee = ObservableField(false)

    val IMEI = ObservableField<String>()
    val simNumber = ObservableField<String>()
    val isRouteEnabled = ObservableField(false)
    val isSelfieEnabled = ObservableField(false)

    /**
     * These flags are set to true once an attachment of that type is known, either loaded from the
     * model or reported through idsOfPanPassportAdhaar.
     */
    val adhaarTVVisiblity = ObservableField(false)
    val panTVVisiblity = ObservableField(false)
    val passportTVVisiblity = ObservableField(false)
    val adhaarRVVisiblity = ObservableField(false)
    val panRVVisiblity = ObservableField(false)
    val passportRVVisiblity = ObservableField(false)
    /**
     * Holds the last type given to idsOfPanPassportAdhaar, even when it matches none of the three
     * known constants.
     */
    var typeOfAttachment: String? = null

    var docPaths = ArrayList<String>()
    var photoList = ArrayList<Attachment>()

    /**
     * onViewClick loads these paths into the preview dialog, choosing by which file-name view was
     * tapped.
     */
    var pathOfPanAttachment = ObservableField<String>()
    var pathOfPassportAttachment = ObservableField<String>()
    var pathOfAdhaarAttachment = ObservableField<String>()

    /**
     * Created once in init and never replaced; in update mode init adds the model's existing
     * attachments to them.
     */
    var adhaarAdapter: AttachmentListAdapter? = null
    var panAdapter: AttachmentListAdapter? = null
    var passportAdapter: AttachmentListAdapter? = null

    /**
     * The adapters are created before the model is read so that addItem can run on them, and the
     * status spinner listener is bound only after handleWorkingStatus has applied the loaded
     * status.
     */
    init {
        // These strings must match the cases in handleWorkingStatus exactly; a status that matches
        // none of them hides all three date and reason fields.
        val workingStatus = arrayListOf<String>("Working", "Suspended", "Resigned", "Terminated")
        spinnerDialog = SpinnerDialog(context as Activity?, workingStatus, "Working Status")
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
        // attached to more than one RecyclerView.
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adhaarRV.layoutManager = layoutManager
        adhaarAdapter =
            AttachmentListAdapter(context, action, null, DownloadTask.DownloadType.EMPLOYEE_DOCS)
        adhaarRV.adapter = adhaarAdapter
        val layoutManager1 = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        panRV.layoutManager = layoutManager1
        panAdapter =
            AttachmentListAdapter(context, action, null, DownloadTask.DownloadType.EMPLOYEE_DOCS)
        panRV.adapter = panAdapter
        val layoutManager2 = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        passportRV.layoutManager = layoutManager2
        passportAdapter =
            AttachmentListAdapter(context, action, null, DownloadTask.DownloadType.EMPLOYEE_DOCS)
        passportRV.adapter = passportAdapter

        // Update mode: the form is filled from the existing record, and checkModel will later
        // route submit to editEmployee.
        if (employeeModel != null) {
            (context as Activity).setTitle("Update Employee Details")
            // Password fields start as not required when editing, so an update without a new
            // password passes validation.
            isUpdatePassword.set(false)
            isUpdateEmployee.set(true)
            employeeName.set(employeeModel.name)
            employeeID.set(employeeModel.customEmpId)
            employeeEmail.set(employeeModel.email)
            employeeAddress.set(employeeModel.address)
            employeeMobile.set(employeeModel.phone)
            employeeDesignation.set(employeeModel.designation)
            employeeSalary.set(employeeModel.salary)
            employeeCasualLeaves.set(employeeModel.casual_leave)
            employeeMedicalLeaves.set(employeeModel.medical_leave)
            adhaarCard.set(employeeModel.adhar)
            panCard.set(employeeModel.pan)
            pathOfAdhaarAttachment.set(employeeModel.adhar_attachment)
            pathOfPanAttachment.set(employeeModel.pan_attachment)
            pathOfPassportAttachment.set(employeeModel.passport_attachment)
            passportId.set(employeeModel.passport)
            // The tag holds the raw date that both submits send, and the text holds the display
            // form; a null tag makes the call send null for the joining date.
            if (M.isDateNull(employeeModel.dateOfJoining)) {
                joiningDate.tag = null
                joiningDate.setText(null)
            } else {
                joiningDate.tag = employeeModel.dateOfJoining
                joiningDate.setText(M.getFormattedDate(employeeModel.dateOfJoining))
            }
            branch.set(employeeModel.branch)
            shift.set(employeeModel.shift_name)
            shiftId.set(employeeModel.shift_id)
            // Each server flag counts as enabled only when it equals "1" (ignoring case); any
            // other value, including null, leaves the switch off.
            isSimEnabled.set("1".equals(employeeModel.simNumberValidation, ignoreCase = true))
            isIMEIEnabled.set("1".equals(employeeModel.iemiNumberValidation, ignoreCase = true))
            isFaceEnabled.set("1".equals(employeeModel.faceValidation, ignoreCase = true))
            isLeaveCarryForwardEnabled.set(
                "1".equals(
                    employeeModel.carry_forward_leaves,
                    ignoreCase = true
                )
            )
            IMEI.set(employeeModel.iemiNumber)
            simNumber.set(employeeModel.simNumber)
            isRouteEnabled.set("1".equals(employeeModel.requiredRoutePlan, ignoreCase = true))
            isSelfieEnabled.set("1".equals(employeeModel.selfie_validation, ignoreCase = true))

            // When the model has no working status, the TextView keeps whatever text the layout
            // gave it, and handleWorkingStatus then takes its else branch and hides the dated
            // fields.
            if (!TextUtils.isEmpty(employeeModel.working_status)) {
                workingStatusTV.text = employeeModel.working_status
            }
            // The tags of from and to hold the raw server dates, and the text holds the display form.
            // editEmployee sends from.tag and to.tag, not this text.
            if (!TextUtils.isEmpty(employeeModel.start_date)) {
                from.tag = employeeModel.start_date
                from.setText(
                    M.getFormattedDate(employeeModel.start_date)
                )
            }
            if (!TextUtils.isEmpty(employeeModel.end_date)) {
                to.tag = employeeModel.end_date
                to.setText(
                    M.getFormattedDate(employeeModel.end_date)
                )
            }
            // The reason text is filled even when the current status hides its field, so
            // editEmployee still sends it.
            terminationReason.setText(employeeModel.terminate_reason)
            workingStatusTV.show()
            // Runs after the dates and reason are filled, so the shown fields and their hints
            // match the loaded status before the user changes anything.
            handleWorkingStatus(employeeModel.working_status)
            // An existing attachment is listed only when its id is non-empty, is not "0", and has
            // a non-empty path. For example, an id of "0" with a stored path leaves the list empty
            // and the view link hidden.
            if (!TextUtils.isEmpty(employeeModel.adhar_att_id) && employeeModel.adhar_att_id != "0" && !TextUtils.isEmpty(
                    employeeModel.adhar_attachment
                )
            ) {
                adhaarTVVisiblity.set(true)
                adhaarAdapter?.addItem(
                    AttachmentListAdapter.ResumeModel(
                        employeeModel.adhar_att_id,
                        employeeModel.adhar_attachment
                    )
                )
            } else {
                adhaarTVVisiblity.set(false)
            }
            if (!TextUtils.isEmpty(employeeModel.pan_att_id) && employeeModel.pan_att_id != "0" && !TextUtils.isEmpty(
                    employeeModel.pan_attachment
                )
            ) {
                panTVVisiblity.set(true)
                panAdapter?.addItem(
                    AttachmentListAdapter.ResumeModel(
                        employeeModel.pan_att_id,
                        employeeModel.pan_attachment
                    )
                )
            } else {
                panTVVisiblity.set(false)
            }
            if (!TextUtils.isEmpty(employeeModel.passport_att_id) && employeeModel.passport_att_id != "0" && !TextUtils.isEmpty(
                    employeeModel.passport_attachment
                )
            ) {
                passportTVVisiblity.set(true)
                passportAdapter?.addItem(
                    AttachmentListAdapter.ResumeModel(
                        employeeModel.passport_att_id,
                        employeeModel.passport_attachment
                    )
                )
            } else {
                passportTVVisiblity.set(false)
            }
        } else {
            // New-employee mode: a password is required, and the status row and its date and
            // reason fields are hidden, since only editEmployee sends them.
            isUpdatePassword.set(true)
            isUpdateEmployee.set(false)
            workingStatusTV.hide()
            (from.parent as ViewGroup).hide()
            (to.parent as ViewGroup).hide()
            (terminationReason.parent as ViewGroup).hide()
        }


        // A pick replaces the status text and re-runs handleWorkingStatus, so the visible fields
        // follow the new choice at once.
        spinnerDialog.bindOnSpinnerListener(object : SpinnerDialog.OnSpinnerItemClick<String> {
            override fun onClick(item: String) {
                workingStatusTV.text = item
                handleWorkingStatus(item)
            }
        })
        workingStatusTV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                spinnerDialog.showSpinnerDialog()
            }
        })
        // Both requests run asynchronously; the order of their replies is not fixed, and each
        // builds its own dialog independently.
        getBranches()
        getShifts()
    }

    // Shows the date and reason fields that apply to the chosen working status.
    private fun handleWorkingStatus(status: String?) {

        // Shows and hides the parent rows of the from, to and reason fields, and relabels the
        // hints. For example, "Resigned" shows from and reason, hides to, and labels them as
        // resignation fields. Hidden fields keep their text and tags, and editEmployee still sends
        // from.tag and to.tag whatever the visibility.
        when (status) {
            "Working" -> {
                (from.parent as ViewGroup).hide()
                (to.parent as ViewGroup).hide()
                (terminationReason.parent as ViewGroup).hide()
            }
            "Suspended" -> {
                (from.parent as ViewGroup).show()
                (to.parent as ViewGroup).show()
                (terminationReason.parent as ViewGroup).show()
                // Only Suspended uses the to field, so only this case sets its hint.
                fromLabel.hint = "Suspended from"
                toLabel.hint = "Suspended till"
                terminationLabel.hint = "Suspension Reason"

            }
            "Resigned" -> {
                (from.parent as ViewGroup).show()
                (to.parent as ViewGroup).hide()
                (terminationReason.parent as ViewGroup).show()
                fromLabel.hint = "Resignation Date"
                terminationLabel.hint = "Resignation Reason"

            }
            "Terminated" -> {
                (from.parent as ViewGroup).show()
                (to.parent as ViewGroup).hide()
                (terminationReason.parent as ViewGroup).show()
                fromLabel.hint = "Termination Date"
                terminationLabel.hint = "Termination Reason"

            }
            else -> {
                (from.parent as ViewGroup).hide()
                (to.parent as ViewGroup).hide()
                (terminationReason.parent as ViewGroup).hide()
            }
        }

    }

    // Stores the uploaded attachment id and path for the given document type.
    fun idsOfPanPassportAdhaar(
        id: String,
        type: String?,
        path: String
    ) {
        // The type is compared with the three Constants values by string equality. A type that
        // matches none of them is still stored in typeOfAttachment but changes no id, flag or
        // path.
        typeOfAttachment = type
        if (typeOfAttachment == Constants.ADHAAR) {
            idOfAdhaar = id
            adhaarTVVisiblity.set(true)
            pathOfAdhaarAttachment.set(path)
        } else if (typeOfAttachment == Constants.PAN) {
            idOfPan = id
            panTVVisiblity.set(true)
            pathOfPanAttachment.set(path)
        } else if (typeOfAttachment == Constants.PASSPORT) {
            idOfPassport = id
            passportTVVisiblity.set(true)
            pathOfPassportAttachment.set(path)
        }
    }

    /**
     * Opens a full-width preview dialog for one attachment, choosing the path by the id of the
     * tapped view; any other view id opens the dialog without loading an image.
     */
    fun onViewClick(view: View) {

        // custom dialog
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_show_attachment)
        val window = dialog.window

        // Widens the dialog window to match its parent before show() is called.
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT

        var closeImageView: ImageView = dialog.findViewById(R.id.closeImageView)

        val cancelButton: AppCompatButton =
            dialog.findViewById(R.id.cancelAppCompatButton)

        val showAttachmentImageView: ImageView =
            dialog.findViewById(R.id.showAttachmentIV)

        // Both the close icon and the cancel button only dismiss the dialog.
        closeImageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
            }
        })
        cancelButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
            }
        })
        if (view.id == R.id.adhaarCardFileName) {
            GlideApp.with(context).load(pathOfAdhaarAttachment.get()).into(showAttachmentImageView)
        } else if (view.id == R.id.panCardFileName) {
            GlideApp.with(context).load(pathOfPanAttachment.get()).into(showAttachmentImageView)
        } else if (view.id == R.id.passportFileName) {
            GlideApp.with(context).load(pathOfPassportAttachment.get()).into(showAttachmentImageView)
        }
        dialog.show()
    }

    /**
     * Validates the form in a fixed order and returns at the first failure with one snackbar. For
     * example, an empty name and an empty email show only "Please Enter Name". If everything
     * passes and a connection is available, it sends the registration and finishes the activity on
     * success.
     */
    private fun onRegister() {
        if (TextUtils.isEmpty(employeeName.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter Name") }
            return
        } else {
            if (TextUtils.isEmpty(employeeEmail.get())) {
                view?.let { SnackBarUtils.show(it, "Please Enter Email") }
                return
            } else if (!M.isEmailValid(employeeEmail.get())) {
                view?.let { SnackBarUtils.show(it, "Please Enter valid email") }
                return
            } else if (TextUtils.isEmpty(employeeAddress.get())) {
                view?.let { SnackBarUtils.show(it, "Please Enter Address") }
                return
            } else if (TextUtils.isEmpty(employeeMobile.get())) {
                view?.let { SnackBarUtils.show(it, "Please Enter Mobile") }
                return
            } else if (TextUtils.isEmpty(employeeDesignation.get())) {
                view?.let { SnackBarUtils.show(it, "Please Enter Employee Designation") }
                return
            }
            // These checks run after the basic fields, so a missing sim number is reported only
            // once name, email, address, mobile and designation pass.
            if (isSimEnabled.get()!! && TextUtils.isEmpty(simNumber.get())) {
                view?.let { SnackBarUtils.show(it, "Please enter valid sim number") }
                return
            }
            if (isIMEIEnabled.get()!! && TextUtils.isEmpty(IMEI.get())) {
                view?.let { SnackBarUtils.show(it, "Please enter valid IMEI number") }
                return
            }
            // The password checks apply only while isUpdatePassword is true, which it is by
            // default in new-employee mode.
            if (isUpdatePassword.get()!! && TextUtils.isEmpty(employeePassword.get())) {
                view?.let { SnackBarUtils.show(it, "Please Enter Password") }
                return
            }
            if (isUpdatePassword.get()!! && TextUtils.isEmpty(employeeConfirmPassword.get())) {
                view?.let { SnackBarUtils.show(it, "Please confirm your Password") }
                return
            }
            // Compares the two fields directly, so two null values count as equal; the empty
            // checks above have already rejected that case when this check runs.
            if (isUpdatePassword.get()!! && employeeConfirmPassword.get() != employeePassword.get()) {
                view?.let { SnackBarUtils.show(it, "Password doesn't match") }
                return
            }
            // When this check fails, the method stops here with no request sent and no progress
            // dialog shown.
            if (NetworkUtils.isConnectionAvailable(context, true)) {
                // The progress dialog is hidden in both callbacks, so each path of the request
                // closes it.
                val progressDialog = LPLUtils.showProgress(context)
                // The arguments are positional and must stay in the order of the API method's
                // parameters. The joining date comes from the EditText tag, not its text, and each
                // boolean flag is turned into "1" or "0".
                val registerEmployeeCall =
                    APIService.getEmployeeApi().registerEmployee(
                        employeeName.get(),
                        employeeEmail.get(),
                        employeePassword.get(),
                        employeeMobile.get(),
                        "",
                        "android",
                        employeeDesignation.get(),
                        simNumber.get(),
                        IMEI.get(),
                        if (isIMEIEnabled.get()!!) "1" else "0",
                        if (isSimEnabled.get()!!) "1" else "0",
                        if (isFaceEnabled.get()!!) "1" else "0",
                        employeeAddress.get(),
                        SessionPrefs.getInstance().adminId,
                        employeeSalary.get(),
                        employeeCasualLeaves.get(),
                        employeeMedicalLeaves.get(),
                        if (isLeaveCarryForwardEnabled.get()!!) "1" else "0",
                        if (isRouteEnabled.get()!!) "1" else "0",
                        employeeID.get(),
                        M.userType,
                        SessionPrefs.getInstance().userId,
                        if (isSelfieEnabled.get()!!) "1" else "0",
                        branch.get(),
                        joiningDate.tag?.toString(),
                        adhaarCard.get(),
                        panCard.get(),
                        passportId.get(),
                        idOfAdhaar ?: "",
                        idOfPan ?: "",
                        idOfPassport ?: "",
                        shiftId.get()
                    )
                // Retrofit runs the call in the background and delivers these callbacks on the
                // Android main thread, so they can touch views and show toasts.
                registerEmployeeCall.enqueue(object : Callback<RegisterEmployee?> {
                    override fun onResponse(
                        call: Call<RegisterEmployee?>,
                        response: Response<RegisterEmployee?>
                    ) {
                        LPLUtils.hideProgress(progressDialog)
                        // Retrofit gives a null body for unsuccessful HTTP responses and for empty
                        // bodies, and both of those take the toast branch below.
                        val registerEmployee = response.body()
                        if (registerEmployee != null) {
                            if (registerEmployee.success
                                    .equals("1", ignoreCase = true)
                            ) {
                                // Keeps the stored employee count in step after a successful add.
                                // For example, a stored "4" becomes "5", and with no employee
                                // recorded the count becomes "1"; a stored value that is not a
                                // number makes toInt throw.
                                if (SessionPrefs.getInstance()
                                        .hasEmployee()
                                ) {
                                    SessionPrefs.getInstance().currentEmployeeCount =
                                        (SessionPrefs.getInstance().currentEmployeeCount!!
                                            .toInt() + 1).toString()
                                } else {
                                    SessionPrefs.getInstance().currentEmployeeCount = 1.toString()
                                }
                                (context as Activity?)!!.finish()
                            } else {
                                // A failure reply shows a snackbar only when both the anchor view
                                // and the server message are non-null.
                                view?.let { snackbarView ->
                                    registerEmployee.message?.let {
                                        Snackbar.make(
                                            snackbarView,
                                            it,
                                            Snackbar.LENGTH_LONG
                                        ).show()
                                    }
                                }
                            }
                        } else {
                            Toast.makeText(context, "Unexpected Error Occurred", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }

                    override fun onFailure(
                        call: Call<RegisterEmployee?>,
                        t: Throwable
                    ) {
                        LPLUtils.hideProgress(progressDialog)
                        // IOException covers network-level failures, which get the fixed
                        // no-internet text; other errors, such as a failure to parse the response,
                        // show their own message.
                        if (t is IOException) {
                            view?.let { SnackBarUtils.show(it, R.string.no_internet) }
                        } else {
                            view?.let { SnackBarUtils.show(it, t.localizedMessage) }
                        }
                    }
                })
            }
        }
    }

    /**
     * Shows the popup_help_sim layout with its own title and text unchanged; the dialog cannot be
     * cancelled, so only the OK button closes it.
     */
    fun helpSim(view: View) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_help_sim)
        val window = dialog.window

        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT

        val okButton: Button =
            dialog.findViewById<View>(R.id.btn_ok) as Button
        okButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
            }
        })
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Reuses the popup_help_sim layout and replaces its title and content with the route help
     * strings.
     */
    fun helpRoute(view: View) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_help_sim)
        val window = dialog.window

        window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT

        val okButton: Button =
            dialog.findViewById<View>(R.id.btn_ok) as Button
        val textContent =
            dialog.findViewById<View>(R.id.content) as TextView
        val title = dialog.findViewById<View>(R.id.title) as TextView
        title.setText(R.string.find_route)
        textContent.setText(R.string.help_route)
        okButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
            }
        })
        dialog.setCancelable(false)
        dialog.show()
    }
    /**
     * Reuses the same help layout with the find_route title and fixed content text about the
     * appointment selfie option.
     */
    fun help_route_selfie_forappointment(view :View){
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_help_sim)
        val window = dialog.window

        window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT

        val okButton: Button =
            dialog.findViewById<View>(R.id.btn_ok) as Button
        val textContent =
            dialog.findViewById<View>(R.id.content) as TextView
        val title = dialog.findViewById<View>(R.id.title) as TextView
        title.setText(R.string.find_route)
        textContent.setText("Enable selfie at appoitnment checkin")
        okButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
            }
        })
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Same help layout, with the IMEI title and help text.
     */
    fun helpImei(view: View) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_help_sim)
        val window = dialog.window

        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT

        val okButton: Button =
            dialog.findViewById<View>(R.id.btn_ok) as Button
        val textContent =
            dialog.findViewById<View>(R.id.content) as TextView
        val title = dialog.findViewById<View>(R.id.title) as TextView
        title.setText(R.string.find_imei)
        textContent.setText(R.string.help_imei)
        okButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
            }
        })
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Same help layout, with the face-validation title and help text.
     */
    fun helpFace(view: View) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_help_sim)
        val window = dialog.window

        window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT

        val okButton: Button =
            dialog.findViewById<View>(R.id.btn_ok) as Button
        val textContent =
            dialog.findViewById<View>(R.id.content) as TextView
        val title = dialog.findViewById<View>(R.id.title) as TextView
        title.setText(R.string.find_face)
        textContent.setText(R.string.help_face)
        okButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
            }
        })
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Same help layout, with a fixed title and text explaining that carry-forward applies to CL
     * with pay.
     */
    fun helpLeaveCarryForward(view: View) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_help_sim)
        val window = dialog.window

        window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT

        val okButton: Button =
            dialog.findViewById<View>(R.id.btn_ok) as Button
        val textContent =
            dialog.findViewById<View>(R.id.content) as TextView
        val title = dialog.findViewById<View>(R.id.title) as TextView
        title.setText("Carry Forward Leaves:")
        textContent.setText("Enable this option if you want CL (with Pay) forward to next month.")
        okButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
            }
        })
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * The checked-change handlers only copy the switch state into their flag; the flags are read
     * when the form is submitted.
     */
    fun onRouteCheckedChanged(compoundButton: CompoundButton, b: Boolean) {
        isRouteEnabled.set(b)
    }

    fun onSelfieCheckedChanged(compoundButton: CompoundButton, b: Boolean) {
        isSelfieEnabled.set(b)
    }

    /**
     * Checks the confirm field as the user types. An empty field shows a prompt, and the error
     * clears only when the text equals the current password. A later change to the password field
     * is not re-checked until the confirm text changes again.
     */
    fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        try {
            if (TextUtils.isEmpty(charSequence)) {
                confirmView?.error = "Enter Password Again"
            } else {
                if (charSequence.toString() == employeePassword.get()) {
                    confirmView?.error = null
                } else {
                    confirmView?.error = "Password doesn't Match"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onSimCheckedChanged(compoundButton: CompoundButton, b: Boolean) {
        isSimEnabled.set(b)
    }

    fun onIMEICheckedChanged(compoundButton: CompoundButton, b: Boolean) {
        isIMEIEnabled.set(b)
    }

    fun onFaceCheckedChanged(compoundButton: CompoundButton, b: Boolean) {
        isFaceEnabled.set(b)
    }

    fun onLeaveCarryForwardCheckedChanged(compoundButton: CompoundButton, b: Boolean) {
        isLeaveCarryForwardEnabled.set(b)
    }

    /**
     * Turning this on in update mode makes the three password checks run and a password required
     * before editEmployee sends.
     */
    fun onPasswordCheckedChanged(compoundButton: CompoundButton, b: Boolean) {
        isUpdatePassword.set(b)
    }

    /**
     * Runs the same validation sequence as onRegister. It then sends an update keyed by the
     * model's id, with the working status, the from and to tags and the reason, which registration
     * does not send. On success it only finishes the activity; the stored employee count is not
     * touched.
     */
    private fun editEmployee() {
        if (TextUtils.isEmpty(employeeName.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter Name") }
            return
        } else {
            if (TextUtils.isEmpty(employeeEmail.get())) {
                view?.let { SnackBarUtils.show(it, "Please Enter Email") }
                return
            } else if (!M.isEmailValid(employeeEmail.get())) {
                view?.let { SnackBarUtils.show(it, "Please Enter valid email") }
                return
            } else if (TextUtils.isEmpty(employeeAddress.get())) {
                view?.let { SnackBarUtils.show(it, "Please Enter Address") }
                return
            } else if (TextUtils.isEmpty(employeeMobile.get())) {
                view?.let { SnackBarUtils.show(it, "Please Enter Mobile") }
                return
            } else if (TextUtils.isEmpty(employeeDesignation.get())) {
                view?.let { SnackBarUtils.show(it, "Please Enter Employee Designation") }
                return
            }
            if (isSimEnabled.get()!! && TextUtils.isEmpty(simNumber.get())) {
                view?.let { SnackBarUtils.show(it, "Please enter valid sim number") }
                return
            }
            if (isIMEIEnabled.get()!! && TextUtils.isEmpty(IMEI.get())) {
                view?.let { SnackBarUtils.show(it, "Please enter valid IMEI number") }
                return
            }
            if (isUpdatePassword.get()!! && TextUtils.isEmpty(employeePassword.get())) {
                view?.let { SnackBarUtils.show(it, "Please Enter Password") }
                return
            }
            if (isUpdatePassword.get()!! && TextUtils.isEmpty(employeeConfirmPassword.get())) {
                view?.let { SnackBarUtils.show(it, "Please confirm your Password") }
                return
            }
            if (isUpdatePassword.get()!! && employeeConfirmPassword.get() != employeePassword.get()) {
                view?.let { SnackBarUtils.show(it, "Password doesn't match") }
                return
            }
            if (NetworkUtils.isConnectionAvailable(context, true)) {
                val progressDialog = LPLUtils.showProgress(context)
                // employeeModel is non-null here, because checkModel calls this method only in
                // that case; the password is sent whatever the isUpdatePassword state.
                val editEmployeeCall = APIService.getEmployeeApi().editEmployee(
                    employeeModel?.id,
                    employeeName.get(),
                    employeeEmail.get(),
                    employeePassword.get(),
                    employeeMobile.get(),
                    PreferenceUtils.getInstance().getRegID(),
                    "android",
                    employeeDesignation.get(),
                    simNumber.get(),
                    IMEI.get(),
                    if (isIMEIEnabled.get()!!) "1" else "0",
                    if (isSimEnabled.get()!!) "1" else "0",
                    if (isFaceEnabled.get()!!) "1" else "0",
                    employeeAddress.get(),
                    employeeSalary.get(),
                    employeeCasualLeaves.get(),
                    employeeMedicalLeaves.get(),
                    if (isLeaveCarryForwardEnabled.get()!!) "1" else "0",
                    if (isRouteEnabled.get()!!) "1" else "0",
                    employeeID.get(),
                    if (isSelfieEnabled.get()!!) "1" else "0",
                    branch.get(),
                    joiningDate.tag?.toString(),
                    workingStatusTV.text.toString(),
                    from.tag?.toString(),
                    to.tag?.toString(),
                    terminationReason.text.toString(),
                    adhaarCard.get(),
                    panCard.get(),
                    passportId.get(),
                    idOfAdhaar ?: "",
                    idOfPan ?: "",
                    idOfPassport ?: "",
                    shiftId.get()
                )
                editEmployeeCall.enqueue(object : Callback<EditEmployee?> {

                    override fun onResponse(
                        call: Call<EditEmployee?>,
                        response: Response<EditEmployee?>
                    ) {
                        LPLUtils.hideProgress(progressDialog)
                        val editEmployee = response.body()
                        if (editEmployee != null) {
                            // Any success value other than "1" (ignoring case) shows a fixed
                            // snackbar instead of the server's message.
                            if ("1".equals(editEmployee.success, true)) {
                                (context as Activity?)!!.finish()
                            } else {
                                view?.let { SnackBarUtils.show(it, "Failed to add employee") }
                            }
                        } else {
                            view?.let { SnackBarUtils.show(it, "Unknown error Occurred") }
                        }
                    }

                    override fun onFailure(
                        call: Call<EditEmployee?>,
                        t: Throwable
                    ) {
                        // Same failure handling as registration: IOException gets the no-internet
                        // text and other errors show their own message.
                        LPLUtils.hideProgress(progressDialog)
                        if (t is IOException) {
                            view?.let { SnackBarUtils.show(it, R.string.no_internet) }
                        } else {
                            view?.let { SnackBarUtils.show(it, t.localizedMessage) }
                        }
                    }
                })
            }
        }
    }

    /**
     * Does nothing until getBranches has built the dialog.
     */
    fun openBranchDialog() {
        spinnerDialog1?.showSpinnerDialog()
    }

    /**
     * Does nothing until getShifts has built the dialog.
     */
    fun openShiftDialog() {
        spinnerDialogShift?.showSpinnerDialog()
    }

    /**
     * Loads the shift list for the pick dialog. It uses the user's own id when the session is an
     * admin and the admin id otherwise. The request runs on the io scheduler and its results come
     * back on the main thread, and the subscription is not kept.
     */
    private fun getShifts() {

        var id = if (SessionPrefs.getInstance().isAdmin) {
            SessionPrefs.getInstance().userId
        } else {
            SessionPrefs.getInstance().adminId
        }
        val call = APIService.getEmployeeApi().getShifts(
            id,
            null,
            null
        )
        call.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(Consumer { shiftResponse ->
                if (shiftResponse.success == "1") {
                    // A null or empty shift list leaves spinnerDialogShift as it was and shows
                    // nothing, unlike the branch list, which shows the server message.
                    shiftResponse.data?.let {
                        if (!it.isNullOrEmpty()) {
                            spinnerDialogShift = SpinnerDialog(
                                context as Activity?,
                                it,
                                "Select Shift"
                            )
                            spinnerDialogShift?.bindOnSpinnerListener(object :
                                SpinnerDialog.OnSpinnerItemClick<ShiftModel> {
                                // A pick updates both the display name and the id that submit
                                // sends.
                                override fun onClick(item: ShiftModel) {
                                    shift.set(item.shiftName)
                                    shiftId.set(item.id)
                                }
                            })
                        }
                    }
                } else {
                    Toast.makeText(context, shiftResponse.message, Toast.LENGTH_SHORT).show()
                }
            }, Consumer { throwable ->
                Log.e("Shift", "getShifts: ", throwable)
                if (throwable is IOException) {
                    Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Always asks for the admin id's branches. A success with a non-empty list builds the pick
     * dialog; an empty list or a failure flag shows the server message as a toast.
     */
    fun getBranches() {
        val call = APIService.getEmployeeApi().getBranches(
            SessionPrefs.getInstance().adminId, null, null
        )
        call.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(Consumer { branchPojo ->
                if ("1".equals(branchPojo.success, true)) {
                    if (!branchPojo.branches.isNullOrEmpty()) {
                        // The branch list is copied into a new ArrayList before it is handed to
                        // the dialog, and the !! relies on the non-empty check just above.
                        spinnerDialog1 = SpinnerDialog(
                            context as Activity?,
                            ArrayList(branchPojo.branches!!),
                            "Select Branch"
                        )
                        spinnerDialog1!!.bindOnSpinnerListener(object :
                            SpinnerDialog.OnSpinnerItemClick<Branch> {
                            // A pick sets both the display text, which is what submit sends, and
                            // branchId.
                            override fun onClick(item: Branch) {
                                branch.set(item.branch)
                                branchId.set(item.id)
                            }
                        })
                    } else {
                        Toast.makeText(context, branchPojo.message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(context, branchPojo.message, Toast.LENGTH_SHORT).show()
                }
            }, Consumer { throwable ->
                Log.e("add Employee", throwable.localizedMessage, throwable)
                if (throwable is IOException) {
                    Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Single submit entry for the form: the mode depends only on whether employeeModel was passed
     * in, not on the isUpdateEmployee flag.
     */
    fun checkModel() {
        if (employeeModel != null) {
            editEmployee()
        } else {
            onRegister()
        }
    }
}
