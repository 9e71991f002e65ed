/*
 * Shows a route plan form in one of three modes, chosen by the launching Intent's action: no
 * action creates a plan, "update" edits a passed model, and "view" shows it read-only with approve
 * and reject controls. onCreate wires the date pickers and buttons, picks the mode, then calls
 * setData to fill the form from the model; in view mode handleView runs first. Picked dates go
 * into start and end, and employees picked in SelectableEmployeeActivity come back through
 * onActivityResult into selected and selectedIds. assignRoute sends all of this, with the form
 * text, to setRoutePlan, while respond posts an approval status and reruns handleView on success.
 * onBackPressed returns position and the last shown status to the caller, and every request is
 * held in one CompositeDisposable that onDestroy clears.
 */
package cylanor.chase.employee.activities

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputEditText
import com.fenvezo.core.utils.LPLUtils
import com.fenvezo.core.utils.NetworkUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.admin.SelectableEmployeeActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.RouteListResponse
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.L
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils
import cylanor.chase.employee.widgets.MyDatePicker

class AddRoutePlanActivity : BaseActivity() {

    /**
     * Raw date strings as returned by the picker or read from the model. The buttons show a copy
     * formatted by M.getFormattedDate, but these unformatted values are what assignRoute validates
     * and sends.
     */
    var start: String? = null
    var end: String? = null
    /**
     * Holds every pending API subscription so that onDestroy can drop them all at once.
     */
    private val disposable = CompositeDisposable()
    /**
     * Plan passed in by startView or startUpdate. It is null in add mode, which makes setData skip
     * its prefill branch.
     */
    private var model: RouteListResponse.RouteListModel? = null
    /**
     * Stays empty in add mode and is set from the model's id in view and update mode, so
     * setRoutePlan and updateRoutePlanStatus receive either "" or that id.
     */
    private var routeId: String = ""
    private var action: String? = null
    /**
     * Echoed back in the result Intent. It is -1 unless the launching Intent carries a "position"
     * extra, which none of the three launchers here add.
     */
    private var position = -1
    /**
     * Status returned by onBackPressed. Only handleView assigns it, so outside view mode the
     * caller gets the initial "".
     */
    private var mStatus: String? = ""

