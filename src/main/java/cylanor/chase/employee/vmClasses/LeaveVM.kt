/*
 * Backs a leave screen with three modes: creating a new leave, editing an existing one, and
 * viewing one for approval or rejection. The constructor loads leave types into the spinner and
 * picks the mode from whether a Leaves is passed, the session role and the action string, which is
 * stored in the companion and so shared by all instances. The pickers and spinner callback write
 * raw values into observable fields along with display copies. dialogOpen validates the form and
 * shows a confirmation dialog whose confirm button routes to leaveAdd or leaveUpdate.
 * onRejectClick and onLeaveAcceptClick post a status change for the shown leave.
 */
package cylanor.chase.employee.vmClasses

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

import com.google.android.material.snackbar.Snackbar
import com.fenvezo.core.utils.LPLUtils
import com.fenvezo.core.utils.NetworkUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import org.joda.time.Duration

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.Leaves
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils
import cylanor.chase.employee.widgets.MyDatePicker
import cylanor.chase.employee.widgets.MyTimePicker

class LeaveVM(context: Context, mRoot: View?, editingLeave: Leaves?, mSpinner: Spinner?, action: String?) : BaseObservable() {
    internal var context: Context
    private val root: View?
    var leaves: Leaves?
    private val dateFrom = ObservableField<String>()
    private val dateTo = ObservableField<String>()
    /**
     * Raw time sent to the API as is; timeFromFormatted holds the display copy.
     */
    private val timeFrom = ObservableField<String>()
    private val timeTo = ObservableField<String>()
    /**
     * Written only by onItemSelected, so the API receives whatever type the spinner last reported,
     * or null if no selection callback has fired.
     */
    private val typeOfLeave = ObservableField<String>()
    /**
     * Takes the leave's new status ("1" or "2") after a successful accept or reject.
     */
    var mStatus: String? = ""
    private val btnDisable = ObservableField<Boolean>(false)
    private val spinner: Spinner?
    private val disposable = CompositeDisposable()
    val btnText = ObservableField<String>()
    /**
     * Stays empty until both dates are set, then reads like "3 Days".
     */
    val totalDays = ObservableField<String>("")
    val dateFromFormatted = ObservableField<String>()
    val dateToFormatted = ObservableField<String>()
    val timeFromFormatted = ObservableField<String>()
    val timeToFormatted = ObservableField<String>()
    val reason = ObservableField<String>()
    val reasonRejection = ObservableField<String>()
    val reasonRejectionVis = ObservableField<Boolean>(false)
    val officialWork = ObservableField<String>("")
    val enable = ObservableField<Boolean>(false)
    /**
     * In view mode for a pending leave, true for an admin or for a sub-admin with leave
     * permission, and false for an employee.
     */
    val linearDisable = ObservableField<Boolean>(false)
    private val timeInActive = ObservableField<Boolean>(false)
    val textOfSpinner = ObservableField<String>()
    /**
     * True only in view mode, where the leave type is shown as text from textOfSpinner.
     */
    val visOfSpnTV = ObservableField<Boolean>(false)
    /**
     * True when the leave type is "Short Leave" or "Half Day Leave" (case ignored), the two types
     * that carry times.
     */
    val showLeaveTiming = ObservableField<Boolean>(false)
    /**
     * Set only when a viewed leave is still pending (status "0").
     */
    val btnSelected = ObservableField<Boolean>(false)
    val allowanceVisible = ObservableField<Boolean>(false)
    /**
     * Gates dialogOpen, leaveAdd and leaveUpdate. It is true for a new leave or an employee edit
     * and false in view mode, where those methods return at once.
     */
    private var clickable = false


