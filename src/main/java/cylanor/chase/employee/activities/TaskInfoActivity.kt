/*
 * Shows one task's details fetched by id: its dates, duration, list of task details and the total,
 * completed and pending counts. The fetch runs from onResume, and both pull-to-refresh and
 * task-status events from EventBus call onResume directly. Every request and the event
 * subscription go into one CompositeDisposable, which is cleared in onDestroy. Admins viewing a
 * task that is not from history get an edit and delete menu. Deleting asks for confirmation in a
 * bottom sheet, then calls the API and leaves the screen on success. After a successful fetch, an
 * employee who has not yet seen the task has it marked as seen.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenvezo.core.utils.LPLUtils
import com.marcoscg.dialogsheet.DialogSheet

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.ArrayList
import java.util.Locale

import kotlinx.android.synthetic.main.activity_task_info.*

import cylanor.chase.employee.R
import cylanor.chase.employee.admin.AddTaskActivity
import cylanor.chase.employee.adpaters.TaskDetailAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.TaskResponse
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * Expects the "task_id" and "is_history" extras, which start puts on the intent.
 */
class TaskInfoActivity : AppCompatActivity() {

    /**
     * Comes from the "task_id" extra and is passed as it is to every API call, including when it
     * is null.
     */
    private var taskId: String? = null

