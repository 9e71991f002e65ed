/*
 * Shows one resignation record and, for users who are not employees, lets them approve or reject
 * it while it is pending. onCreate takes the record from the "model" intent extra or fetches the
 * signed-in user's list and keeps its first entry. Either path ends in handleView, which fills the
 * fields, status, rejection reason and attachments, and wires the Approve and Reject buttons.
 * respond sends a decision to the server; on success it writes the new status into the shared
 * model and calls handleView again to redraw. Every network call joins one CompositeDisposable,
 * which is cleared in onDestroy.
 */
package cylanor.chase.employee.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenvezo.core.utils.LPLUtils
import com.fenvezo.core.utils.NetworkUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import kotlinx.android.synthetic.main.activity_view_resignation.*

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.ResignationModel
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.DialogUtils
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.hide
import cylanor.chase.employee.utils.show
import cylanor.chase.employee.utils.snackBar

class ViewResignationActivity : AppCompatActivity() {
    /**
     * Set in onCreate or loadOwn, and its status is changed by respond. Null means there is
     * nothing to show.
     */
    private var model: ResignationModel? = null
    private var adapter: AttachmentListAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the screen is started through start(context), and when start(context, model)
        // is given a null model.
        model = intent?.getParcelableExtra("model")
        setContentView(R.layout.activity_view_resignation)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Opened without a resignation (from the employee's home or a notification): the employee's latest is shown.
        if (model == null) loadOwn() else handleView()
    }

