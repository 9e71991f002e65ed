package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenvezo.core.utils.LPLUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MultipartBody

import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.databinding.ActivitySalesTrackerBinding
import cylanor.chase.employee.models.ClientListResponse
import cylanor.chase.employee.models.Sale_list
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * The sales visit form: a new or existing customer, what was discussed, the outcome (status with
 * its detail), the next meeting, bills, and the meeting check-in and check-out. Opened with a
 * Sale_list it updates that visit.
 */
class SalesTrackerActivity : LocationAwareActivity() {

    var salesTrackerBinding: ActivitySalesTrackerBinding? = null
    var nextDate: String? = null
    var nextTime: String? = null

    private val disposable = CompositeDisposable()
    private var saleList: Sale_list? = null
    private var status = ""
    private var existingClients: List<ClientListResponse.ClientListModel> = emptyList()
    private var skipClientFill = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivitySalesTrackerBinding = DataBindingUtil.setContentView(this, R.layout.activity_sales_tracker)
        salesTrackerBinding = binding
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        saleList = intent.getParcelableExtra("sale_list")
        title = if (saleList == null) "Sales Tracker" else "Update Sale"

        attachmentAdapter = AttachmentListAdapter(this, intent.action, null, DownloadTask.DownloadType.SALES_TEAM)
        binding.attachmentList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.attachmentList.adapter = attachmentAdapter

        binding.nextDate.setOnClickListener(DateClickListener(this))
        binding.nextTime.setOnClickListener(TimeClickListener(this))
        binding.btnAdd.setOnClickListener {
            attachmentPicker.showDialog({ documentPickerWithPermissionCheck() }, { photoPickerWithPermissionCheck() })
        }
        binding.meetingI.setOnClickListener { meetingIn() }
        binding.meetingOut.setOnClickListener { meetingOut() }
        binding.viewMeetingIn.setOnClickListener { showMeeting("CheckIn Status", meetingInTime, meetingInLocation.get()) }
        binding.viewMeetingOut.setOnClickListener { showMeeting("CheckOut Status", meetingOutTime, meetingOutLocation.get()) }
        binding.submit.setOnClickListener { submit() }

        binding.status.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                status = binding.status.selectedItem?.toString() ?: ""
                handleVisibility()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        binding.existingCustomer.setOnCheckedChangeListener { _, checked ->
            binding.existingLists.visibility = if (checked) View.VISIBLE else View.GONE
            if (checked && existingClients.isEmpty()) getExistingClients()
        }
        binding.existingLists.visibility = View.GONE
        binding.existingLists.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (skipClientFill) {
                    skipClientFill = false
                    return
                }
                existingClients.getOrNull(position)?.let { fillFromClient(it) }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        getStatus()
        getVisitTypes()
        getBrands()
        getIndustries()
        setData()
        updateMeetingButtons()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    /**
     * Shows the detail panel that goes with the chosen outcome.
     */
    private fun handleVisibility() {
        val binding = salesTrackerBinding ?: return
        binding.nextMeetingDateAndTimeLinear.visibility = visibleIf(status.equals("Interested", true))
        binding.rsnnotInterestedLinear.visibility = visibleIf(status.equals("Not Interested", true))
        binding.poReceivedLinear.visibility = visibleIf(status.equals("P.O Received", true))
        binding.poCollectedLinear.visibility = visibleIf(status.equals("Payment collected", true))
        binding.matrialLinear.visibility = visibleIf(status.equals("Material Delivered", true))
    }

    private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

