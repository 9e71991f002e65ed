/*
 * Builds the screen for adding a new sub-admin or updating an existing one, with the form state
 * held in AddSubAdminVM through data binding. A Sub_employee_list passed under the "data" extra
 * puts the screen in update mode, and the employees already assigned to that sub-admin are then
 * loaded from the API. Two paths fill the `selected` list: that API response, and a result
 * returned under request code 307. Each path replaces the list, joins the non-null ids with
 * commas, shows the count on the assign button, and passes both to the VM through setSelected.
 * Network subscriptions live in one CompositeDisposable, which is cleared on destroy.
 */
package cylanor.chase.employee.subadmin.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.widget.Button
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.BaseActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.databinding.ActivityAddSubAdminBinding
import cylanor.chase.employee.models.admin.EmployeeListResponse
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.models.subadmin.Sub_employee_list
import cylanor.chase.employee.subadmin.vm.AddSubAdminVM

class AddSubAdminActivity : BaseActivity() {
    private lateinit var addSubAdminVM: AddSubAdminVM
    private lateinit var adminBinding: ActivityAddSubAdminBinding
    private var employeeList: Sub_employee_list? = null
    private var selectedIds: String? = null
    private val selected: ArrayList<EmployeeModel> = ArrayList()
    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adminBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_add_sub_admin)
        // This is null when the screen was opened through start(), and set when it was opened
        // through startEdit(); that null check decides between add and update mode below.
        employeeList = intent.getParcelableExtra("data")
        addSubAdminVM = AddSubAdminVM(
            this,
            adminBinding.root,
            employeeList,
            adminBinding.confirmLayoutt,
            adminBinding.assigns
        )
        adminBinding.addEmp = addSubAdminVM
        title = "Add SubAdmin"
        if (employeeList != null) {
            title = "Update SubAdmin"
            // In update mode the assign button is not enabled here; it is enabled only when the
            // fetch succeeds or fails, so the user cannot pick employees before the current
            // assignment arrives.
            getSubAdminEmployees(employeeList!!.id?.toString())
        } else {
            adminBinding.assigns.isEnabled = true
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * The home arrow acts like the back button, and the item is still passed on to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun getSubAdminEmployees(subAdminId: String?) {
        val apiService = APIService.getEmployeeApi()
        disposable.add(
            apiService.getSubAdminEmployees(subAdminId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ employeeResponse: EmployeeListResponse? ->
                    adminBinding.assigns.isEnabled = true
                    // The response is applied only when `success` equals "1" (case is ignored) and
                    // the list is present; otherwise it is silently ignored, although the button
                    // has already been enabled.
                    if (employeeResponse != null && "1".equals(
                            employeeResponse.success,
                            ignoreCase = true
                        ) && employeeResponse.employeeModel != null
                    ) {
                        selected.clear()
                        selected.addAll(employeeResponse.employeeModel!!)
                        val button = findViewById<Button>(R.id.assigns)
                        button.text = "ASSIGN EMPLOYEE'S (" + selected.size + ")"
                        val ids: MutableList<String> =
                            ArrayList()
                        // Employees with a null id are skipped, so the id string can hold fewer
                        // entries than the count on the button. For example, three employees with
                        // ids "4", "9" and null give "ASSIGN EMPLOYEE'S (3)" and selectedIds
                        // "4,9".
                        for (employeeModel in selected) {
                            if (employeeModel.id != null) {
                                ids.add(employeeModel.id!!)
                            }
                        }
                        selectedIds = TextUtils.join(",", ids)
                        addSubAdminVM.setSelected(
                            selected,
                            selectedIds
                        )
                    }
                }) { throwable: Throwable ->
                    adminBinding.assigns.isEnabled = true
                    Log.e("AddSubAdminActivity", "getEmployees: ", throwable)
                    // An IOException is reported with the generic no-internet message; any other
                    // error shows its own localized message.
                    if (throwable is IOException) {
                        Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, throwable.localizedMessage, Toast.LENGTH_SHORT)
                            .show()
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes the pending request, so its callbacks do not touch views after the
        // activity is gone.
        disposable.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with this request code and RESULT_OK are handled. The returned list
        // replaces the whole selection rather than adding to it, and the same id-joining rule as
        // the fetch applies.
        if (requestCode == 307) {
            if (resultCode == RESULT_OK) {
                val employeeModels = data?.getParcelableArrayListExtra<EmployeeModel>("data")
                if (employeeModels != null) {
                    selected.clear()
                    selected.addAll(employeeModels)
                    val ids: MutableList<String> =
                        ArrayList()
                    for (employeeModel in selected) {
                        if (employeeModel.id != null) {
                            ids.add(employeeModel.id!!)
                        }
                    }
                    val button = findViewById<Button>(R.id.assigns)
                    button.text = "ASSIGN EMPLOYEE'S (" + selected.size + ")"
                    selectedIds = TextUtils.join(",", ids)
                    addSubAdminVM.setSelected(
                        selected,
                        selectedIds
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "AddSubAdminActivity"

        /**
         * Starts the screen with no extras, so it opens in add mode.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AddSubAdminActivity::class.java))
        }

        /**
         * Puts the sub-admin under the "data" key that onCreate reads, which opens the screen in
         * update mode.
         */
        fun startEdit(
            context: Context,
            employee_list: Sub_employee_list
        ) {
            val intent = Intent(context, AddSubAdminActivity::class.java)
            intent.putExtra("data", employee_list)
            context.startActivity(intent)
        }
    }
}
