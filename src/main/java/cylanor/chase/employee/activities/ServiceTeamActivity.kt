package cylanor.chase.employee.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenvezo.core.utils.LPLUtils
import com.mirozo.searchdialog.SearchDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MultipartBody

import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.admin.AssignToEmployeeActivity
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.databinding.ActivityServiceTeamBinding
import cylanor.chase.employee.models.ClientListResponse
import cylanor.chase.employee.models.ServiceModel
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * A service call. The admin (or a sub-admin with the service permission) raises one for a
 * customer and assigns it to an employee; the assigned employee accepts or rejects it, checks in and
 * out of the meeting, confirms the customer's OTP and reports the outcome. The same form adds,
 * updates and shows the admin's customers.
 */
class ServiceTeamActivity : LocationAwareActivity() {

    private lateinit var binding: ActivityServiceTeamBinding
    private val disposable = CompositeDisposable()
    private var action: String? = null
    private var assignedId: String? = null
    private var otpVerified = false

    /**
     * The service (or customer) the screen was opened with; null for a new one.
     */
    var service_list: ServiceModel? = null

    /**
     * Picker of the admin's existing customers, filled by ServiceTeamActivityClientListConsumer.
     */
    var spinnerDialog: SearchDialog<ClientListResponse.ClientListModel>? = null

    private val isView: Boolean
        get() = action == ACTION_VIEW || action == ACTION_VIEW_CUSTOMER

    private val isCustomer: Boolean
        get() = action == ACTION_ADD_CUSTOMER || action == ACTION_UPDATE_CUSTOMER || action == ACTION_VIEW_CUSTOMER