    private fun setData() {
        val binding = salesTrackerBinding ?: return
        val sale = saleList ?: return
        binding.companyName.setText(sale.company_name)
        binding.adress.setText(sale.company_address)
        binding.concernedPerson.setText(sale.concerned_person)
        binding.concernedPersonDesignation.setText(sale.concerned_person_designation)
        binding.mobile.setText(sale.phone)
        binding.emailId.setText(sale.email)
        binding.productDiscussed.setText(sale.product)
        binding.resonForNotInterested.setText(sale.reason)
        binding.poReceived.setText(sale.detail)
        binding.poCollected.setText(sale.p_o_detail)
        binding.materialDelivered.setText(sale.material_delivered)
        if (!M.isDateNull(sale.next_date)) {
            nextDate = sale.next_date
            binding.nextDate.text = M.getFormattedDate(sale.next_date)
        }
        if (!M.isTimeNull(sale.next_time)) {
            nextTime = sale.next_time
            binding.nextTime.text = M.getFormattedTime(sale.next_time)
        }
        if ("1" == sale.is_existing) binding.existingCustomer.isChecked = true
        else binding.newCustomer.isChecked = true
        if ("calling".equals(sale.company_visit, true)) binding.calling.isChecked = true
        else binding.direct.isChecked = true

        setMeetings(
            sale.status_checkin_latitude, sale.status_checkin_longitude, sale.status_checkin_address, sale.status_checkin_time,
            sale.status_checkout_latitude, sale.status_checkout_longitude, sale.status_checkout_address, sale.status_checkout_time
        )

        sale.attachments?.forEach {
            attachmentAdapter?.addItem(AttachmentListAdapter.ResumeModel(it.id, it.attachment))
        }
    }

    private fun fillFromClient(client: ClientListResponse.ClientListModel) {
        val binding = salesTrackerBinding ?: return
        binding.companyName.setText(client.company_name)
        binding.adress.setText(client.company_address)
        binding.concernedPerson.setText(client.concerned_person)
        binding.concernedPersonDesignation.setText(client.concerned_person_designation)
        binding.mobile.setText(client.phone)
        binding.emailId.setText(client.email)
    }

    override fun updateMeetingButtons() {
        val binding = salesTrackerBinding ?: return
        showMeetingState(binding.meetingI, binding.meetingOut, binding.viewCheckContainer, binding.viewMeetingIn, binding.viewMeetingOut, true)
    }

    override fun validate(): Boolean {
        val binding = salesTrackerBinding ?: return false
        return allFilled(
            binding.companyName to "Enter company name",
            binding.concernedPerson to "Enter concerned person",
            binding.mobile to "Enter mobile number"
        )
    }

