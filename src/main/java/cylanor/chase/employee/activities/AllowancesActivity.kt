package cylanor.chase.employee.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.databinding.DataBindingUtil

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.CompositeDisposable

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.callback.DailyReportContract
import cylanor.chase.employee.databinding.ActivityAllowancesBinding
import cylanor.chase.employee.models.Allowance.Allowance_list
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.vmClasses.AllowancesVM

/**
 * Adds, updates or shows one allowance claim (travel legs, food, stay and their bills). An admin
 * viewing a claim accepts or rejects it through the view model. Going back reports the list
 * position and the (possibly changed) status to the caller.
 */
class AllowancesActivity : BaseActivity(), DailyReportContract {

    private lateinit var binding: ActivityAllowancesBinding
    private lateinit var vm: AllowancesVM
    private lateinit var rxPermissions: RxPermissions
    private val disposable = CompositeDisposable()
    private var allowanceList: Allowance_list? = null
    private var employeeModel: EmployeeModel? = null
    private var action: String? = null
    private var position = -1

    /**
     * Whether the picker was opened for the stay bills (btnAdd1) rather than the travel bills.
     */
    private var forStay = false

    private val attachmentPicker = AttachmentPicker(this) { addAttachment(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_allowances)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        rxPermissions = RxPermissions(this)
        allowanceList = intent.getParcelableExtra("model")
        employeeModel = intent.getParcelableExtra("employeeModel")
        action = intent.action ?: AllowancesVM.ACTION_ADD
        position = intent.getIntExtra("position", -1)

        vm = AllowancesVM(
            this, binding.root, binding.recyclerview, this,
            binding.attachmentList, binding.attachmentList1, binding.rgroup,
            allowanceList, binding.spinner, action, employeeModel
        )
        binding.vm = vm
        if (AllowancesVM.ACTION_ADD == action) title = "Request Allowance"

        binding.btnAdd.setOnClickListener {
            forStay = false
            onClickAttachment()
        }
        binding.btnAdd1.setOnClickListener {
            forStay = true
            onClickAttachment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
        vm.onDestroy()
    }

    /**
     * Offers a photo or a document for the travel or stay bills.
     */
    override fun onClickAttachment() {
        attachmentPicker.showDialog(
            disposable, rxPermissions, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    private fun addAttachment(path: String) {
        val model = AttachmentListAdapter.ResumeModel(path)
        if (forStay) {
            vm.stayAttach.add(model)
            vm.stayAdapter.addItem(model)
        } else {
            vm.travelAttach.add(model)
            vm.travelAdapter.addItem(model)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        attachmentPicker.onActivityResult(requestCode, resultCode, data)
        // A bill deleted on its preview leaves the travel or the stay list, whichever holds its id at that position.
        if (requestCode == PreviewActivity.RC_PREVIEW && resultCode == Activity.RESULT_OK && data != null) {
            val position = data.getIntExtra("position", -1)
            listOf(vm.travelAdapter, vm.stayAdapter).firstOrNull { it.arrayList.getOrNull(position)?.id == data.getStringExtra("id") }?.removeItem(position)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    /**
     * Reports the row's position and status so the list that opened this screen can update it.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("position", position)
        intent.putExtra("status", vm.mStatus)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        fun start(context: Context, employeeModel: EmployeeModel?) {
            val intent = Intent(context, AllowancesActivity::class.java)
            intent.putExtra("employeeModel", employeeModel)
            intent.action = AllowancesVM.ACTION_ADD
            context.startActivity(intent)
        }

        fun startFromAdaptetr(context: Context, allowanceList: Allowance_list?, employeeModel: EmployeeModel?) {
            val intent = Intent(context, AllowancesActivity::class.java)
            intent.putExtra("model", allowanceList)
            intent.putExtra("employeeModel", employeeModel)
            intent.action = "view"
            context.startActivity(intent)
        }

        fun startFromAdaptetrToUdate(context: Context, allowanceList: Allowance_list?, employeeModel: EmployeeModel?) {
            val intent = Intent(context, AllowancesActivity::class.java)
            intent.putExtra("model", allowanceList)
            intent.putExtra("employeeModel", employeeModel)
            intent.action = AllowancesVM.ACTION_UPDATE
            context.startActivity(intent)
        }
    }
}