    private val isEmployeeUpdate: Boolean
        get() = action == ACTION_UPDATE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_team)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        action = intent.action
        service_list = intent.getParcelableExtra("model")
        title = when (action) {
            ACTION_ADD_CUSTOMER -> "Add Customer"
            ACTION_UPDATE_CUSTOMER -> "Update Customer"
            ACTION_VIEW_CUSTOMER -> "Customer Detail"
            ACTION_VIEW -> "Service Detail"
            ACTION_UPDATE, ACTION_UPDATE_ADMIN -> "Update Service"
            else -> "Service Team"
        }

        attachmentAdapter = AttachmentListAdapter(this, action, null, DownloadTask.DownloadType.SERVICE_TEAM)
        binding.attachmentList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.attachmentList.adapter = attachmentAdapter

        binding.btnAdd.setOnClickListener {
            attachmentPicker.showDialog({ documentPickerWithPermissionCheck() }, { photoPickerWithPermissionCheck() })
        }
        binding.meetingI.setOnClickListener { meetingIn() }
        binding.meetingOut.setOnClickListener { meetingOut() }
        binding.viewMeetingIn.setOnClickListener { showMeeting("CheckIn Status", meetingInTime, meetingInLocation.get()) }
        binding.viewMeetingOut.setOnClickListener { showMeeting("CheckOut Status", meetingOutTime, meetingOutLocation.get()) }
        binding.assigns.setOnClickListener {
            AssignToEmployeeActivity.start(this, assignedId ?: service_list?.user_id)
        }
        binding.verifyOtp.setOnClickListener { verifyOtp() }
        binding.otpNotReceived.setOnCheckedChangeListener { _, checked ->
            binding.enterotpLayout.visibility = if (checked) View.GONE else View.VISIBLE
            binding.enterRemarksLayout.visibility = if (checked) View.VISIBLE else View.GONE
        }
        binding.accept.setOnClickListener { acceptService() }
        binding.reject.setOnClickListener { rejectService() }
        binding.submit.setOnClickListener { submit() }
        binding.existingCustomer.setOnCheckedChangeListener { _, checked ->
            binding.existingLists.visibility = if (checked) View.VISIBLE else View.GONE
            if (checked && spinnerDialog == null) getCustomers()
        }
        binding.existingLists.visibility = View.GONE
        binding.complaintStatus.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val status = binding.complaintStatus.selectedItem?.toString() ?: return
                if (position > 0) getActions(status)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        setupSections()
        getVisitTypes()
        getComplaintStatus()
        setData()
        updateMeetingButtons()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    /**
     * Shows the parts of the form that belong to who is using it and why.
     */
    private fun setupSections() {
        val isEmployee = SessionPrefs.getInstance().isEmployee
        // Customer screens hold only the company details.
        binding.appointmentContainer.visibility = if (isCustomer) View.GONE else View.VISIBLE
        binding.hideOrShow.visibility = if (isCustomer) View.GONE else View.VISIBLE
        binding.parent.visibility = if (isCustomer) View.GONE else View.VISIBLE
        // Only the admin side assigns employees.
        binding.chipContainer.visibility = if (!isEmployee && !isCustomer) View.VISIBLE else View.GONE
        binding.assigns.visibility = binding.chipContainer.visibility
        binding.assignedChip.visibility = View.GONE
        binding.existingNewCustomer.visibility = if (!isEmployee && !isCustomer && service_list == null) View.VISIBLE else View.GONE
        // The meeting, OTP and outcome belong to the employee working on the service.
        binding.meetinLayout.visibility = if (isEmployeeUpdate) View.VISIBLE else View.GONE
        binding.complaintStatusHeading.visibility = if (isEmployeeUpdate || isView) View.VISIBLE else View.GONE
        binding.complaintStatus.visibility = binding.complaintStatusHeading.visibility
        binding.enterotpLayout.visibility = if (isEmployeeUpdate && "1" == service_list?.is_otp && "1" != service_list?.verify_otp) View.VISIBLE else View.GONE
        binding.otpNotReceived.visibility = binding.enterotpLayout.visibility
        binding.enterRemarksLayout.visibility = if (isEmployeeUpdate || (isView && !TextUtils.isEmpty(service_list?.remarks))) View.VISIBLE else View.GONE
        // A service waiting for the employee's answer offers accept and reject, on its view (where the list leads
        // while it waits) as on its update form.
        binding.acptRjctLayout.visibility =
            if (isEmployee && (isEmployeeUpdate || action == ACTION_VIEW) &&
                (TextUtils.isEmpty(service_list?.service_pending_approved) || "0" == service_list?.service_pending_approved)
            ) View.VISIBLE else View.GONE
        binding.reasonRejectLayout.visibility = if (!TextUtils.isEmpty(service_list?.reject_reason)) View.VISIBLE else View.GONE
        if (isView) {
            listOf<View>(binding.companyName, binding.concernedPersonName, binding.concernedpersonDesignation,
                binding.mobileNumber, binding.emailId, binding.addresss, binding.addresss2, binding.complaintDescription,
                binding.enterRemarks, binding.calling, binding.direct, binding.complaintUnderWarranty,
                binding.complaintOutsideWarranty, binding.typeOfVisit, binding.actionTaken, binding.complaintStatus
            ).forEach { it.isEnabled = false }
            binding.btnAdd.visibility = View.GONE
            binding.submit.visibility = View.GONE
            binding.assigns.visibility = View.GONE
        }
    }

    private fun setData() {
        val model = service_list ?: return
        binding.companyName.setText(model.company_name)
        binding.concernedPersonName.setText(model.concerned_person)
        binding.concernedpersonDesignation.setText(model.concerned_person_designation)
        binding.mobileNumber.setText(model.phone)
        binding.emailId.setText(model.email)
        binding.addresss.setText(model.company_address)
        binding.addresss2.setText(model.company_address2 ?: model.address2)
        binding.complaintDescription.setText(model.complaint_description)
        binding.enterRemarks.setText(model.remarks)
        binding.reasonReject.text = model.reject_reason
        if ("calling".equals(model.company_visit, true)) binding.calling.isChecked = true
        else binding.direct.isChecked = true
        if ("outside".equals(model.warranty_type, true) || "Outside Warranty".equals(model.warranty_type, true))
            binding.complaintOutsideWarranty.isChecked = true
        else binding.complaintUnderWarranty.isChecked = true
        otpVerified = "1" == model.verify_otp
        if (!TextUtils.isEmpty(model.employee_name)) {
            binding.assignedChip.text = model.employee_name
            binding.assignedChip.visibility = View.VISIBLE
        }

        setMeetings(
            model.status_checkin_latitude, model.status_checkin_longitude, model.status_checkin_address, model.status_checkin_time,
            model.status_checkout_latitude, model.status_checkout_longitude, model.status_checkout_address, model.status_checkout_time
        )

        val list = model.attachments
        if (list.isNullOrEmpty()) {
            if (isView) {
                binding.attachmentRoot.visibility = View.GONE
                binding.attachmenttext.text = "No Attachments"
            }
        } else {
            list.forEach { attachmentAdapter?.addItem(AttachmentListAdapter.ResumeModel(it.id, it.attachment)) }
        }
    }

    override fun updateMeetingButtons() {
        showMeetingState(binding.meetingI, binding.meetingOut, binding.viewCheckContainer, binding.viewMeetingIn, binding.viewMeetingOut, !isView)
        binding.reachedMeetingplace.visibility = if (meetingInDone.get() == true) View.GONE else View.VISIBLE
    }

    override fun validate(): Boolean = allFilled(
        binding.companyName to "Enter company name",
        binding.concernedPersonName to "Enter concerned person",
        binding.mobileNumber to "Enter mobile number"
    )

    private fun getVisitTypes() {
        disposable.add(APIService.getEmployeeApi().getServiceTypeofVisitlist("service")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val data = response?.data
                if (response != null && "1" == response.success && data != null) {
                    setSpinner(binding.typeOfVisit, listOf("Select Visit Type") + data.map { it.visit_type ?: "" }, service_list?.visit_type)
                }
            }, { Log.e(TAG, "getVisitTypes: ", it) }))
    }

    private fun getComplaintStatus() {
        disposable.add(APIService.getEmployeeApi().getComplaintList("complaint")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val data = response?.data
                if (response != null && "1" == response.success && data != null) {
                    setSpinner(binding.complaintStatus, listOf("Select Status") + data.map { it.complaint ?: "" }, service_list?.complaint_status)
                }
            }, { Log.e(TAG, "getComplaintStatus: ", it) }))
    }

    /**
     * The actions offered depend on the complaint status chosen.
     */
    private fun getActions(status: String) {
        disposable.add(APIService.getEmployeeApi().getActionList(status)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val data = response?.data
                if (response != null && "1" == response.success && data != null) {
                    setSpinner(binding.actionTaken, listOf("Select Action") + data.map { it.name ?: "" }, service_list?.action)
                }
            }, { Log.e(TAG, "getActions: ", it) }))
    }

    private fun getCustomers() {
        val userId = SessionPrefs.getInstance().userId ?: return
        disposable.add(APIService.getEmployeeApi().getClientList(userId, "", "", "", "", "0")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ServiceTeamActivityClientListConsumer(this), { Log.e(TAG, "getCustomers: ", it) }))
    }

    private fun verifyOtp() {
        val id = service_list?.id ?: return
        val otp = binding.enterotp.text.toString()
        if (TextUtils.isEmpty(otp)) {
            binding.enterotp.error = "Enter OTP"
            return
        }
        val dialog = LPLUtils.showProgress(this)
        disposable.add(APIService.getEmployeeApi().matchServiceOtp(id, otp)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                LPLUtils.hideProgress(dialog)
                otpVerified = response != null && "1" == response.success
                Toast.makeText(this, response?.message, Toast.LENGTH_SHORT).show()
                if (otpVerified) binding.verifyOtp.isEnabled = false
            }, { t ->
                LPLUtils.hideProgress(dialog)
                showError(t)
            }))
    }

    private fun acceptService() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_acceptance)
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.findViewById<ImageView>(R.id.close).setOnClickListener(ServiceTeamActivityAcceptClickListener(dialog))
        dialog.findViewById<Button>(R.id.save).setOnClickListener {
            dialog.dismiss()
            updateServiceStatus("1", "")
        }
        dialog.show()
    }

    private fun rejectService() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_reason)
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        val reason = dialog.findViewById<EditText>(R.id.reasonReject)
        dialog.findViewById<ImageView>(R.id.close).setOnClickListener(ServiceTeamActivityRejectClickListener1(dialog))
        dialog.findViewById<Button>(R.id.cancel).setOnClickListener(ServiceTeamActivityRejectClickListener2(dialog))
        dialog.findViewById<Button>(R.id.save).setOnClickListener {
            if (TextUtils.isEmpty(reason.text)) {
                reason.error = "Enter the reason"
                return@setOnClickListener
            }
            dialog.dismiss()
            updateServiceStatus("2", reason.text.toString())
        }
        dialog.show()
    }

    /**
     * The employee's answer to an assigned service: "1" accepts it, "2" rejects it with a reason.
     */
    private fun updateServiceStatus(status: String, reason: String) {
        val id = service_list?.id ?: return
        val dialog = LPLUtils.showProgress(this)
        disposable.add(APIService.getEmployeeApi().update_service_status(status, id, reason)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                LPLUtils.hideProgress(dialog)
                Toast.makeText(this, response?.message, Toast.LENGTH_SHORT).show()
                if (response != null && "1" == response.success) {
                    service_list?.service_pending_approved = status
                    binding.acptRjctLayout.visibility = View.GONE
                    // Accepted on its view, the service opens in its update form: meeting, OTP and outcome.
                    if (status == "1" && isView) startToUpdate(this, service_list)
                    if (status == "2" || isView) finish()
                }
            }, { t ->
                LPLUtils.hideProgress(dialog)
                showError(t)
            }))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        this@ServiceTeamActivity.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            // AssignToEmployeeActivity's request: the one employee the service goes to.
            66 -> {
                assignedId = data.getStringExtra("user_id")
                binding.assignedChip.text = data.getStringExtra("user_name")
                binding.assignedChip.visibility = View.VISIBLE
            }
        }
    }

    private fun submit() {
        if (!validate()) return
        val isEmployee = SessionPrefs.getInstance().isEmployee
        if (!isCustomer) {
            if (!isEmployee && assignedId == null && service_list == null) {
                SnackBarUtils.show(binding.root, "Assign the service to an employee.")
                return
            }
            if (isEmployeeUpdate && meetingInDone.get() != true) {
                SnackBarUtils.show(binding.root, "Please check in to the meeting first.")
                return
            }
            if (isEmployeeUpdate && binding.enterotpLayout.visibility == View.VISIBLE && !otpVerified) {
                SnackBarUtils.show(binding.root, "Verify the customer's OTP first.")
                return
            }
        }
        val parts = ArrayList<MultipartBody.Part>()
        attachments.forEach { parts.add(M.createPart("attachment[]", it)) }
        fun part(value: String?) = M.createPartFromString(value ?: "")
        fun selected(spinner: Spinner) = if (spinner.selectedItemPosition > 0) spinner.selectedItem?.toString() else ""

        val prefs = SessionPrefs.getInstance()
        val userId = if (isEmployee) prefs.userId else assignedId ?: service_list?.user_id
        val adminId = if (isEmployee) prefs.realAdminId else prefs.adminId
        val subAdminId = if (prefs.isSubAdmin) prefs.userId else "0"
        val progressDialog = LPLUtils.showProgress(this)
        disposable.add(
            APIService.getEmployeeApi().createServiceAppt(
                part(binding.companyName.text.toString()),
                part(binding.concernedPersonName.text.toString()),
                part(binding.addresss.text.toString()),
                part(binding.addresss2.text.toString()),
                part(binding.concernedpersonDesignation.text.toString()),
                part(if (binding.calling.isChecked) "calling" else "direct"),
                part(if (binding.complaintOutsideWarranty.isChecked) "Outside Warranty" else "Under Warranty"),
                part(selected(binding.actionTaken)),
                part(binding.mobileNumber.text.toString()),
                part(selected(binding.complaintStatus)),
                part(binding.complaintDescription.text.toString()),
                part(userId),
                part(selected(binding.typeOfVisit)),
                part(binding.emailId.text.toString()),
                part(service_list?.id),
                parts,
                part(meetingInLocation.get()),
                part(meetingInLat.get()),
                part(meetingInLon.get()),
                part(meetingOutLocation.get()),
                part(meetingOutLat.get()),
                part(meetingOutLon.get()),
                part(if (otpVerified) "1" else "0"),
                part(adminId),
                part(binding.enterRemarks.text.toString()),
                part(if (isCustomer) "customer" else if (binding.existingCustomer.isChecked) "existing" else "new"),
                part(subAdminId)
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(ServiceTeamActivityApiConsumer(this, progressDialog), { t ->
                    LPLUtils.hideProgress(progressDialog)
                    showError(t)
                })
        )
    }

    private fun showError(t: Throwable) {
        Log.e(TAG, "request failed: ", t)
        if (t is IOException) SnackBarUtils.show(binding.root, R.string.no_internet)
        else SnackBarUtils.show(binding.root, t.localizedMessage)
    }

    companion object {
        private const val TAG = "ServiceTeamActivity"
        const val ACTION_VIEW = "view"
        const val ACTION_UPDATE = "update"
        const val ACTION_UPDATE_ADMIN = "update_admin"
        const val ACTION_ADD_CUSTOMER = "add_customer"
        const val ACTION_UPDATE_CUSTOMER = "update_customer"
        const val ACTION_VIEW_CUSTOMER = "view_customer"

        fun start(context: Context) {
            context.startActivity(Intent(context, ServiceTeamActivity::class.java))
        }

        fun startToView(context: Context, model: ServiceModel?) = open(context, model, ACTION_VIEW)

        fun startToUpdate(context: Context, model: ServiceModel?) = open(context, model, ACTION_UPDATE)

        fun startToUpdateAdminSide(context: Context, model: ServiceModel?) = open(context, model, ACTION_UPDATE_ADMIN)

        fun addCustomer(context: Context) = open(context, null, ACTION_ADD_CUSTOMER)

        fun updateCustomer(context: Context, model: ServiceModel?) = open(context, model, ACTION_UPDATE_CUSTOMER)

        fun viewCustomer(context: Context, model: ServiceModel?) = open(context, model, ACTION_VIEW_CUSTOMER)

        private fun open(context: Context, model: ServiceModel?, action: String) {
            val intent = Intent(context, ServiceTeamActivity::class.java)
            intent.putExtra("model", model)
            intent.action = action
            context.startActivity(intent)
        }
    }
}