    init {
        // Starts editable; setDataToView turns it off for the read-only mode.
        enable.set(true)
        this.spinner = mSpinner
        this.context = context
        this.leaves = editingLeave
        // Requested before action is stored on the next line. This is fine because the result is
        // posted to the main thread and so runs only after this init block has finished.
        getLeaveTypes()
        // Static field, so the action of the most recently constructed LeaveVM is what every
        // instance later compares against.
        LeaveVM.action = action
        // No leave means a new request. An employee with the updateLeave action gets edit mode;
        // every other combination, including admins, gets view mode.
        if (this.leaves != null) {
            when {
                SessionPrefs.getInstance().isEmployee -> {
                    if ("cylanor.my.employee.tracker.activities.LeaveActivity.updateLeave".equals(action, true)) {
                        clickable = true
                        setdataToUpdate()
                    } else {
                        // The context must be an Activity here, since setDataToView sets its
                        // title.
                        setDataToView(context as Activity, leaves)
                    }
                }
                else -> {
                    setDataToView(context as Activity, leaves)
                }
            }

        } else {
            // New leave: editing is enabled and the rejection reason and spinner text are hidden.
            visOfSpnTV.set(false)
            reasonRejectionVis.set(false)
            btnDisable.set(true)
            clickable = true
        }
        // root is assigned last; nothing called earlier in init reads it.
        root = mRoot
    }

    /**
     * Fills the read-only mode. Status "1" shows approved and hides the rejection reason. Status
     * "2" shows rejected and keeps the reason visible. Status "0" shows waiting and sets
     * linearDisable by role. Any other status leaves btnText unset.
     */
    private fun setDataToView(context: Activity, leaves: Leaves?) {
        visOfSpnTV.set(true)
        context.title = "Check Leave"
        reasonRejectionVis.set(true)
        clickable = false
        if (leaves?.status.equals("1", true)) {
            btnText.set("Leave Approved")
            timeInActive.set(true)
            reasonRejectionVis.set(false)
        } else if (leaves?.status.equals("2", true)) {
            btnText.set("Leave Rejected")
            btnDisable.set(false)
        } else if (leaves?.status.equals("0", true)) {
            btnText.set("Waiting for Approval")
            btnSelected.set(true)
            reasonRejectionVis.set(false)
            // Roles are checked in order, so a session that reports admin never reaches the
            // employee or sub-admin checks.
            if (SessionPrefs.getInstance().isAdmin) {
                linearDisable.set(true)
            } else if (SessionPrefs.getInstance().isEmployee) {
                linearDisable.set(false)
            } else if (SessionPrefs.getInstance().isSubAdmin && SessionPrefs.getInstance().hasPermissionLeave()) {
                linearDisable.set(true)
            }
        }
        this.enable.set(false)
        this.textOfSpinner.set(leaves?.type_of_leave)
        if ("Short Leave".equals(leaves?.type_of_leave, true) || "Half Day Leave".equals(leaves?.type_of_leave, true)) {
            this.showLeaveTiming.set(true)
        } else this.showLeaveTiming.set(false)
        // Times are copied only when the leave has a non-empty formatted time; otherwise the time
        // fields keep their previous (initially null) values.
        if (!android.text.TextUtils.isEmpty(leaves?.getFormattedTimeFrom())) {
            timeFrom.set(leaves?.timeFrom)
            timeFromFormatted.set(leaves?.getFormattedTimeFrom())
        }
        if (!android.text.TextUtils.isEmpty(leaves?.getFormattedTimeTo())) {
            timeTo.set(leaves?.timeTo)
            timeToFormatted.set(leaves?.getFormattedTimeTo())
        }
        reasonRejection.set(leaves?.reason)
        dateFrom.set(leaves?.date_from)
        this.dateFromFormatted.set(leaves?.getFormattedDateFrom())
        dateTo.set(leaves?.date_to)
        this.dateToFormatted.set(leaves?.getFormattedDateTo())
        reason.set(leaves?.leave_reason)
        // An empty official_work is shown as "No Official Work" in view mode.
        if (TextUtils.isEmpty(leaves?.official_work)) {
            officialWork.set("No Official Work")
        } else officialWork.set(leaves?.official_work)
        // Runs after dateFrom and dateTo are filled, so a viewed leave shows its day count, for
        // example from the 3rd to the 5th gives "3 Days".
        calculateDays()
    }

