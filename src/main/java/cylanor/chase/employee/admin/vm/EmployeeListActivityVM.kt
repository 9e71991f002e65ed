/*
 * Backs an employee list screen through data binding. Observable fields carry the employee counts
 * and the add-button visibility, which are read from SessionPrefs at construction. fabSubCheck
 * compares employeeCount with totalEmployeeCount and then either opens the add-employee screen or
 * shows a limit dialog. search sets totalEmployeeCount to the number of loaded employees that
 * match a prefix. export runs an API call on an IO thread and hands the returned file to a
 * DownloadTask, whose outcome arrives in listener. The export subscription is held in disposable,
 * so onPause cancels it and closes its progress dialog.
 */
package cylanor.chase.employee.admin.vm

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.gson.reflect.TypeToken
import com.fenvezo.core.tasks.Response
import com.fenvezo.core.utils.LPLUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.ArrayList

import cylanor.chase.employee.R
import cylanor.chase.employee.admin.AddEmployeeDetailActivity
import cylanor.chase.employee.admin.EmployeeListAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.admin.EmployeeListResponse
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.DialogUtils
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs

/**
 * recyclerView must be non-null whenever export, its error path or the download listener shows a
 * Snackbar, because each of them uses it with !!.
 */
class EmployeeListActivityVM(private val context: Context, private val view: View?, private val recyclerView: RecyclerView?, private val floating: FloatingActionButton?, private val action: String?
) : BaseObservable() {

    var employeeListAdapter: EmployeeListAdapter? = null
    val progressVisible = ObservableField(false)
    val refreshEnable = ObservableField(true)
    val onFab = ObservableField(true)
    /**
     * Starts from the stored employee count string. Null, or anything that is not a whole number
     * such as "abc", gives 0.
     */
    val employeeCount = ObservableField<Int>(0)
    val totalEmployeeCount = ObservableField<Int>(0)

    fun onPause() {
        // Disposing a running export fires its doOnDispose, which hides the progress dialog that
        // would otherwise stay open.
        disposable.clear()
    }

    /**
     * Holds the export subscription. clear() disposes what it holds but leaves the container
     * usable for later exports.
     */
    private val disposable = CompositeDisposable()

    init {
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.setHasFixedSize(true)
        employeeCount.set(SessionPrefs.getInstance().employeeCount?.toIntOrNull() ?: 0)
        onFab.set(SessionPrefs.getInstance().isAdmin)
    }

    private val employeeList = ArrayList<EmployeeModel>()
    private val originalList = ArrayList<EmployeeModel>()


    private var query = ""
    private fun getEmployeeList() {
        if (TextUtils.isEmpty(query)) {
            val id = SessionPrefs.getInstance().userId
            val typeToken = object : TypeToken<EmployeeListResponse>() {}.type
        }
    }

    fun fabSubCheck() {
        val current = employeeCount.get() ?: 0
        val original = totalEmployeeCount.get() ?: 0
        // The test is strictly greater. For example, employeeCount 5 against totalEmployeeCount 3
        // opens the add screen, while 3 against 3 shows the limit dialog.
        if (current > original) {// add user
            AddEmployeeDetailActivity.start(context)
        } else {
            DialogUtils.showGenericDialog(context, object : DialogUtils.OnHandleDialog {
                override fun onPositive(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onNegative(dialog: Dialog) {
                }
            }, "Employee Limit Reached", context.getString(R.string.employee_count_exceed), false, "OK", "Cancel")
        }
    }

    fun onRefresh() {
    }

    fun onResume() {
    }

    // Requests an export and downloads the returned file
    fun export() {
        val progressDialog = LPLUtils.showProgress(context)
        // subscribeOn puts the request on an IO thread, and observeOn delivers both the result and
        // the error to the main thread, where the Toasts, Snackbars and dialog calls run. Their
        // order in the chain does not change that.
        disposable.add(APIService.employeeApi
                .exportEmployees(SessionPrefs.getInstance().userId, M.userType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnDispose { LPLUtils.hideProgress(progressDialog) }
                .subscribe(Consumer { response ->
                    LPLUtils.hideProgress(progressDialog)
                    if (response != null) {
                        // success is compared as text ignoring case, so only the string 1 starts
                        // the download; any other value shows the server's message instead.
                        if ("1".equals(response.success, ignoreCase = true)) {
                            DownloadTask(listener, context, DownloadTask.DownloadType.CONSOLIDATE_ATTENDANCE).execute(response.file)
                        } else {
                            Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(context, "Unable to export.", Toast.LENGTH_SHORT).show()
                    }
                }, Consumer { e ->
                    LPLUtils.hideProgress(progressDialog)
                    // An IOException is treated as no network. Any other error shows its own
                    // message, and a null message appears as the text null through the string
                    // concatenation.
                    Log.e(TAG, "onFailure: ", e)
                    if (e is IOException)
                        Snackbar.make(recyclerView!!, R.string.no_internet, Snackbar.LENGTH_SHORT).show() else
                        Snackbar.make(recyclerView!!, "" + e.localizedMessage, Snackbar.LENGTH_SHORT).show()
                }))
    }

    /**
     * Receives the DownloadTask result. Because it is a property, it is built at construction,
     * before export can pass it on.
     */
    private val listener: Response.Listener<ArrayList<Uri>> = object : Response.Listener<ArrayList<Uri>> {
        override fun onResponse(uris: ArrayList<Uri>) {
            // The indefinite Snackbar stays until it is dismissed. Share does nothing when the
            // list is empty; otherwise it shares only the first Uri.
            Snackbar.make(recyclerView!!, "Download Complete", Snackbar.LENGTH_INDEFINITE)
                    .setAction("Share") { if (uris.size > 0) M.shareFile(context, uris[0]) }.show()
        }

        override fun onErrorResponse(e: Exception) {
            Log.e("EmployeeListActivityVM", "downloadFile", e)
            Snackbar.make(recyclerView!!, "Download Failed due to " + e.localizedMessage, Snackbar.LENGTH_INDEFINITE)
                    .show()
        }

    }

    fun search(query: String) {
        this.query = query
        val searchedList = ArrayList<EmployeeModel>()
        // startsWith with an empty query is true for any non-null field, so an empty query matches
        // every employee that has at least one field set.
        for (employee in employeeList) {
            // Each field is matched by prefix, ignoring case. A null field counts as no match.
            if (employee.name?.startsWith(query, true) == true
                    || employee.phone?.startsWith(query, true) == true
                    || employee.email?.startsWith(query, true) == true
                    || employee.id?.startsWith(query, true) == true
                    || employee.address?.startsWith(query, true) == true
                    || employee.branch?.startsWith(query, true) == true
                    || employee.designation?.startsWith(query, true) == true) {
                searchedList.add(employee)
            }
        }
        // Only the match count is kept. For example, with the query man, an employee whose
        // designation is Manager counts once, even if several fields match, because the whole
        // condition adds that employee a single time.
        totalEmployeeCount.set(searchedList.size)
    }

    companion object {
        private const val TAG = "EmployeeListActivityVM"
    }
}
