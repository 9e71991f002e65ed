/*
 * Fetches a history list from the employee API and shows it in the RecyclerView through
 * HistoryAdapter. The constructor wires the layout manager and adapter, onResume starts a fetch,
 * and onDestroy clears the pending subscription. A logged-in employee is looked up by the session
 * user id; any other user is looked up by the id of the passed EmployeeModel, which is also handed
 * to the adapter. Errors and unsuccessful responses appear as a snackbar, but only when a non-null
 * view was supplied.
 */
package cylanor.chase.employee.vmClasses

import android.content.Context
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.HistoryAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils

class HistoryVM(context: Context, private val recyclerview: RecyclerView, private val view: View?, internal var model: EmployeeModel?) : BaseObservable(){

    internal var idModel: String? = null
    private val historyAdapter: HistoryAdapter
    internal var context = context
    internal var appointment: ObservableField<String> = ObservableField()
    val progressVisible: ObservableField<Boolean> = ObservableField(false)
    /**
     * Holds the in-flight history subscription. clear() disposes it but leaves the container
     * usable, so a later onResume can add a new one.
     */
    private val disposable = CompositeDisposable()

     companion object {
        private const val TAG = "HistoryVM"
     }

     init {
        // Runs once at construction, so the RecyclerView has its layout manager and adapter before
        // the first submitList arrives.
        recyclerview.layoutManager = LinearLayoutManager(context)
        recyclerview.setHasFixedSize(true)
        historyAdapter = HistoryAdapter(context)
        recyclerview.adapter = historyAdapter
     }

    fun onResume() {
        getHistory()
    }

    private fun getHistory() {
        // Employees always see their own history; for anyone else the id comes from model and is
        // null when model is null.
        val id = if (SessionPrefs.instance.isEmployee) {
            SessionPrefs.instance.userId
        } else {
            val modelId = model?.id
            // The adapter receives the id only in this non-employee branch.
            historyAdapter.setId(modelId)
            modelId
        }
        // The call runs on the io scheduler and its callbacks are delivered on the main thread, so
        // both handlers below can touch views and the adapter directly.
        disposable.add(
                APIService.employeeApi.historyApi(id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                {
            // Cleared on every completion, success or not; this class never sets it to true.
            progressVisible.set(false)
            if (it != null){
                // Only a success value of "1" (case ignored) counts as success; any other value
                // shows the server message.
                if ("1".equals(it.success, ignoreCase = true)){
                    if (it.history != null) {
                        historyAdapter.submitList(it.history)
                    } else {
                        // A successful response with no history submits an empty list, so rows
                        // from an earlier fetch are removed rather than kept.
                        historyAdapter.submitList(ArrayList())
                    }
                } else {
                    view?.let { it1 -> Snackbar.make(it1,""+it.message,Snackbar.LENGTH_LONG).show() }
                }
            } else {
                view?.let { it1 -> Snackbar.make(it1, "Unknown Error Occurred", Snackbar.LENGTH_LONG).show() }
            }
                }, {
            // Network-level failures map to the no_internet string; any other throwable shows its
            // own localized message.
            if (it is IOException) {
                view?.let { it1 -> SnackBarUtils.show(it1, R.string.no_internet) }
            } else {
                view?.let { it1 -> SnackBarUtils.show(it1, it.localizedMessage) }
            }
            progressVisible.set(false)
        }
            ))
    }

    fun onDestroy(){
        disposable.clear()
    }

}