    companion object {
        private const val TAG = "AddRoutePlanActivity"

        /**
         * Launches add mode: there is no model and no action, so onCreate falls through to its
         * else branch.
         */
        fun start(context: Context) {
            val intent = Intent(context, AddRoutePlanActivity::class.java)
            context.startActivity(intent)
        }

        fun startView(context: Context, model: RouteListResponse.RouteListModel) {
            val intent = Intent(context, AddRoutePlanActivity::class.java)
            intent.apply {
                putExtra("model", model)
                // Inside apply the receiver is the Intent, so this sets Intent.action, which
                // onCreate later reads back. startUpdate does the same with "update".
                action = "view"
            }
            context.startActivity(intent)
        }

        fun startUpdate(context: Context, model: RouteListResponse.RouteListModel) {
            val intent = Intent(context, AddRoutePlanActivity::class.java)
            intent.apply {
                putExtra("model", model)
                action = "update"
            }
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are read before anything else because setData and handleView both depend on model
        // and action.
        model = intent.getParcelableExtra("model")
        position = intent.getIntExtra("position", -1)
        action = intent.action
        setContentView(R.layout.activity_add_route_plan)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<AppCompatButton>(R.id.startDate)?.setOnClickListener {

            val datePicker = MyDatePicker()
            datePicker.setDatePickerResultListener(object :
                MyDatePicker.DatePickerResultListener() {
                override fun onDateSelect(date: String) {
                    super.onDateSelect(date)
                    findViewById<AppCompatButton>(R.id.startDate)?.text =
                        M.getFormattedDate(date)
                    start = date
                }
            })
            // Only the start picker is given setDateLimited(true); the end picker below is shown
            // without it.
            datePicker.setDateLimited(true)
            datePicker.show(supportFragmentManager, "DATE_PICKER")
        }

        findViewById<AppCompatButton>(R.id.endDate)?.setOnClickListener {

            val datePicker = MyDatePicker()
            datePicker.setDatePickerResultListener(object :
                MyDatePicker.DatePickerResultListener() {
                override fun onDateSelect(date: String) {
                    super.onDateSelect(date)
                    findViewById<AppCompatButton>(R.id.endDate)?.text =
                        M.getFormattedDate(date)
                    end = date
                }
            })
            datePicker.show(supportFragmentManager, "DATE_PICKER")
        }

        findViewById<AppCompatButton>(R.id.cancel)?.setOnClickListener {
            cancel(it)
        }
        // The network check here and the one inside assignRoute must both return true before any
        // request is sent.
        findViewById<AppCompatButton>(R.id.assign)?.setOnClickListener {

            if (NetworkUtils.isConnectionAvailable(this@AddRoutePlanActivity, true)) {
                assignRoute(it)
            }
        }

        // Sets the first visibility of the employee picker by role. When a model was passed in,
        // setData later overrides it from the model's user_type.
        if (SessionPrefs.getInstance().isEmployee) {
            findViewById<AppCompatButton>(R.id.addEmployee)?.visibility = View.GONE
        } else findViewById<AppCompatButton>(R.id.addEmployee)?.visibility = View.VISIBLE

        // Matching ignores case, so an action of "VIEW" also selects view mode. If view or update
        // arrives without a model, the title is left unchanged.
        when {
            "view".equals(action, true) -> {
                if (model != null) {
                    // The check above rules out a null model, but a model whose id is null still
                    // throws here.
                    routeId = model?.id!!
                    // handleView runs before setData, so in view mode it is setData's addEmployee
                    // visibility rule, based on user_type, that stays in effect.
                    handleView()
                    title = getString(R.string.route_plan_detail)
                }
            }
            "update".equals(action, true) -> {
                if (model != null) {
                    routeId = model?.id!!
                    findViewById<AppCompatButton>(R.id.assign)?.text =
                        (getString(R.string.update))
                    title = "Update Route Plan"
                }
            }
            else -> {
                title = "Add Route Plan"
            }
        }
        // Runs in every mode. In add mode it only wires the employee picker, with no preset list.
        setData()
    }

    /**
     * Passed to SelectableEmployeeActivity as the preselected list and replaced by its result.
     * Although declared after onCreate, it is initialized during construction, so it exists before
     * onCreate runs.
     */
    private val selected = arrayListOf<EmployeeModel>()
    private fun setData() {

        if (model != null) {
            start = model!!.start_date
            end = model?.end_date
            findViewById<AppCompatButton>(R.id.startDate)?.text =
                M.getFormattedDate(start)
            findViewById<AppCompatButton>(R.id.endDate)?.text =
                M.getFormattedDate(end)

            findViewById<TextInputEditText>(R.id.location)?.setText(model?.location)
            // An empty or null message is shown as "-", and that "-" is what assignRoute sends if
            // the form is submitted unchanged.
            if (TextUtils.isEmpty(model?.message)) {
                findViewById<TextInputEditText>(R.id.message)?.setText("-")
            } else findViewById<TextInputEditText>(R.id.message)?.setText(model?.message)

            // Status "2" reveals the rejection reason fields. It is the same code that handleView
            // labels "Rejected" and that respond sends on reject.
            if ("2".equals(model?.plan_status, true)) {
                findViewById<TextView>(R.id.routeRejectionheading)?.visibility = View.VISIBLE
                findViewById<EditText>(R.id.routeRejectionReason)?.visibility = View.VISIBLE
                (findViewById<EditText>(R.id.routeRejectionReason)?.setText(model?.reason))

            } else {
                findViewById<TextView>(R.id.routeRejectionheading)?.visibility = View.GONE
                findViewById<EditText>(R.id.routeRejectionReason)?.visibility = View.GONE

            }
            findViewById<TextInputEditText>(R.id.planType)?.setText(model?.route_plan)
            if ("admin".equals(model?.user_type, true)) {
                findViewById<AppCompatButton>(R.id.addEmployee)?.visibility = View.VISIBLE
            } else {
                findViewById<AppCompatButton>(R.id.addEmployee)?.visibility = View.GONE
            }

            // Cleared first so a rerun does not duplicate entries. A null users list leaves
            // selected empty.
            selected.clear()
            model!!.users?.let { selected.addAll(it) }
            // In this branch the picker gets the model's users list. The cast requires that list
            // to be an ArrayList or null; any other List type throws ClassCastException.
            findViewById<AppCompatButton>(R.id.addEmployee)?.setOnClickListener {
                SelectableEmployeeActivity.start(
                    this,
                    model?.users as ArrayList<EmployeeModel>?,
                    action,
                    "Add Employees",
                    selected
                )
            }
            // Returning here keeps the add-mode listener below from replacing the one just set.
            return
        }

        findViewById<AppCompatButton>(R.id.addEmployee)?.setOnClickListener {
            SelectableEmployeeActivity.start(this, null, action, "Added Employees", selected)
        }
    }

    /**
     * Makes the form read-only and shows the status and the approve and reject controls. It runs
     * from onCreate in view mode and again from respond after a successful change, so every step
     * resets state from model.
     */
    private fun handleView() {
        findViewById<AppCompatButton>(R.id.startDate)?.isEnabled = false
        findViewById<AppCompatButton>(R.id.endDate)?.isEnabled = false
        findViewById<TextInputEditText>(R.id.location)?.isEnabled = false
        findViewById<TextInputEditText>(R.id.message)?.isEnabled = false
        findViewById<TextInputEditText>(R.id.planType)?.isEnabled = false

        if (model?.users != null && model?.users?.isNotEmpty() == true) {
            findViewById<AppCompatButton>(R.id.addEmployee)?.visibility = View.VISIBLE
        } else {
            findViewById<AppCompatButton>(R.id.addEmployee)?.visibility = View.GONE
        }

        findViewById<AppCompatButton>(R.id.addEmployee)?.text =
            "View Employees"

        findViewById<LinearLayout>(R.id.employeeActionLayout)?.visibility = View.GONE
        // Approve/reject panel by role: employees never see it, sub-admins see it only with route
        // plan permission, and everyone else sees it. The status switch below may still hide it.
        if (SessionPrefs.getInstance().isEmployee) {
            findViewById<LinearLayout>(R.id.adminActionLayout)?.visibility = View.GONE
        } else if (SessionPrefs.getInstance().isSubAdmin) {
            if (SessionPrefs.getInstance().hasPermissionRoutePlan()) {
                findViewById<LinearLayout>(R.id.adminActionLayout)?.visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.adminActionLayout)?.visibility = View.GONE
            }

        } else findViewById<LinearLayout>(R.id.adminActionLayout)?.visibility = View.VISIBLE
        // These listeners are reassigned on every handleView call, so they replace the earlier
        // ones rather than stacking.
        findViewById<AppCompatButton>(R.id.approve).setOnClickListener {
            if (NetworkUtils.isConnectionAvailable(this@AddRoutePlanActivity, true)) {
                respond("1")
            }
        }
        // Reject asks for a reason in a dialog. Only Save sends status "2", with the typed text,
        // which may be empty; close and cancel just dismiss the dialog.
        findViewById<AppCompatButton>(R.id.reject).setOnClickListener {
            if (NetworkUtils.isConnectionAvailable(this@AddRoutePlanActivity, true)) {
                val dialog = Dialog(this@AddRoutePlanActivity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.popup_reason)
                dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
                val close = dialog.findViewById<ImageView>(R.id.close)
                val reasonReject = dialog.findViewById<EditText>(R.id.reasonReject)
                val save = dialog.findViewById<Button>(R.id.save)
                val cancel = dialog.findViewById<Button>(R.id.cancel)
                close.setOnClickListener { dialog.dismiss() }
                cancel.setOnClickListener { dialog.dismiss() }
                save.setOnClickListener {
                    respond("2", reasonReject.text.toString())
                    dialog.dismiss()
                }
                dialog.show()
            }
        }

        // Remembers the shown status for the result Intent built in onBackPressed.
        mStatus = model?.plan_status
        findViewById<AppCompatButton>(R.id.status).visibility = View.VISIBLE
        // Padding is read before the background changes because setBackgroundResource can apply
        // the drawable's own padding. Each branch below restores these four values.
        val paddingBottom = findViewById<AppCompatButton>(R.id.status).paddingBottom
        val paddingLeft = findViewById<AppCompatButton>(R.id.status).paddingLeft
        val paddingRight = findViewById<AppCompatButton>(R.id.status).paddingRight
        val paddingtop = findViewById<AppCompatButton>(R.id.status).paddingTop
        // "1" and "2" hide the admin panel. Any other value, null included, is shown as waiting.
        when (model?.plan_status) {
            "1" -> {
                findViewById<LinearLayout>(R.id.adminActionLayout)?.visibility = View.GONE
                findViewById<AppCompatButton>(R.id.status).text = "Approved"
                findViewById<AppCompatButton>(R.id.status).setBackgroundResource(R.drawable.btn_gradient_green)
                findViewById<AppCompatButton>(R.id.status).setPadding(
                    paddingLeft, paddingtop, paddingRight, paddingBottom
                )

                findViewById<AppCompatButton>(R.id.status).setTextColor(
                    ContextCompat.getColor(
                        this@AddRoutePlanActivity,
                        R.color.white
                    )
                )
            }
            "2" -> {
                findViewById<LinearLayout>(R.id.adminActionLayout)?.visibility = View.GONE
                findViewById<AppCompatButton>(R.id.status).text = "Rejected"
                findViewById<AppCompatButton>(R.id.status).setBackgroundResource(R.drawable.btn_gradient_grey)
                findViewById<AppCompatButton>(R.id.status).setPadding(
                    paddingLeft, paddingtop, paddingRight, paddingBottom
                )

                findViewById<AppCompatButton>(R.id.status).setTextColor(
                    ContextCompat.getColor(
                        this@AddRoutePlanActivity,
                        R.color.colorPrimary
                    )
                )
            }
            else -> {
                findViewById<AppCompatButton>(R.id.status).text = "Waiting for approval"
                findViewById<AppCompatButton>(R.id.status).setBackgroundResource(R.drawable.btn_gradient_grey)
                findViewById<AppCompatButton>(R.id.status).setPadding(
                    paddingLeft, paddingtop, paddingRight, paddingBottom
                )

                findViewById<AppCompatButton>(R.id.status).setTextColor(
                    ContextCompat.getColor(
                        this@AddRoutePlanActivity,
                        R.color.black
                    )
                )
                // While a plan is waiting, admins get the panel whatever the earlier role check
                // chose; sub-admins keep that check's result.
                if (SessionPrefs.getInstance().isAdmin) {
                    findViewById<LinearLayout>(R.id.adminActionLayout)?.visibility =
                        View.VISIBLE
                }
            }
        }

    }

