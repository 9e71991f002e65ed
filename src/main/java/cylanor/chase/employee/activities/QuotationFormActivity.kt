package cylanor.chase.employee.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MultipartBody

import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.databinding.ActivityQuotationFormBinding
import cylanor.chase.employee.models.Quotation_list
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * Requests a quotation for a customer, updates one ("update") or shows one read-only ("view").
 */
class QuotationFormActivity : BaseActivity() {

    private lateinit var binding: ActivityQuotationFormBinding
    private val disposable = CompositeDisposable()
    private var adapter: AttachmentListAdapter? = null
    private val attachments = ArrayList<String>()
    private var quotation: Quotation_list? = null
    private var action: String? = null

    private val isView: Boolean
        get() = ACTION_VIEW == action

    private val attachmentPicker = AttachmentPicker(this) { addAttachment(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quotation_form)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        quotation = intent.getParcelableExtra("model")
        action = intent.action
        title = when {
            isView -> "Quotation Detail"
            quotation != null -> "Update Quotation"
            else -> "Quotation Form"
        }

        adapter = AttachmentListAdapter(this, action, null, DownloadTask.DownloadType.QUOTATION_FORM)
        binding.attachmentList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.attachmentList.adapter = adapter
        binding.btnAdd.setOnClickListener {
            attachmentPicker.showDialog(disposable, RxPermissions(this), Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        binding.submit.setOnClickListener { submit() }

        setData()
        if (isView) {
            listOf(binding.companyName, binding.address, binding.concernedPerson, binding.concernedPersonDesignation,
                binding.mobile, binding.emailId, binding.quotationRequired, binding.orderValueQuantity,
                binding.referenceDetails, binding.approxOrderValue).forEach { it.isEnabled = false }
            binding.btnAdd.visibility = View.GONE
            binding.submit.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    private fun setData() {
        val model = quotation ?: return
        binding.companyName.setText(model.company_name)
        binding.address.setText(model.company_address)
        binding.concernedPerson.setText(model.concerned_person)
        binding.concernedPersonDesignation.setText(model.concerned_person_designation)
        binding.mobile.setText(model.phone)
        binding.emailId.setText(model.email)
        binding.quotationRequired.setText(model.quotation_required)
        binding.orderValueQuantity.setText(model.order_value)
        binding.referenceDetails.setText(model.modelPartRef)
        binding.approxOrderValue.setText(model.approxOrderValue)
        val list = model.attachments
        if (list.isNullOrEmpty()) {
            if (isView) {
                binding.attachmentRoot.visibility = View.GONE
                binding.attachmentTextq.text = "No Attachments"
            }
        } else {
            list.forEach { adapter?.addItem(AttachmentListAdapter.ResumeModel(it.id, it.attachment)) }
        }
    }

    private fun addAttachment(path: String) {
        attachments.add(path)
        adapter?.addItem(AttachmentListAdapter.ResumeModel(path))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        attachmentPicker.onActivityResult(requestCode, resultCode, data)
    }

    private fun submit() {
        when {
            TextUtils.isEmpty(binding.companyName.text) -> {
                binding.companyName.error = "Enter company name"
                binding.companyName.requestFocus()
                return
            }
            TextUtils.isEmpty(binding.concernedPerson.text) -> {
                binding.concernedPerson.error = "Enter concerned person"
                binding.concernedPerson.requestFocus()
                return
            }
            TextUtils.isEmpty(binding.mobile.text) -> {
                binding.mobile.error = "Enter mobile number"
                binding.mobile.requestFocus()
                return
            }
            TextUtils.isEmpty(binding.quotationRequired.text) -> {
                binding.quotationRequired.error = "Enter the quotation required"
                binding.quotationRequired.requestFocus()
                return
            }
        }
        val parts = ArrayList<MultipartBody.Part>()
        attachments.forEach { parts.add(M.createPart("attachment[]", it)) }
        fun part(value: String?) = M.createPartFromString(value ?: "")

        binding.progressBar.visibility = View.VISIBLE
        binding.submit.isEnabled = false
        disposable.add(
            APIService.getEmployeeApi().createQuotation(
                part(SessionPrefs.getInstance().userId),
                part(binding.quotationRequired.text.toString()),
                part(binding.companyName.text.toString()),
                part(binding.concernedPerson.text.toString()),
                part(binding.address.text.toString()),
                part(binding.concernedPersonDesignation.text.toString()),
                part(binding.mobile.text.toString()),
                part(binding.emailId.text.toString()),
                part(binding.orderValueQuantity.text.toString()),
                part(quotation?.id),
                part(binding.referenceDetails.text.toString()),
                part(binding.approxOrderValue.text.toString()),
                parts
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    binding.progressBar.visibility = View.GONE
                    binding.submit.isEnabled = true
                    if (response != null && "1" == response.success) {
                        Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                        finish()
                    } else {
                        SnackBarUtils.show(binding.root, response?.message ?: getString(R.string.unexpected_error))
                    }
                }, { t ->
                    binding.progressBar.visibility = View.GONE
                    binding.submit.isEnabled = true
                    Log.e(TAG, "submit: ", t)
                    if (t is IOException) SnackBarUtils.show(binding.root, R.string.no_internet)
                    else SnackBarUtils.show(binding.root, t.localizedMessage)
                })
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val TAG = "QuotationFormActivity"
        private const val ACTION_VIEW = "view"
        private const val ACTION_UPDATE = "update"

        fun start(context: Context) {
            context.startActivity(Intent(context, QuotationFormActivity::class.java))
        }

        fun startForUpdate(context: Context, model: Quotation_list?) {
            val intent = Intent(context, QuotationFormActivity::class.java)
            intent.putExtra("model", model)
            intent.action = ACTION_UPDATE
            context.startActivity(intent)
        }

        fun startForData(context: Context, model: Quotation_list?) {
            val intent = Intent(context, QuotationFormActivity::class.java)
            intent.putExtra("model", model)
            intent.action = ACTION_VIEW
            context.startActivity(intent)
        }
    }
}