    private fun getStatus() {
        disposable.add(APIService.getEmployeeApi().getStatus("status")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val data = response?.data
                if (response != null && "1" == response.success && data != null) {
                    salesTrackerBinding?.status?.let { setSpinner(it, data.map { s -> s.name ?: "" }, saleList?.status) }
                }
            }, { Log.e(TAG, "getStatus: ", it) }))
    }

    private fun getVisitTypes() {
        disposable.add(APIService.getEmployeeApi().getVisitTypes("sales")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val data = response?.data
                if (response != null && "1" == response.success && data != null) {
                    salesTrackerBinding?.typeOfVisit?.let { setSpinner(it, listOf("Select Visit Type") + data.map { d -> d.toString() }, saleList?.visit_type) }
                }
            }, SalesTrackerVisitTypesErrorConsumer))
    }

    private fun getBrands() {
        disposable.add(APIService.getEmployeeApi().getBrandType("brand")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val data = response?.data
                if (response != null && "1" == response.success && data != null) {
                    salesTrackerBinding?.brands?.let { setSpinner(it, listOf("Select Brand") + data.map { d -> d.name ?: "" }, saleList?.brand) }
                }
            }, SalesTrackerBrandTypesErrorConsumer))
    }

    private fun getIndustries() {
        disposable.add(APIService.getEmployeeApi().getIndustryType("industry")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val data = response?.data
                if (response != null && "1" == response.success && data != null) {
                    salesTrackerBinding?.typeOfIndustry?.let { setSpinner(it, listOf("Select Industry type") + data.map { d -> d.toString() }, saleList?.industry) }
                }
            }, SalesTrackerIndustryTypesErrorConsumer))
    }

    /**
     * The employee's earlier sales clients, offered when the visit is to an existing customer.
     */
    private fun getExistingClients() {
        val userId = SessionPrefs.getInstance().userId ?: return
        disposable.add(APIService.getEmployeeApi().getClientList(userId, "", "", "", "", "0")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val list = response?.appointment_list?.filter { it.types == "sales" }
                if (response != null && "1" == response.success && !list.isNullOrEmpty()) {
                    existingClients = list
                    skipClientFill = saleList != null
                    salesTrackerBinding?.existingLists?.let { setSpinner(it, list.map { c -> c.company_name }, null) }
                } else {
                    Toast.makeText(this, response?.message ?: "No Customer", Toast.LENGTH_SHORT).show()
                }
            }, { Log.e(TAG, "getExistingClients: ", it) }))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        this@SalesTrackerActivity.onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun submit() {
        val binding = salesTrackerBinding ?: return
        if (!validate()) return
        if (meetingInDone.get() != true) {
            SnackBarUtils.show(binding.root, "Please check in to the meeting first.")
            return
        }
        if (status.equals("Interested", true) && (TextUtils.isEmpty(nextDate) || TextUtils.isEmpty(nextTime))) {
            SnackBarUtils.show(binding.root, "Select the next meeting date and time.")
            return
        }
        val companyVisit = if (binding.calling.isChecked) "calling" else "direct"
        val parts = ArrayList<MultipartBody.Part>()
        attachments.forEach { parts.add(M.createPart("attachment[]", it)) }
        fun part(value: String?) = M.createPartFromString(value ?: "")

        val dialog = LPLUtils.showProgress(this)
        disposable.add(
            APIService.getEmployeeApi().createSalesAppt(
                part(binding.companyName.text.toString()),
                part(binding.concernedPerson.text.toString()),
                part(binding.adress.text.toString()),
                part(binding.concernedPersonDesignation.text.toString()),
                part(companyVisit),
                part(status),
                part(binding.resonForNotInterested.text.toString()),
                part(binding.mobile.text.toString()),
                part(nextDate),
                part(nextTime),
                part(SessionPrefs.getInstance().userId),
                part(binding.productDiscussed.text.toString()),
                part(binding.poCollected.text.toString()),
                part(binding.materialDelivered.text.toString()),
                part(binding.poReceived.text.toString()),
                part(binding.brands.selectedItem?.toString()),
                part(binding.typeOfIndustry.selectedItem?.toString()),
                part(binding.emailId.text.toString()),
                part(saleList?.id),
                part(binding.typeOfVisit.selectedItem?.toString()),
                parts,
                part(meetingInLocation.get()),
                part(meetingInLat.get()),
                part(meetingInLon.get()),
                part(meetingOutLocation.get()),
                part(meetingOutLat.get()),
                part(meetingOutLon.get()),
                part(if (binding.existingCustomer.isChecked) "1" else "0")
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    LPLUtils.hideProgress(dialog)
                    if (response != null && "1" == response.success) {
                        Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                        finish()
                    } else {
                        SnackBarUtils.show(binding.root, response?.message ?: getString(R.string.unexpected_error))
                    }
                }, { t ->
                    LPLUtils.hideProgress(dialog)
                    Log.e(TAG, "submit: ", t)
                    if (t is IOException) SnackBarUtils.show(binding.root, R.string.no_internet)
                    else SnackBarUtils.show(binding.root, t.localizedMessage)
                })
        )
    }

    companion object {
        private const val TAG = "SalesTrackerActivity"

        fun start(context: Context) {
            context.startActivity(Intent(context, SalesTrackerActivity::class.java))
        }

        fun startToUpdateData(context: Context, saleList: Sale_list?) {
            val intent = Intent(context, SalesTrackerActivity::class.java)
            intent.putExtra("sale_list", saleList)
            intent.action = "update"
            context.startActivity(intent)
        }
    }
}