    /**
     * The request runs on an IO thread and its result is delivered on the main thread, because
     * handleView touches views. An empty or null list leaves model null, so handleView binds
     * nothing. Errors are only logged.
     */
    private fun loadOwn() {
        disposable.add(APIService.getEmployeeApi().getResignation(SessionPrefs.getInstance().userId, M.userType)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                model = it?.data?.firstOrNull()
                handleView()
            }, { Log.e(TAG, "loadOwn: ", it) }))
    }

    /**
     * Although declared below the methods that use it, the property is initialized when the object
     * is constructed, so it exists before onCreate runs.
     */
    private val disposable = CompositeDisposable()
    /**
     * Callers pass "1" to approve and "2" to reject, the same codes handleView maps to "Approved"
     * and "Rejected". Nothing is sent unless the connection check passes. model must be non-null;
     * the only callers are button listeners that handleView wires when a model is set.
     */
    fun respond(status: String, reason: String = "") {
        if (NetworkUtils.isConnectionAvailable(this, true)) {
            val progress = LPLUtils.showProgress(this@ViewResignationActivity)
            this.disposable.add(
                APIService.getEmployeeApi().respondResignation(model!!.id, status, reason).subscribeOn(
                    Schedulers.io()
                ).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    LPLUtils.hideProgress(progress)
                    // The local status changes only when success is exactly "1". For example, an
                    // approval sets status to "1", and handleView then shows "Approved" and hides
                    // actionLayout. On any other reply the server message is still shown, but the
                    // screen keeps its old state.
                    if (it?.success == "1") {
                        model!!.status = status
                        handleView()
                    }
                    this@ViewResignationActivity.rootLayout.snackBar(it?.message)
                }, {
                    LPLUtils.hideProgress(progress)
                    Log.e(TAG, "respond: ", it)
                    // An IOException is reported with a fixed no-internet string. Any other error
                    // shows its own localized message.
                    if (it is IOException)
                        Toast.makeText(this@ViewResignationActivity, R.string.no_internet, Toast.LENGTH_SHORT)
                            .show()
                    else
                        Toast.makeText(this@ViewResignationActivity, it.localizedMessage, Toast.LENGTH_SHORT)
                            .show()
                })
            )
        }
    }

    private fun handleView() {
        // With no resignation (an employee who has none), the screen stays unbound and no buttons
        // are wired.
        if (model != null) {
            // The approval is sent only from the dialog's positive button, so a single tap cannot
            // approve by accident.
            btnApprove.setOnClickListener {
                DialogUtils.showGenericDialog(this@ViewResignationActivity, object : DialogUtils.OnHandleDialog {
                    override fun onPositive(dialog: Dialog) {
                        respond("1")
                        dialog.dismiss()
                    }

                    override fun onNegative(dialog: Dialog) {
                        dialog.dismiss()
                    }

                }, "Confirmation", "Are you sure, you want to Approve this Resignation?", true, "Yes", "No")
            }

            // Each tap builds a fresh dialog from popup_reason. The width is set after
            // setContentView so the dialog spans the screen.
            btnReject.setOnClickListener {
                val dialog = Dialog(this@ViewResignationActivity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.popup_reason)
                dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT

                val close = dialog.findViewById<ImageView>(com.mirozo.common.R.id.close)
                val reason = dialog.findViewById<EditText>(cylanor.my.tracker4u.tracker.R.id.reasonReject)
                val save = dialog.findViewById<Button>(R.id.save)
                val cancel = dialog.findViewById<Button>(cylanor.my.tracker4u.tracker.R.id.cancel)


                close.setOnClickListener {
                    dialog.dismiss()
                }
                cancel.setOnClickListener {
                    dialog.dismiss()
                }
                save.setOnClickListener {

                    // An empty reason blocks the request. Text made only of spaces is not empty
                    // for TextUtils.isEmpty, so it passes.
                    if (TextUtils.isEmpty(reason.text.toString())) {
                        Toast.makeText(this@ViewResignationActivity, "Enter Reason", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    dialog.dismiss()

                    respond("2", reason.text.toString())

            }
                dialog.show()
            }
            // Statuses "1" and "2" are final and hide the action buttons. Any other value, null
            // included, counts as pending. Even then the buttons are shown only for sessions that
            // are not employees; otherwise actionLayout keeps the visibility it already has.
            when (model!!.status) {
                "1" -> {
                    status.text = "Approved"
                    status.setTextColor(Color.rgb(0, 100, 0))
                    actionLayout.hide()
                }

                "2" -> {
                    status.text = "Rejected"
                    status.setTextColor(Color.RED)
                    actionLayout.hide()
                }

                else -> {
                    status.text = "Waiting for Approval"
                    status.setTextColor(Color.rgb(255, 165, 0))
                    if (!SessionPrefs.getInstance().isEmployee) {
                        actionLayout.show()
                    }
                }
            }
            employeeId.setText(model!!.employeeId)
            employeeName.setText(model!!.employeeName)
            designation.setText(model!!.designation)
            reason.setText(model!!.reason)
            resignDate.setText(M.getFormattedDate(model!!.created))
            relivingDate.setText(M.getFormattedDate(model!!.releavingDate))
            // The rejection block is visible only for status "2", so it hides again if the record
            // is redrawn with another status.
            if (model!!.status == "2") {
                rejectionReasonLayout.show()
                rejectionReason.text = model!!.rejectReason
            } else {
                rejectionReasonLayout.hide()
            }

            // A new adapter is built on every call, so redrawing after respond does not repeat
            // attachments. Each attachment string is wrapped in a ResumeModel with a null first
            // argument.
            adapter = AttachmentListAdapter(this, DownloadTask.DownloadType.SALES_TEAM)
            if (model?.attachments != null && model != null && model!!.attachments != null && model!!.attachments!!.isNotEmpty()) {
                for (str in model?.attachments!!) {
                    adapter?.addItem(AttachmentListAdapter.ResumeModel(null, str))
                }
            }
            if (model?.attachments != null && model != null && model!!.attachments != null && model!!.attachments!!.isNotEmpty()) {
                findViewById<RecyclerView>(R.id.attachment_list).show()
                // The count comes from the list size. For example, three attachments give "3
                // Attachment's".
                findViewById<TextView>(R.id.attachmentText).text = "${model?.attachments?.size} Attachment's"
            } else {
                findViewById<RecyclerView>(R.id.attachment_list).hide()
                findViewById<TextView>(R.id.attachmentText).text = "No Attachment"

            }
            // The list scrolls horizontally, and the layout manager is set again on each redraw.
            findViewById<RecyclerView>(R.id.attachment_list)?.apply {
                layoutManager =
                    LinearLayoutManager(this@ViewResignationActivity, RecyclerView.HORIZONTAL, false)
            }
            findViewById<RecyclerView>(R.id.attachment_list)?.setHasFixedSize(true)
            findViewById<RecyclerView>(R.id.attachment_list)?.adapter = adapter
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // This handles the up arrow enabled in onCreate by treating it as a back press.
        if (item != null && item.itemId == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Clearing disposes pending requests, so their callbacks cannot touch views after the
        // activity is destroyed.
        disposable.clear()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "ViewResignationActivity"
        /**
         * Starts the screen without a model: it loads the signed-in employee's latest resignation.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ViewResignationActivity::class.java))
        }

        /**
         * The record is stored under "model", the key onCreate reads. A null model behaves like
         * start(context).
         */
        fun start(context: Context, model: ResignationModel?) {
            val intent = Intent(context, ViewResignationActivity::class.java)
            intent.putExtra("model", model)
            context.startActivity(intent)
        }
    }
}
