package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MultipartBody

import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.databinding.ActivityLaisionOfficierBinding
import cylanor.chase.employee.models.Liaison_list
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * The liaison visit form: new, update ("update") or read-only ("view") for a Liaison_list.
 */
class LaisionOfficierActivity : LocationAwareActivity() {

    private lateinit var binding: ActivityLaisionOfficierBinding
    private val disposable = CompositeDisposable()
    private var liaison: Liaison_list? = null
    private var action: String? = null

    private val isView: Boolean
        get() = ACTION_VIEW == action

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_laision_officier)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        liaison = intent.getParcelableExtra("model")
        action = intent.action
        title = when {
            isView -> "Liaison Detail"
            liaison != null -> "Update Liaison"
            else -> "Liaison Officer"
        }

        attachmentAdapter = AttachmentListAdapter(this, action, null, DownloadTask.DownloadType.LIAISON)
        binding.attachmentList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.attachmentList.adapter = attachmentAdapter

        binding.btnAdd.setOnClickListener {
            attachmentPicker.showDialog({ documentPickerWithPermissionCheck() }, { photoPickerWithPermissionCheck() })
        }
        binding.meetingI.setOnClickListener { meetingIn() }
        binding.meetingOut.setOnClickListener { meetingOut() }
        binding.viewMeetingIn.setOnClickListener { showMeeting("CheckIn Status", meetingInTime, meetingInLocation.get()) }
        binding.viewMeetingOut.setOnClickListener { showMeeting("CheckOut Status", meetingOutTime, meetingOutLocation.get()) }
        binding.submit1.setOnClickListener { submit() }

        getVisitTypes()
        getJobAssignedBy()
        setData()
        if (isView) lockForm()
        updateMeetingButtons()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    private fun setData() {
        val model = liaison ?: return
        binding.companyName.setText(model.company_name)
        binding.address.setText(model.company_address)
        binding.concernedPerson.setText(model.concerned_person)
        binding.concernedPersonDesignation.setText(model.concerned_person_designation)
        binding.mobile.setText(model.phone)
        binding.emailId.setText(model.email)
        binding.description.setText(model.description)
        if ("calling".equals(model.company_visit, true)) binding.calling.isChecked = true
        else binding.direct.isChecked = true

        setMeetings(
            model.status_checkin_latitude, model.status_checkin_longitude, model.status_checkin_address, model.status_checkin_time,
            model.status_checkout_latitude, model.status_checkout_longitude, model.status_checkout_address, model.status_checkout_time
        )

        val list = model.attachments
        if (list.isNullOrEmpty()) {
            if (isView) {
                binding.attachmentRoot.visibility = View.GONE
                binding.attachmentText1.text = "No Attachments"
            }
        } else {
            list.forEach { attachmentAdapter?.addItem(AttachmentListAdapter.ResumeModel(it.id, it.attachment)) }
        }
    }

    private fun lockForm() {
        listOf(binding.companyName, binding.address, binding.concernedPerson, binding.concernedPersonDesignation,
            binding.mobile, binding.emailId, binding.description).forEach { it.isEnabled = false }
        binding.calling.isEnabled = false
        binding.direct.isEnabled = false
        binding.typeOfVisit.isEnabled = false
        binding.jobAssignedBy.isEnabled = false
        binding.btnAdd.visibility = View.GONE
        binding.submit1.visibility = View.GONE
    }

    override fun updateMeetingButtons() {
        showMeetingState(binding.meetingI, binding.meetingOut, binding.viewCheckContainer, binding.viewMeetingIn, binding.viewMeetingOut, !isView)
    }

    override fun validate(): Boolean = allFilled(
        binding.companyName to "Enter company name",
        binding.concernedPerson to "Enter concerned person",
        binding.mobile to "Enter mobile number"
    )

    private fun getVisitTypes() {
        disposable.add(APIService.getEmployeeApi().getLiaisonList("liaison")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val data = response?.data
                if (response != null && "1" == response.success && data != null) {
                    setSpinner(binding.typeOfVisit, listOf("Select Visit Type") + data.map { it.visit_type ?: "" }, liaison?.visit_type)
                }
            }, { Log.e(TAG, "getVisitTypes: ", it) }))
    }

    private fun getJobAssignedBy() {
        disposable.add(APIService.getEmployeeApi().getLiaisonTypeofVisitlist("job_assigned_by")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val data = response?.data
                if (response != null && "1" == response.success && data != null) {
                    setSpinner(binding.jobAssignedBy, listOf("Job Assigned By") + data.map { it.visit_type ?: "" }, liaison?.job_assigned_by)
                }
            }, { Log.e(TAG, "getJobAssignedBy: ", it) }))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        this@LaisionOfficierActivity.onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun submit() {
        if (!validate()) return
        if (meetingInDone.get() != true) {
            SnackBarUtils.show(binding.root, "Please check in to the meeting first.")
            return
        }
        val parts = ArrayList<MultipartBody.Part>()
        attachments.forEach { parts.add(M.createPart("attachment[]", it)) }
        fun part(value: String?) = M.createPartFromString(value ?: "")

        binding.progressBar.visibility = View.VISIBLE
        binding.submit1.isEnabled = false
        disposable.add(
            APIService.getEmployeeApi().createLiaisonAppt(
                part(binding.companyName.text.toString()),
                part(binding.concernedPerson.text.toString()),
                part(binding.address.text.toString()),
                part(binding.concernedPersonDesignation.text.toString()),
                part(if (binding.calling.isChecked) "calling" else "direct"),
                part(binding.mobile.text.toString()),
                part(SessionPrefs.getInstance().userId),
                part(binding.typeOfVisit.selectedItem?.toString()),
                part(binding.emailId.text.toString()),
                part(binding.jobAssignedBy.selectedItem?.toString()),
                part(liaison?.id),
                parts,
                part(meetingInLocation.get()),
                part(meetingInLat.get()),
                part(meetingInLon.get()),
                part(meetingOutLocation.get()),
                part(meetingOutLat.get()),
                part(meetingOutLon.get()),
                part(binding.description.text.toString())
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    binding.progressBar.visibility = View.GONE
                    binding.submit1.isEnabled = true
                    if (response != null && "1" == response.success) {
                        Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                        finish()
                    } else {
                        SnackBarUtils.show(binding.root, response?.message ?: getString(R.string.unexpected_error))
                    }
                }, { t ->
                    binding.progressBar.visibility = View.GONE
                    binding.submit1.isEnabled = true
                    Log.e(TAG, "submit: ", t)
                    if (t is IOException) SnackBarUtils.show(binding.root, R.string.no_internet)
                    else SnackBarUtils.show(binding.root, t.localizedMessage)
                })
        )
    }

    companion object {
        private const val TAG = "LaisionOfficierActivity"
        private const val ACTION_VIEW = "view"
        private const val ACTION_UPDATE = "update"

        fun start(context: Context) {
            context.startActivity(Intent(context, LaisionOfficierActivity::class.java))
        }

        fun startTopdate(context: Context, model: Liaison_list?) {
            val intent = Intent(context, LaisionOfficierActivity::class.java)
            intent.putExtra("model", model)
            intent.action = ACTION_UPDATE
            context.startActivity(intent)
        }

        fun startToView(context: Context, model: Liaison_list?) {
            val intent = Intent(context, LaisionOfficierActivity::class.java)
            intent.putExtra("model", model)
            intent.action = ACTION_VIEW
            context.startActivity(intent)
        }
    }
}
