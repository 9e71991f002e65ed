package cylanor.chase.employee.admin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.google.android.material.snackbar.Snackbar

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.DailyReportActivity
import cylanor.chase.employee.activities.ProductSpinnerActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.databinding.ActivityAddTargetBinding
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.ProductListResponse
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.widgets.MyDatePicker

/**
 * Sets a target for one employee over a date range, or edits one (startEdit). A product target
 * (type null) names a product and a quantity; an "overall" target is an amount of business.
 */
class AddTargetActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAddTargetBinding
    private val disposable = CompositeDisposable()

    private var employeeId: String? = null
    private var targetId: String? = null
    private var targetType: String? = null
    private var fromDate: String? = null
    private var toDate: String? = null
    private var productId: String? = null

    private val isOverall: Boolean
        get() = "overall".equals(targetType, ignoreCase = true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_target)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        employeeId = intent.getStringExtra(EXTRA_USER_ID)
        targetId = intent.getStringExtra(EXTRA_TARGET_ID)
        targetType = intent.getStringExtra(EXTRA_TYPE)
        title = if (targetId == null) "Add Target" else "Update Target"

        // A value target asks for an amount; a product target for a product and its quantity.
        binding.valueLayout.visibility = if (isOverall) View.VISIBLE else View.GONE
        binding.quantityLayout.visibility = if (isOverall) View.GONE else View.VISIBLE
        binding.customSpn.setVisibility(!isOverall)
        binding.product.visibility = if (isOverall) View.GONE else View.VISIBLE
        binding.customSpn.onClick = { ProductSpinnerActivity.start(this) }

        binding.startTime.setOnClickListener {
            pickDate { date ->
                fromDate = date
                binding.startTime.text = M.getFormattedDate(date)
            }
        }
        binding.endDate.setOnClickListener {
            pickDate { date ->
                toDate = date
                binding.endDate.text = M.getFormattedDate(date)
            }
        }
        binding.submit.setOnClickListener { submit() }

        if (targetId != null) getTarget()
    }

    private fun pickDate(onDate: (String) -> Unit) {
        val picker = MyDatePicker()
        picker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
            override fun onDateSelect(date: String) {
                onDate(date)
            }
        })
        picker.show(supportFragmentManager, "DATE_PICKER")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DailyReportActivity.CODE && resultCode == Activity.RESULT_OK && data != null) {
            val product: ProductListResponse.ProductListModel? = data.getParcelableExtra("data")
            if (product != null) {
                productId = product.id
                binding.customSpn.setCustomSpinnerText(product.name)
            }
        }
    }

    private fun getTarget() {
        disposable.add(APIService.getEmployeeApi().getSingleTarget(targetId ?: "", targetType ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val data = response?.data
                if (response != null && "1".equals(response.success, ignoreCase = true) && data != null) {
                    employeeId = data.employeeId
                    fromDate = data.fromDate
                    toDate = data.toDate
                    productId = data.product_id
                    binding.startTime.text = M.getFormattedDate(data.fromDate)
                    binding.endDate.text = M.getFormattedDate(data.toDate)
                    binding.customSpn.setCustomSpinnerText(data.product_name)
                    binding.quantity.setText(data.quantity)
                    binding.etValue.setText(data.amount)
                    binding.etTask.setText(data.targetDetails)
                } else {
                    Toast.makeText(this, response?.message ?: "Unable to load the target.", Toast.LENGTH_SHORT).show()
                }
            }, { e -> onError(e) }))
    }

    private fun submit() {
        val details = binding.etTask.text?.toString()?.trim() ?: ""
        val quantity = binding.quantity.text?.toString()?.trim() ?: ""
        val amount = binding.etValue.text?.toString()?.trim() ?: ""
        when {
            TextUtils.isEmpty(fromDate) || TextUtils.isEmpty(toDate) -> {
                Snackbar.make(binding.root, "Please select start and end date", Snackbar.LENGTH_SHORT).show(); return
            }
            !isOverall && TextUtils.isEmpty(productId) -> {
                Snackbar.make(binding.root, "Please select product", Snackbar.LENGTH_SHORT).show(); return
            }
            !isOverall && TextUtils.isEmpty(quantity) -> {
                binding.quantityLayout.error = "Enter quantity"; return
            }
            isOverall && TextUtils.isEmpty(amount) -> {
                binding.valueLayout.error = "Enter amount"; return
            }
            TextUtils.isEmpty(details) -> {
                binding.targetLayout.error = "Enter target details"; return
            }
        }
        val prefs = SessionPrefs.getInstance()
        val subAdminId = if (prefs.isSubAdmin) prefs.userId ?: "" else ""
        val adminId = (if (prefs.isSubAdmin) prefs.adminId else prefs.userId) ?: ""
        val type = targetType ?: ""
        val request: Observable<BaseResponse> = if (targetId == null) {
            APIService.getEmployeeApi().postTarget(adminId, employeeId ?: "", fromDate ?: "", toDate ?: "", productId ?: "", quantity, details, M.userType, type, subAdminId, amount)
        } else {
            APIService.getEmployeeApi().updateTarget(targetId ?: "", employeeId ?: "", fromDate ?: "", toDate ?: "", productId ?: "", quantity, details, M.userType, subAdminId, amount, type)
        }
        binding.submit.isEnabled = false
        disposable.add(request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                binding.submit.isEnabled = true
                if (response != null && "1".equals(response.success, ignoreCase = true)) {
                    Toast.makeText(this, if (targetId == null) "Target added." else "Target updated.", Toast.LENGTH_SHORT).show()
                    setResult(RESULT_OK)
                    finish()
                } else {
                    Toast.makeText(this, response?.message ?: "Unable to save the target.", Toast.LENGTH_SHORT).show()
                }
            }, { e ->
                binding.submit.isEnabled = true
                onError(e)
            }))
    }

    private fun onError(e: Throwable) {
        Log.e(TAG, "api: ", e)
        if (e is IOException)
            Snackbar.make(binding.root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
        else
            Snackbar.make(binding.root, "" + e.localizedMessage, Snackbar.LENGTH_SHORT).show()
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
        private const val TAG = "AddTargetActivity"
        private const val EXTRA_USER_ID = "userId"
        private const val EXTRA_TARGET_ID = "targetId"
        private const val EXTRA_TYPE = "type"

        fun start(context: Context, userId: String, targetType: String?) {
            val intent = Intent(context, AddTargetActivity::class.java)
            intent.putExtra(EXTRA_USER_ID, userId)
            intent.putExtra(EXTRA_TYPE, targetType)
            context.startActivity(intent)
        }

        fun startEdit(context: Context, targetId: String?, targetType: String?) {
            val intent = Intent(context, AddTargetActivity::class.java)
            intent.putExtra(EXTRA_TARGET_ID, targetId)
            intent.putExtra(EXTRA_TYPE, targetType)
            context.startActivity(intent)
        }
    }
}
