package cylanor.chase.employee.admin

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.MenuItem
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.fenvezo.core.tasks.CompressImageTask
import com.fenvezo.core.tasks.Response
import com.google.android.material.snackbar.Snackbar
import com.tbruyelle.rxpermissions2.RxPermissions

import droidninja.filepicker.FilePickerBuilder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.admin.vm.AddEmployeeDetailVM
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.databinding.ActivityAddEmployeeDetailBinding
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.Constants
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.widgets.MyDatePicker

/**
 * Registers a new employee, or edits one passed under "data" (startFromEdit). The personal
 * documents (Aadhaar, PAN, passport) are picked as photos, uploaded at once, and their ids go with
 * the form.
 */
class AddEmployeeDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAddEmployeeDetailBinding
    private lateinit var addEmployeeDetailVM: AddEmployeeDetailVM
    private val disposable = CompositeDisposable()

    /** The document type being attached: Constants.ADHAAR, PAN or PASSPORT. */
    private var attachmentType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachmentType = savedInstanceState?.getString("attachmentType")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_employee_detail)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Add Employee"
        val employeeModel: EmployeeModel? = intent.getParcelableExtra("data")
        addEmployeeDetailVM = AddEmployeeDetailVM(
            this, binding.root, employeeModel, binding.confirmLayout,
            binding.joiningDate, binding.workingStatus,
            binding.fromDate, binding.toDate, binding.terminationReason,
            binding.fromLayout, binding.toLayout, binding.terminationReasonLayout,
            binding.adhaarRV, binding.panRV, binding.passportRV,
            intent.action
        )
        binding.addEmp = addEmployeeDetailVM

        pickDateInto(binding.joiningDate)
        pickDateInto(binding.fromDate)
        pickDateInto(binding.toDate)

        val rxPermissions = RxPermissions(this)
        binding.attachAdhaarCard.setOnClickListener { pickDocument(rxPermissions, Constants.ADHAAR) }
        binding.attachPanCard.setOnClickListener { pickDocument(rxPermissions, Constants.PAN) }
        binding.attachPasssport.setOnClickListener { pickDocument(rxPermissions, Constants.PASSPORT) }
    }

    /** The field opens a date picker; its text shows the date, its tag holds the date sent. */
    private fun pickDateInto(field: EditText) {
        field.isFocusable = false
        field.setOnClickListener {
            val picker = MyDatePicker()
            picker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
                override fun onDateSelect(date: String) {
                    field.tag = date
                    field.setText(M.getFormattedDate(date))
                }
            })
            picker.show(supportFragmentManager, "DATE_PICKER")
        }
    }

    private fun pickDocument(rxPermissions: RxPermissions, type: String) {
        disposable.add(rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe({ granted ->
                if (granted) {
                    attachmentType = type
                    addEmployeeDetailVM.docPaths = arrayListOf()
                    FilePickerBuilder.getInstance().setMaxCount(1)
                        .setSelectedFiles(addEmployeeDetailVM.docPaths)
                        .setActivityTheme(R.style.LibAppTheme)
                        .pickPhoto(this)
                } else {
                    Toast.makeText(this, "Storage permission denied.", Toast.LENGTH_SHORT).show()
                }
            }, { e -> Log.e(TAG, "pickDocument: ", e) }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 233 && resultCode == Activity.RESULT_OK && data != null) {
            val paths = data.getStringArrayListExtra("SELECTED_PHOTOS") ?: arrayListOf()
            addEmployeeDetailVM.docPaths = paths
            for (path in paths) {
                CompressImageTask(compressListener, this, path).execute()
            }
        }
    }

    private val compressListener = object : Response.Listener<CompressImageTask.CompressedModel> {
        override fun onResponse(response: CompressImageTask.CompressedModel?) {
            if (response != null) uploadDocument(response.path)
        }

        override fun onErrorResponse(e: Exception) {
            Toast.makeText(this@AddEmployeeDetailActivity, "Unable to attach the photo.", Toast.LENGTH_SHORT).show()
        }
    }

    /** Uploads one document photo; the id the server gives it is kept by the view model. */
    private fun uploadDocument(path: String) {
        val type = attachmentType ?: return
        val progress = com.fenvezo.core.utils.LPLUtils.showProgress(this)
        disposable.add(APIService.getEmployeeApi()
            .uploadPersonalInfoAttachments(M.createPartFromString(type), listOf(M.createPart("attachment", path)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                com.fenvezo.core.utils.LPLUtils.hideProgress(progress)
                if (response != null && "1".equals(response.success, ignoreCase = true) && response.id != null) {
                    val storedPath = response.path ?: path
                    addEmployeeDetailVM.idsOfPanPassportAdhaar(response.id, type, storedPath)
                    val model = AttachmentListAdapter.ResumeModel(response.id, storedPath)
                    when (type) {
                        Constants.ADHAAR -> addEmployeeDetailVM.adhaarAdapter?.addItem(model)
                        Constants.PAN -> addEmployeeDetailVM.panAdapter?.addItem(model)
                        Constants.PASSPORT -> addEmployeeDetailVM.passportAdapter?.addItem(model)
                    }
                } else {
                    Toast.makeText(this, response?.message ?: "Unable to upload.", Toast.LENGTH_SHORT).show()
                }
            }, { e ->
                com.fenvezo.core.utils.LPLUtils.hideProgress(progress)
                Log.e(TAG, "uploadDocument: ", e)
                if (e is IOException)
                    Snackbar.make(binding.root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                else
                    Snackbar.make(binding.root, "" + e.localizedMessage, Snackbar.LENGTH_SHORT).show()
            }))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("attachmentType", attachmentType)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    companion object {
        private const val TAG = "AddEmployeeDetailActivity"

        fun start(context: Context) {
            context.startActivity(Intent(context, AddEmployeeDetailActivity::class.java))
        }

        fun startFromEdit(context: Context, employeeModel: EmployeeModel?) {
            val intent = Intent(context, AddEmployeeDetailActivity::class.java)
            intent.putExtra("data", employeeModel as Parcelable?)
            context.startActivity(intent)
        }
    }
}