    /**
     * Fills the editable copy of an existing leave. It does not change visibility flags or
     * clickable, which init already set, and does not call calculateDays, so totalDays stays empty
     * until a date is picked again.
     */
    private fun setdataToUpdate() {
        this.textOfSpinner.set(leaves?.type_of_leave)
        if ("Short Leave".equals(leaves?.type_of_leave, true) || "Half Day Leave".equals(leaves?.type_of_leave, true)) {
            this.showLeaveTiming.set(true)
        } else this.showLeaveTiming.set(false)
        if (!android.text.TextUtils.isEmpty(leaves?.getFormattedTimeFrom())) {
            timeFrom.set(leaves?.timeFrom)
            timeFromFormatted.set(leaves?.getFormattedTimeFrom())
        }
        if (!android.text.TextUtils.isEmpty(leaves?.getFormattedTimeTo())) {
            timeTo.set(leaves?.timeTo)
            timeToFormatted.set(leaves?.getFormattedTimeTo())
        }
        reasonRejection.set(leaves?.reason)
        dateFrom.set(leaves?.date_from)
        this.dateFromFormatted.set(leaves?.getFormattedDateFrom())
        dateTo.set(leaves?.date_to)
        this.dateToFormatted.set(leaves?.getFormattedDateTo())
        reason.set(leaves?.leave_reason)
        if (TextUtils.isEmpty(leaves?.official_work)) {
            // While editing, an empty official_work becomes an empty string, so the field starts
            // blank and "No Official Work" is not sent back as the value.
            if ("cylanor.my.employee.tracker.activities.LeaveActivity.updateLeave".equals(action, true)) {
                officialWork.set("")
            } else {
                officialWork.set("No Official Work")
            }
        } else officialWork.set(leaves?.official_work)

    }

