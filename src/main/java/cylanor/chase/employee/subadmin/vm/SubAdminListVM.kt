/*
 * Drives the sub-admin list screen. It wires the RecyclerView to a SubAdminListAdapter once at
 * construction, fetches the list from the API on every onResume, and opens AddSubAdminActivity
 * from the FAB handler. It implements DeleteEmployee and passes itself to the adapter, so a delete
 * reported by a row reloads the list through the same path as onResume. Each fetch also records
 * the number of sub-admins in SessionPrefs as subAdminCount.
 */
package cylanor.chase.employee.subadmin.vm

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.callback.DeleteEmployee
import cylanor.chase.employee.models.subadmin.SubAdminList
import cylanor.chase.employee.models.subadmin.Sub_employee_list
import cylanor.chase.employee.subadmin.activities.AddSubAdminActivity
import cylanor.chase.employee.subadmin.activities.SubAdminListAdapter
import cylanor.chase.employee.utils.SessionPrefs

class SubAdminListVM(
        private val context: Context,
        recyclerview: RecyclerView,
        private val fab: FloatingActionButton,
        private val root: View
) : BaseObservable(), DeleteEmployee {

    /**
     * Bound progress flag. Both the success and error handlers set it to false, and nothing here
     * sets it to true.
     */
    val progressVisible = ObservableField<Boolean>(false)

    val disposable: CompositeDisposable = CompositeDisposable()

    private val adminListAdapter: SubAdminListAdapter

    init {
        recyclerview.layoutManager = LinearLayoutManager(context)
        recyclerview.setHasFixedSize(true)
        // The adapter starts with an empty list and receives this object as its DeleteEmployee
        // listener.
        adminListAdapter = SubAdminListAdapter(context, ArrayList(), this)
        recyclerview.adapter = adminListAdapter
    }

    fun OnFabClick() {
        AddSubAdminActivity.start(context)
    }

    fun onResume() {
        getSubAdminList()
    }

    fun onDestroy() {
        disposable.clear()
    }

    private fun getSubAdminList() {
        val userId = SessionPrefs.getInstance().userId
        // The request runs on the IO scheduler, and results are delivered on the main thread, so
        // the adapter, Toast and Snackbar calls run on the UI thread.
        disposable.add(APIService.getEmployeeApi().subAdminList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<SubAdminList> { subAdminList ->
                    progressVisible.set(false)
                    if (subAdminList != null) {
                        // Success is the string "1", compared case-insensitively. Any other value,
                        // including null, takes the failure branch.
                        if ("1".equals(subAdminList.success, ignoreCase = true)) {
                            val employeeList = subAdminList.sub_employee_list
                            if (employeeList != null) {
                                // The count is stored as text, so a list of three entries stores
                                // "3".
                                SessionPrefs.getInstance().subAdminCount = (employeeList.size).toString()
                                adminListAdapter.setArrayListData(employeeList as ArrayList<Sub_employee_list>)
                            } else {
                                SessionPrefs.getInstance().subAdminCount = (0).toString()
                                adminListAdapter.setArrayListData(ArrayList<Sub_employee_list>())
                            }
                        } else {
                            // On a failure reported by the server, the count is reset to "0", the
                            // server message is shown, the list is emptied and the hosting
                            // Activity is finished.
                            SessionPrefs.getInstance().subAdminCount = (0).toString()
                            Toast.makeText(context, subAdminList.message, Toast.LENGTH_SHORT).show()
                            adminListAdapter.setArrayListData(ArrayList<Sub_employee_list>())
                            (context as Activity).finish()
                        }
                    } else {
                        // A null payload resets the count and empties the list but keeps the
                        // screen open.
                        SessionPrefs.getInstance().subAdminCount = (0).toString()
                        Toast.makeText(context, "Unknown error occurred", Toast.LENGTH_SHORT).show()
                        adminListAdapter.setArrayListData(ArrayList<Sub_employee_list>())
                    }
                }, Consumer<Throwable> { e ->
            progressVisible.set(false)
            // An IOException is shown as a no-internet message on the root view. Other errors show
            // their localized message.
            if (e is IOException) {
                Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
            } else {
                Snackbar.make(root, "" + e.localizedMessage, Snackbar.LENGTH_SHORT).show()
            }
        }))
    }

    /**
     * A successful delete from a row re-fetches the whole list instead of removing the row
     * locally.
     */
    override fun onDelete() {
        onResume()
    }
}