    private var adapter: TaskDetailAdapter? = null
    private val disposable = CompositeDisposable()
    /**
     * Passed to the adapter and also used to hide the edit and delete menu.
     */
    private var isHistory = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras are read before the adapter is built, because the adapter takes isHistory.
        taskId = intent.getStringExtra("task_id")
        isHistory = intent.getBooleanExtra("is_history", false)
        setContentView(R.layout.activity_task_info)
        val supportActionBar = supportActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        taskList.layoutManager = LinearLayoutManager(this)
        taskList.isNestedScrollingEnabled = false
        adapter = TaskDetailAdapter(this, isHistory)
        taskList.adapter = adapter
        taskList.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        // Each event value is ignored and only triggers a refetch through onResume. An error is
        // only logged, and in RxJava an error ends the subscription, so later events would no
        // longer refresh.
        disposable.add(
            EventBus.getInstance().taskStatusUpdateObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ _ -> onResume() }) { e ->
                    Log.e(TAG, "onCreate: ", e)
                }
        )
        // Pull-to-refresh takes the same path as resuming, so it also calls super.onResume.
        refreshLayout.setOnRefreshListener { onResume() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the first display after onCreate and any return from the edit
        // screen both reload the task.
        fetchData()
    }

    private fun fetchData() {
        // Shown until one of the two callbacks below clears it.
        refreshLayout.isRefreshing = true
        disposable.add(
            APIService.employeeApi.getSingleTask(taskId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    refreshLayout.isRefreshing = false
                    if (response != null) {
                        // Success means the success field equals "1", ignoring case, and data is
                        // not null. Otherwise the server's message is shown.
                        if ("1".equals(response.success, ignoreCase = true) && response.data != null) {
                            val data = response.data
                            startDate.text = M.getFormattedDate(data!!.fromDate)
                            endDate.text = M.getFormattedDate(data.toDate)
                            duration.text = data.duration
                            if (data.taskDetails != null) {
                                if (adapter != null) {
                                    // The adapter gets the new list before the labels are updated.
                                    adapter!!.updateList(data.taskDetails as ArrayList<TaskResponse.TaskData.TaskModel.TaskDetailModel>)
                                }
                                // The label is "0 Task" for 0 and "1 Task" for 1. For 3 it becomes
                                // "3 Tasks". When taskDetails is null, the total label keeps its
                                // old text.
                                if (data.taskDetails.isEmpty()) {
                                    total.text = "0 Task"
                                } else {
                                    if (data.taskDetails.size == 1) {
                                        total.text = "1 Task"
                                    } else {
                                        total.text = String.format(Locale.getDefault(), "%d Tasks", data.taskDetails.size)
                                    }
                                }
                            }
                            // Counts of 0 and 1 get singular text. Any other value, including
                            // null, goes to the formatted plural branch.
                            if (data.completed != null && data.completed == 0) {
                                completed.text = "0 Task"
                            } else if (data.completed != null && data.completed == 1) {
                                completed.text = "1 Task"
                            } else {
                                completed.text = String.format(Locale.getDefault(), "%d Tasks", data.completed)
                            }
                            if (data.pending != null && data.pending == 0) {
                                pending.text = "0 Task"
                            } else if (data.pending != null && data.pending == 1) {
                                pending.text = "1 Task"
                            } else {
                                pending.text = String.format(Locale.getDefault(), "%d Tasks", data.pending)
                            }
                            // Only called after a successful parse, so a failed fetch never marks
                            // the task as seen.
                            seenTask(data.seenStatus)
                        } else {
                            SnackBarUtils.show(refreshLayout, response.message)
                        }
                    } else {
                        SnackBarUtils.show(refreshLayout, "An error occurred.")
                    }
                }) { throwable ->
                    refreshLayout.isRefreshing = false
                    Log.e(TAG, "onResume: ", throwable)
                    // Network failures (IOException) show the no-internet string. Any other error
                    // shows its localized message.
                    if (throwable is IOException) {
                        Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            // These ids exist only in the menu inflated for admins, so these branches are reached
            // only from that menu.
            cylanor.my.tracker4u.tracker.R.id.delete -> showDeleteDialog()
            cylanor.my.tracker4u.tracker.R.id.edit -> AddTaskActivity.startEdit(this, taskId)
        }
        // The super result is returned even when the item was handled here.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The sheet cannot be cancelled by tapping outside it. Only the negative button dismisses it,
     * and the positive button starts the delete without dismissing it.
     */
    private fun showDeleteDialog() {
        val view = View.inflate(this, R.layout.sheet_delete, null)
        val sheet = DialogSheet(this)
        sheet.setView(view)
        val negative = view.findViewById<View>(R.id.buttonNegative) as AppCompatButton
        val positive = view.findViewById<View>(com.mirozo.common.R.id.buttonPositive) as AppCompatButton
        negative.setOnClickListener { sheet.dismiss() }
        positive.setOnClickListener {
            deleteTask()
        }
        sheet.setTitle("Warning!")
            .setCancelable(false)
            .show()
    }

    private fun deleteTask() {
        // The dialog is hidden in both the success and the error callback.
        val progressDialog = LPLUtils.showProgress(this)
        disposable.add(
            APIService.employeeApi.deleteFullTask(taskId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    LPLUtils.hideProgress(progressDialog)
                    if (response != null) {
                        if ("1".equals(response.success, ignoreCase = true)) {
                            Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                            // Leaves the screen after a successful delete.
                            onBackPressed()
                        } else {
                            SnackBarUtils.show(refreshLayout, response.message)
                        }
                    } else {
                        SnackBarUtils.show(refreshLayout, "An error occurred.")
                    }
                }) { throwable ->
                    LPLUtils.hideProgress(progressDialog)
                    Log.e(TAG, "deleteTask: ", throwable)
                    if (throwable is IOException) {
                        Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                })
    }

    /**
     * Fire-and-forget: a successful response is ignored, and failures are only logged and toasted.
     */
    private fun seenTask(seenStatus: String?) {
        // Applies only to employees, and only when seenStatus is not exactly "1", so a null status
        // counts as unseen.
        if (SessionPrefs.getInstance().isEmployee && !("1" == seenStatus)) {
            disposable.add(
                APIService.employeeApi.seenTask(SessionPrefs.getInstance().userId, taskId, "task")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ }) { throwable ->
                        Log.e(TAG, "seenTask: ", throwable)
                        if (throwable is IOException) {
                            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The edit and delete menu appears only for admins viewing a task that is not from
        // history.
        if (!isHistory && SessionPrefs.getInstance().isAdmin) menuInflater.inflate(R.menu.menu_edit_delete_white, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes any pending requests and the event subscription, so their callbacks no longer
        // run against this activity.
        disposable.clear()
        // Lets the adapter release its own resources.
        adapter?.onDestroy()
    }

    companion object {

        private const val TAG = "TaskInfoActivity"

        /**
         * A null isHistory is stored as a null extra, and getBooleanExtra then returns its default
         * of false.
         */
        fun start(context: Context, taskId: String?, isHistory: Boolean?) {
            val intent = Intent(context, TaskInfoActivity::class.java)
            intent.putExtra("task_id", taskId)
            intent.putExtra("is_history", isHistory)
            context.startActivity(intent)
        }
    }
}