    /**
     * Posts a status for routeId, with reason defaulting to "". For example, approve calls
     * respond("1"); on success model.plan_status becomes "1" and handleView relabels the button
     * "Approved" and hides the panel.
     */
    fun respond(status: String, reason: String = "") {
        val progressDialog = LPLUtils.showProgress(this)

        disposable.add(
            APIService.employeeApi.updateRoutePlanStatus(routeId, status, reason)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    LPLUtils.hideProgress(progressDialog)
                    // The server message is shown whether or not the call succeeded, but only an
                    // exact "1" updates the local model. assignRoute, by contrast, compares
                    // success ignoring case.
                    if (it != null) {
                        if (it.success == "1") {
                            model?.plan_status = status
                            handleView()
                        }
                        SnackBarUtils.show(findViewById(R.id.root), it.message)
                        return@subscribe
                    }
                    SnackBarUtils.show(findViewById(R.id.root), "An unexpected error.")
                }, {
                    LPLUtils.hideProgress(progressDialog)
                    L.e(TAG, "respond: ", it)
                    // An IOException shows the no-internet string; any other error shows its
                    // localized message.
                    if (it is IOException) {
                        SnackBarUtils.show(findViewById(R.id.root), R.string.no_internet)
                    } else SnackBarUtils.show(
                        findViewById(R.id.root),
                        it.localizedMessage
                    )
                })
        )
    }

    /**
     * The parameter is the clicked view, which anchors the validation snackbars.
     */
    private fun assignRoute(it: View) {
        // Both dates are required. TextUtils.isEmpty treats null and "" alike, so a fresh add form
        // stops here until both pickers have been used.
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            SnackBarUtils.show(it, "Please select date.")
            return
        }
        if (TextUtils.isEmpty(findViewById<TextInputEditText>(R.id.location)?.text)) {
            SnackBarUtils.show(it, "Please enter route location.")
            return
        }
        // The recipients depend on role: an employee plans for themselves, while admins and
        // everyone else send selectedIds. selectedIds stays null until a selection result arrives,
        // even when selected was prefilled from the model.
        val userType: String?
        val userIds: String?
        when {
            SessionPrefs.getInstance().isEmployee -> {
                userType = "employees"
                userIds = SessionPrefs.getInstance().userId
            }
            SessionPrefs.getInstance().isAdmin -> {
                userType = "admin"
                userIds = selectedIds
            }
            else -> {
                userType = "sub_admin"
                userIds = selectedIds
            }
        }

        if (NetworkUtils.isConnectionAvailable(this, true)) {
            // Disabled to stop duplicate submissions while the request runs. It is re-enabled
            // on failure.
            findViewById<AppCompatButton>(R.id.assign)?.isEnabled = false
            val progressDialog = LPLUtils.showProgress(this)
            // The arguments are positional, so their order must match setRoutePlan. routeId is ""
            // in add mode.
            disposable.add(
                APIService.employeeApi.setRoutePlan(
                    SessionPrefs.getInstance().userId,
                    findViewById<TextInputEditText>(R.id.planType)?.text.toString(),
                    routeId,
                    findViewById<TextInputEditText>(R.id.message)?.text.toString(),
                    findViewById<TextInputEditText>(R.id.location)?.text.toString(),
                    userType,
                    userIds,
                    start,
                    end,
                    SessionPrefs.getInstance().adminId
                ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe({
                        LPLUtils.hideProgress(progressDialog)
                        if (it != null) {
                            // On success the activity closes through finish directly, so the
                            // result Intent from onBackPressed is not built on this path.
                            if ("1".equals(it.success, true)) {
                                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                                finish()
                            } else {
                                findViewById<AppCompatButton>(R.id.assign)?.isEnabled = true
                                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                            }
                            return@subscribe
                        }
                        // Reached only when the response is null.
                        LPLUtils.hideProgress(progressDialog)
                        findViewById<AppCompatButton>(R.id.assign)?.isEnabled = true
                        Toast.makeText(this, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
                    }, {
                        LPLUtils.hideProgress(progressDialog)
                        Log.e(TAG, "assignRoute: ", it)
                        findViewById<AppCompatButton>(R.id.assign)?.isEnabled = true
                        if (it is IOException) {
                            SnackBarUtils.show(findViewById(R.id.root), R.string.no_internet)
                        } else SnackBarUtils.show(findViewById(R.id.root), it.localizedMessage)
                    })
            )
        }
    }

    /**
     * Home goes through onBackPressed, which finishes the activity; super is still called and its
     * return value is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The Cancel button behaves the same as back; the view argument is unused.
     */
    fun cancel(view: View) {
        onBackPressed()
    }

    /**
     * Replaces the default back behaviour without calling super. It always sets RESULT_OK with
     * position and mStatus, even when nothing changed, then finishes.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("position", position)
        intent.putExtra("status", mStatus)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes pending requests, so their callbacks do not run against the destroyed
        // activity's views.
        disposable.clear()
    }

    /**
     * Comma-joined ids of the selected employees; for example, ids "4" and "9" give "4,9". It is
     * built only in onActivityResult.
     */
    private var selectedIds: String? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 307 with RESULT_OK is handled. A missing "data" list leaves the
        // previous selection and selectedIds as they were.
        if (requestCode == 307 && resultCode == RESULT_OK) {
            val datas = data?.getParcelableArrayListExtra<EmployeeModel>("data")
            if (datas != null) {
                selected.clear()
                selected.addAll(datas)
                selectedIds = TextUtils.join(",", selected.map { it.id })
            }
        }
    }

}
