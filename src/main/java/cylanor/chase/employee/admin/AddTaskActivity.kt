package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.adpaters.TaskDetailAdapter
import cylanor.chase.employee.databinding.ActivityAddTaskBinding
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.TaskResponse
import cylanor.chase.employee.models.UpdateTaskRequest
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.widgets.MyDatePicker

/**
 * Assigns a task (a date range and a list of sub-tasks) to one employee, or edits an existing
 * task (startEdit), keeping the ids of the sub-tasks that stay.
 */
class AddTaskActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAddTaskBinding
    private val disposable = CompositeDisposable()
    /** The sub-tasks, in TaskDetailAdapter: swiped open, one is edited here or deleted on the server at once. */
    private lateinit var taskAdapter: TaskDetailAdapter

    private var employeeId: String? = null
    private var taskId: String? = null
    private var fromDate: String? = null
    private var toDate: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_task)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        employeeId = intent.getStringExtra(EXTRA_USER_ID)
        taskId = intent.getStringExtra(EXTRA_TASK_ID)
        title = if (taskId == null) "Add Task" else "Update Task"

        taskAdapter = TaskDetailAdapter(this, false)
        binding.taskList.layoutManager = LinearLayoutManager(this)
        binding.taskList.adapter = taskAdapter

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
        binding.fabAdd.setOnClickListener {
            val text = binding.etTask.text?.toString()?.trim()
            if (TextUtils.isEmpty(text)) {
                binding.etTask.error = "Enter task"
            } else {
                taskAdapter.arrayList.add(TaskResponse.TaskData.TaskModel.TaskDetailModel(text, null))
                taskAdapter.notifyItemInserted(taskAdapter.arrayList.size - 1)
                binding.etTask.setText("")
            }
        }
        binding.submit.setOnClickListener { submit() }

        if (taskId != null) getTask()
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

    private fun getTask() {
        disposable.add(APIService.getEmployeeApi().getSingleTask(taskId ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val data = response?.data
                if (response != null && "1".equals(response.success, ignoreCase = true) && data != null) {
                    employeeId = data.employeeId
                    fromDate = data.fromDate
                    toDate = data.toDate
                    binding.startTime.text = M.getFormattedDate(data.fromDate)
                    binding.endDate.text = M.getFormattedDate(data.toDate)
                    taskAdapter.updateList(ArrayList(data.taskDetails ?: emptyList()))
                } else {
                    Toast.makeText(this, response?.message ?: "Unable to load the task.", Toast.LENGTH_SHORT).show()
                }
            }, { e -> onError(e) }))
    }

    private fun submit() {
        if (TextUtils.isEmpty(fromDate) || TextUtils.isEmpty(toDate)) {
            Snackbar.make(binding.root, "Please select start and end date", Snackbar.LENGTH_SHORT).show()
            return
        }
        val tasks = taskAdapter.arrayList
        if (tasks.isEmpty()) {
            Snackbar.make(binding.root, "Please add atleast one task", Snackbar.LENGTH_SHORT).show()
            return
        }
        val prefs = SessionPrefs.getInstance()
        val subAdminId = if (prefs.isSubAdmin) prefs.userId ?: "" else ""
        val adminId = (if (prefs.isSubAdmin) prefs.adminId else prefs.userId) ?: ""
        val request: Observable<BaseResponse> = if (taskId == null) {
            APIService.getEmployeeApi().postTask(adminId, employeeId ?: "", fromDate ?: "", toDate ?: "", Gson().toJson(tasks.map { it.task }), M.userType, subAdminId)
        } else {
            APIService.getEmployeeApi().updateTask(UpdateTaskRequest(taskId, fromDate, toDate, employeeId, tasks.map { UpdateTaskRequest.TaskRequest(it.id, it.task) }, M.userType, subAdminId))
        }
        binding.submit.isEnabled = false
        disposable.add(request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                binding.submit.isEnabled = true
                if (response != null && "1".equals(response.success, ignoreCase = true)) {
                    Toast.makeText(this, if (taskId == null) "Task added." else "Task updated.", Toast.LENGTH_SHORT).show()
                    setResult(RESULT_OK)
                    finish()
                } else {
                    Toast.makeText(this, response?.message ?: "Unable to save the task.", Toast.LENGTH_SHORT).show()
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
        taskAdapter.onDestroy()
    }

    companion object {
        private const val TAG = "AddTaskActivity"
        private const val EXTRA_USER_ID = "userId"
        private const val EXTRA_TASK_ID = "taskId"

        fun start(context: Context?, userId: String?) {
            val intent = Intent(context, AddTaskActivity::class.java)
            intent.putExtra(EXTRA_USER_ID, userId)
            context?.startActivity(intent)
        }

        fun startEdit(context: Context, taskId: String?) {
            val intent = Intent(context, AddTaskActivity::class.java)
            intent.putExtra(EXTRA_TASK_ID, taskId)
            context.startActivity(intent)
        }
    }
}