    /**
     * Fetches leave types on the io scheduler and binds them to the spinner on the main thread.
     * dialogOpen treats spinner position 0 as "no type chosen", so the first entry of this list
     * can never be submitted.
     */
    private fun getLeaveTypes() {
        disposable.add(APIService.getEmployeeApi().getLeaveTypes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ leaveTypeResponse ->
                    if (leaveTypeResponse != null && leaveTypeResponse.leaveTypes != null) {
                        val adapter = ArrayAdapter(this.context,
                                android.R.layout.simple_list_item_1, leaveTypeResponse.leaveTypes)
                        spinner?.adapter = adapter
                        // In edit mode the leave's current type is passed to
                        // LPLUtils.setSpinnerText once the adapter exists; before this point the
                        // spinner has no items to match.
                        if (leaves != null && "cylanor.my.employee.tracker.activities.LeaveActivity.updateLeave".equals(action, true)) {
                            LPLUtils.setSpinnerText(spinner, leaves?.type_of_leave)

                        }
                    } else {
                        // A null response or a null leaveTypes list leaves the spinner without an
                        // adapter.
                        Toast.makeText(context, "Unable to get Leave Types.", Toast.LENGTH_SHORT).show()
                    }

                }, { throwable ->
                    Log.e(TAG, "getLeaveTypes: ", throwable)
                    // IOException maps to the no_internet string; other errors show their
                    // localized message.
                    if (throwable is IOException) {
                        Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                    }

                }))

    }

    /**
     * Spinner selection callback. It requires the adapter items to be Strings (the cast fails
     * otherwise) and keeps the timing rows and typeOfLeave in step with the chosen type.
     */
    fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val `val` = parent.selectedItem as String
        if ("Short Leave".equals(`val`, true) || "Half Day Leave".equals(`val`, true)) {
            this.showLeaveTiming.set(true)
        } else this.showLeaveTiming.set(false)

        typeOfLeave.set(`val`)
    }

    /**
     * Needs an AppCompatActivity context to show the picker. On selection it stores the raw date,
     * its formatted copy from M.getFormattedDate, and a recomputed day count.
     */
    fun openDatePickerFrom() {
        val disableAppoint = MyDatePicker()
        disableAppoint.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
            override fun onDateSelect(mDate: String) {
                super.onDateSelect(mDate)
                dateFrom.set(mDate)
                dateFromFormatted.set(M.getFormattedDate(dateFrom.get()))
                calculateDays()
            }
        })
        disableAppoint.setDateLimited(true)
        disableAppoint.show((this.context as AppCompatActivity).supportFragmentManager, "DATE_PICKER")
    }

    fun openDatePickerTo() {
        val disableAppoint = MyDatePicker()
        disableAppoint.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
            override fun onDateSelect(mDate: String) {
                super.onDateSelect(mDate)
                dateTo.set(mDate)
                dateToFormatted.set(M.getFormattedDate(dateTo.get()))
                calculateDays()
            }
        })
        disableAppoint.setDateLimited(true)
        disableAppoint.show((this.context as AppCompatActivity).supportFragmentManager, "DATE_PICKER")
    }

    /**
     * Both dates are parsed as yyyy-MM-dd in UTC, so no daylight-saving shift makes a day shorter
     * than 24 hours and standardDays counts whole days exactly. The count is inclusive: the same
     * date twice gives 0 + 1, "1 Days". A To date two days before From gives -2 + 1, "-1 Days". If
     * either date is empty, the previous totalDays is kept.
     */
    private fun calculateDays() {
        if (!android.text.TextUtils.isEmpty(dateFrom.get()) && !android.text.TextUtils.isEmpty(dateTo.get())) {
            val formatter = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd").withZoneUTC()
            val startdate = formatter.parseDateTime(dateFrom.get())
            val enddate = formatter.parseDateTime(dateTo.get())
            val dur = Duration(startdate, enddate)
            val diff = dur.standardDays
            totalDays.set(("${diff + 1} ") + "Days")
        }

    }

    /**
     * Stores the raw and formatted time only; times do not affect the day count.
     */
    fun openTimePickerFrom() {
        val disableAppoint = MyTimePicker()
        disableAppoint.setTimePickerResultListener(object : MyTimePicker.TimePickerResultListener() {
            override fun onTimeSelect(mTime: String) {
                super.onTimeSelect(mTime)
                timeFrom.set(mTime)
                timeFromFormatted.set(M.getFormattedTime(timeFrom.get()))

            }
        })
        disableAppoint.show((this.context as AppCompatActivity).supportFragmentManager, "TIME_PICKER")
    }

    fun openTimePickerTo() {
        val disableAppoint = MyTimePicker()
        disableAppoint.setTimePickerResultListener(object : MyTimePicker.TimePickerResultListener() {
            override fun onTimeSelect(mTime: String) {
                super.onTimeSelect(mTime)
                timeTo.set(mTime)
                timeToFormatted.set(M.getFormattedTime(timeTo.get()))
            }
        })
        disableAppoint.show((this.context as AppCompatActivity).supportFragmentManager, "TIME_PICKER")
    }

    /**
     * Checks run in order: clickable, From date, To date, leave type, then reason, and only the
     * first failure is reported. The confirm button stays disabled until the checkbox is ticked,
     * and unticking disables it again with a prompt.
     */
    fun dialogOpen() {
        if (!clickable) {
            return
        }

        if (android.text.TextUtils.isEmpty(dateFrom.get())) {
            Toast.makeText(context, "Select Date From", Toast.LENGTH_SHORT).show()
            return
        } else if (android.text.TextUtils.isEmpty(dateTo.get())) {
            Toast.makeText(context, "Select Date To", Toast.LENGTH_SHORT).show()
            return
        } else if (spinner != null && spinner.selectedItemPosition == 0) {
            Toast.makeText(context, "Select Leave Type", Toast.LENGTH_SHORT).show()
            return
        }
        if (android.text.TextUtils.isEmpty(reason.get())) {
            if (root != null)
                Snackbar.make(root, "Enter Leave Reason", Snackbar.LENGTH_LONG).show()
            return
        }
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.poopup_confirm_leave)
        // Widens the dialog window to the full screen width through its attributes.
        val mflag = dialog.window?.attributes
        mflag?.width = WindowManager.LayoutParams.MATCH_PARENT

        val btnClose = dialog.findViewById<ImageView>(R.id.close)
        val checkBox = dialog.findViewById<CheckBox>(R.id.checkBox)
        val edit = dialog.findViewById<Button>(R.id.edit)
        val confirm = dialog.findViewById<Button>(R.id.confirm)
        val progressBar: ProgressBar = dialog.findViewById<ProgressBar>(R.id.progressBar2)
        confirm.isEnabled = false
        btnClose.setOnClickListener {
            dialog.dismiss()
        }
        edit.setOnClickListener {
            dialog.dismiss()
        }
        checkBox.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                confirm.isEnabled = true
            } else {
                Toast.makeText(context, "Confirm Leave details", Toast.LENGTH_SHORT).show()
                confirm.isEnabled = false
            }
        }

        confirm.setOnClickListener {
            // Disabled on tap so one tap sends one request. Re-ticking the checkbox re-enables it,
            // and the dialog itself is never dismissed by confirm.
            confirm.isEnabled = false
            // The shared action string decides between sending a new leave and updating the
            // existing one.
            if ("cylanor.my.employee.tracker.activities.LeaveActivity.updateLeave".equals(action, true)) {
                leaveUpdate(progressBar)
            } else {
                leaveAdd(progressBar)
            }
        }
        dialog.show()
    }

    /**
     * Repeats the dialogOpen checks in the same order before sending. An empty leave id marks the
     * request as a new leave. Nothing is sent when NetworkUtils reports no connection.
     */
    private fun leaveAdd(progressBar: ProgressBar) {
        if (!clickable) {
            return
        }

        if (android.text.TextUtils.isEmpty(dateFrom.get())) {
            Toast.makeText(context, "Select Date From", Toast.LENGTH_SHORT).show()
            return
        } else if (android.text.TextUtils.isEmpty(dateTo.get())) {
            Toast.makeText(context, "Select Date To", Toast.LENGTH_SHORT).show()
            return
        } else if (spinner != null && spinner.selectedItemPosition == 0) {
            Toast.makeText(context, "Select Leave Type", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(reason.get())) {
            if (root != null)
                Snackbar.make(root, "Enter Leave Reason", Snackbar.LENGTH_LONG).show()
            return
        }
        if (NetworkUtils.isConnectionAvailable(context, true)) {
            val call = APIService.getEmployeeApi().addLeave(
                    SessionPrefs.getInstance().getUserId(),
                    "",
                    dateFrom.get(),
                    dateTo.get(),
                    typeOfLeave.get(),
                    "",
                    officialWork.get(),
                    reason.get(),
                    timeFrom.get(),
                    timeTo.get()
            )
            progressBar.visibility = View.VISIBLE
            call.enqueue(object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    progressBar.visibility = View.GONE

                    // body is null for a non-success HTTP code. In that case only the error body
                    // is logged and the progress bar hidden, and the confirm button stays
                    // disabled.
                    val body = response.body()
                    // Reading the error body can throw, so it is wrapped and only logged.
                    try {
                        val responseBody = response.errorBody()
                        val string = responseBody?.string()
                        Log.d(TAG, "onResponse: $string")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    body?.apply {
                        // A success value of "1" (case ignored) closes the screen; any other value
                        // shows the server message on root.
                        if ("1".equals(this.success, true)) {
                            (context as Activity).finish()
                        } else {
                            progressBar.visibility = View.GONE
                            if (root != null)
                                Snackbar.make(root, "" + this.message, Snackbar.LENGTH_LONG).show()

                        }
                    }
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    progressBar.visibility = View.GONE

                    if (t is IOException) {
                        if (root != null)
                            SnackBarUtils.show(root, R.string.no_internet)
                    } else {
                        if (root != null)
                            SnackBarUtils.show(root, t.localizedMessage)
                    }
                }

            })


        }

    }

    /**
     * Same checks and request as leaveAdd, except it sends the existing leave's id so the same
     * addLeave endpoint updates that leave instead of creating one.
     */
    private fun leaveUpdate(progressBar: ProgressBar) {
        if (!clickable) {
            return
        }

        if (android.text.TextUtils.isEmpty(dateFrom.get())) {
            Toast.makeText(context, "Select Date From", Toast.LENGTH_SHORT).show()
            return
        } else if (android.text.TextUtils.isEmpty(dateTo.get())) {
            Toast.makeText(context, "Select Date To", Toast.LENGTH_SHORT).show()
            return
        } else if (spinner != null && spinner.selectedItemPosition == 0) {
            Toast.makeText(context, "Select Leave Type", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(reason.get())) {
            if (root != null)
                Snackbar.make(root, "Enter Leave Reason", Snackbar.LENGTH_LONG).show()
            return
        }
        if (NetworkUtils.isConnectionAvailable(context, true)) {
            val call = APIService.getEmployeeApi().addLeave(
                    SessionPrefs.getInstance().getUserId(),
                    leaves?.id,
                    dateFrom.get(),
                    dateTo.get(),
                    typeOfLeave.get(),
                    "",
                    officialWork.get(),
                    reason.get(),
                    timeFrom.get(),
                    timeTo.get()
            )
            progressBar.visibility = View.VISIBLE
            call.enqueue(object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    progressBar.visibility = View.GONE

                    val body = response.body()
                    try {
                        val responseBody = response.errorBody()
                        val string = responseBody?.string()
                        Log.d(TAG, "onResponse: $string")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    body?.apply {
                        // On success the screen is finished and the server message is also shown
                        // on root.
                        if ("1".equals(this.success, true)) {
                            (context as Activity).finish()
                            if (root != null)
                                Snackbar.make(root, "" + this.message, Snackbar.LENGTH_LONG).show()
                        } else {
                            progressBar.visibility = View.GONE
                            if (root != null)
                                Snackbar.make(root, "" + this.message, Snackbar.LENGTH_LONG).show()

                        }
                    }
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    progressBar.visibility = View.GONE

                    if (t is IOException) {
                        if (root != null)
                            SnackBarUtils.show(root, R.string.no_internet)
                    } else {
                        if (root != null)
                            SnackBarUtils.show(root, t.localizedMessage)
                    }
                }

            })


        }

    }

    /**
     * Opens a dialog asking for a rejection reason. Save refuses an empty reason, then posts
     * status "2" with that reason for this leave's id.
     */
    fun onRejectClick() {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_reason)
        val mflag = dialog.window?.attributes
        mflag?.width = WindowManager.LayoutParams.MATCH_PARENT

        val btnClose = dialog.findViewById<ImageView>(R.id.close)
        val reasonReject = dialog.findViewById<EditText>(R.id.reasonReject)

        val save = dialog.findViewById<Button>(R.id.save)
        val cancel = dialog.findViewById<Button>(R.id.cancel)

        btnClose.setOnClickListener {
            dialog.dismiss()
        }
        cancel.setOnClickListener {
            dialog.dismiss()
        }

        save.setOnClickListener {
            if (TextUtils.isEmpty(reasonReject.text.toString())) {
                Toast.makeText(context, "Enter Reason", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            APIService.getEmployeeApi().updateLeaveStatus(leaves?.id, "2", reasonReject.text.toString()).enqueue(object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    val body = response.body()
                    body?.apply {
                        if ("1".equals(this.success, true)) {
                            // The local leave and mStatus are updated before leaving, so code
                            // holding this object sees the rejected status.
                            leaves?.status = "2"
                            mStatus = leaves?.status
                            (context as Activity).onBackPressed()
                            Toast.makeText(context, "Leave Rejected.", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(context, "" + this.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    if (t is IOException) {
                        root?.let { Snackbar.make(it, R.string.no_internet, Snackbar.LENGTH_SHORT).show() }

                    } else {
                        root?.let { Snackbar.make(it, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show() }
                    }
                }

            })
        }


        dialog.show()
    }


    /**
     * Opens a confirmation dialog. Save posts status "1" with an empty reason for this leave's id
     * and, on success, records the approval locally and goes back.
     */
    fun onLeaveAcceptClick() {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_acceptance)
        val mflag = dialog.window?.attributes
        mflag?.width = WindowManager.LayoutParams.MATCH_PARENT

        val btnClose = dialog.findViewById<ImageView>(R.id.close)
        val textView15 = dialog.findViewById<TextView>(R.id.textView15)
        textView15.text = "Are you sure you want to Approve this Leave ? "

        val save = dialog.findViewById<Button>(R.id.save)

        btnClose.setOnClickListener {
            dialog.dismiss()
        }

        save.setOnClickListener {
            APIService.getEmployeeApi().updateLeaveStatus(leaves?.id, "1", "").enqueue(object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    val body = response.body()
                    body?.apply {
                        if ("1".equals(this.success, true)) {
                            leaves?.status = "1"
                            mStatus = leaves?.status
                            (context as Activity).onBackPressed()
                            Toast.makeText(context, "Leave Approved.", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(context, "" + this.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    if (t is IOException) {
                        root?.let { Snackbar.make(it, R.string.no_internet, Snackbar.LENGTH_SHORT).show() }

                    } else {
                        root?.let { Snackbar.make(it, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show() }
                    }
                }

            })
        }


        dialog.show()
    }

    companion object {

        /**
         * Set by each constructor. Every comparison with the updateLeave string in this class
         * reads this shared value, not one held per instance.
         */
        internal var action:String? = null
        private var TAG = "LeaveVM"
    }

}
