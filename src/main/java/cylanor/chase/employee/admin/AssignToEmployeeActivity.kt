/*
 * Lists employees so the user can pick one to assign. start launches the screen for a result and
 * passes the currently selected id, which onCreate hands to the adapter. onCreate then loads the
 * employee list once through the employee API on an IO thread and delivers it to the adapter on
 * the main thread. The adapter's button sets the result and finishes the activity. Each
 * subscription goes into the CompositeDisposable, which onDestroy clears.
 */
package cylanor.chase.employee.admin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvezo.core.utils.LPLUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_assign_to_employee.*
import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.viewmodels.EmployeeSpinnerViewModel

class AssignToEmployeeActivity : AppCompatActivity() {
    companion object {
        private const val TAG = "AssignEmployeeActivity"

        /**
         * The caller gets the result in onActivityResult under request code 66, with extras
         * "user_id" and "user_name" set by the adapter.
         */
        fun start(context: Activity, selected: String?) {
            val intent = Intent(context, AssignToEmployeeActivity::class.java)
            intent.putExtra("selected", selected)
            context.startActivityForResult(intent, 66)
        }
    }

    var adapter: AssignToEmployeeAdapter? = null
    var employeeSpinnerViewModel: EmployeeSpinnerViewModel? = null
    /**
     * Holds the API subscription so onDestroy can cancel a request that is still running.
     */
    val disposable = CompositeDisposable()
    var selected: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be read before the adapter is built, because the adapter compares each row's id
        // against it.
        selected = intent?.getStringExtra("selected")
        setContentView(R.layout.activity_assign_to_employee)
        recyclerviewOfAssignToEmployeeActivity.layoutManager = LinearLayoutManager(this)
        recyclerviewOfAssignToEmployeeActivity.setHasFixedSize(true)
        adapter = AssignToEmployeeAdapter(ArrayList(),selected)
        recyclerviewOfAssignToEmployeeActivity.adapter = adapter
        getEmployeesList()
        title = "Assign an employee"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }


    /**
     * Builds the ViewModel and starts a fetch, but its observers only log the list size and the
     * network state and never fill the adapter.
     */
    private fun employeeListPagination() {
        employeeSpinnerViewModel = ViewModelProvider(this)[EmployeeSpinnerViewModel::class.java]
        val type = if (SessionPrefs.getInstance().isEmployee) "" else "admin"
        employeeSpinnerViewModel?.getEmployeesList("", type)

        employeeSpinnerViewModel?.employeeModel?.observe(this, Observer { pagedList ->
            Log.d(TAG, "onCreate() called with: pagedList = [${pagedList.size}]")
        })

        employeeSpinnerViewModel?.networkState?.observe(this, Observer { networkState ->
            Log.d(TAG, "Network State Change $networkState")
        })
    }

    private fun getEmployeesList() {
        // An empty type is sent for employee sessions and "admin" for every other session.
        val employeeType = if (SessionPrefs.getInstance().isEmployee) "" else "admin"
        // The dialog is hidden in both the success callback and the error callback, so it closes
        // whichever way the request ends.
        val progressDialog = LPLUtils.showProgress(this)
        disposable.add(APIService.getEmployeeApi()
            .employeeListApi(
                SessionPrefs.getInstance().adminId,
                employeeType,
                "",
                "1", null
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    LPLUtils.hideProgress(progressDialog)
                    if (response != null) {
                        // Because the first test always holds, the list is filled whenever
                        // response.employeeModel is non-null; otherwise the list is cleared and
                        // the server message is shown.
                        if ("1".equals("1", true) && response.employeeModel != null) {
                            adapter?.setData(response.employeeModel!!)
                        } else {
                            adapter?.setData(ArrayList())
                            Toast.makeText(this@AssignToEmployeeActivity, response.message, Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else {
                        adapter?.setData(ArrayList())
                        Toast.makeText(this@AssignToEmployeeActivity, null as CharSequence?, Toast.LENGTH_SHORT)
                            .show()
                    }
                },
                {
                    // A failed request empties the list so no rows from an earlier load remain,
                    // then shows the error text.
                    adapter?.setData(ArrayList())
                    LPLUtils.hideProgress(progressDialog)
                    Toast.makeText(
                        this@AssignToEmployeeActivity,
                        it.message,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    Log.d(TAG, it.localizedMessage ?: it.toString())
                }
            ))

    }

    override fun onDestroy() {
        // Clearing disposes the pending request, so a late response cannot reach the adapter or
        // show a Toast for a destroyed activity.
        disposable.clear()
        super.onDestroy()
    }

    /**
     * The Up arrow acts like Back, and returning true marks every menu selection as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return true
    }
}
