package cylanor.chase.employee

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.TaskSteps.adminOpensEmployee
import cylanor.chase.employee.TaskSteps.employeeHome
import cylanor.chase.employee.TaskSteps.latestDialog
import cylanor.chase.employee.TaskSteps.opens
import cylanor.chase.employee.TaskSteps.page
import cylanor.chase.employee.TaskSteps.rows
import cylanor.chase.employee.TaskSteps.today
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.activities.TaskInfoActivity
import cylanor.chase.employee.activities.TaskListActivity
import cylanor.chase.employee.admin.AddTaskActivity
import cylanor.chase.employee.fragments.TaskListFragment
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The employee opens a task, which the server records as seen, and marks its sub-tasks done and not done
 * (with a reason); the admin deletes one sub-task and then the whole task.
 */
@RunWith(RobolectricTestRunner::class)
class TaskInfoActivityTest {
    private lateinit var server: StubServer
    private lateinit var taskId: String

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
        val t = server.data().insert("tasks", mapOf("kind" to "tasks", "admin_id" to "101", "employee_id" to "103",
            "from_date" to today.toString(), "to_date" to today.plusDays(5).toString()))
        taskId = t.s("id")
        t["task_details"] = listOf("Visit the dealer", "Collect the payment", "Send the report")
            .mapIndexed { i, line -> mutableMapOf<String, Any>("id" to "$taskId$i", "task" to line, "status" to "", "reason" to "") }.toMutableList()
    }

    @After
    fun stopServer() = server.stop()

    @Suppress("UNCHECKED_CAST")
    private fun items() = server.data().get("tasks", taskId)!!["task_details"] as List<Map<String, Any>>

    private fun openTask(home: EmpDashboardActivity): TaskInfoActivity {
        val lists = opens(TaskListActivity::class.java) { home.findViewById<View>(R.id.linearTargets).performClick() }
        val row = lists.page<TaskListFragment>(0).requireView().findViewById<RecyclerView>(R.id.comingList).rows(1).single()
        return opens(TaskInfoActivity::class.java) { row.performClick() }
    }

    private fun TaskInfoActivity.label(id: Int) = findViewById<android.widget.TextView>(id).text.toString()

    @Test
    fun theEmployeeSeesTheTaskAndMarksItsSubTasks() {
        val info = openTask(employeeHome("ravi", "ravi123"))
        waitUntil("the task") { info.label(R.id.total) == "3 Tasks" }
        waitUntil("the seen mark") { server.data().first("task_seen") { it.s("task_id") == taskId && it.s("employee_id") == "103" } != null }
        val rows = info.findViewById<RecyclerView>(R.id.taskList).rows(3)

        rows[0].findViewById<View>(R.id.done).performClick()
        waitUntil("the done status") { items()[0]["status"] == "1" }
        waitUntil("the reloaded counts") { info.label(R.id.completed) == "1 Task" }

        info.findViewById<RecyclerView>(R.id.taskList).rows(3)[1].findViewById<View>(R.id.not_done).performClick()
        val sheet = latestDialog()
        sheet.findViewById<View>(R.id.buttonPositive).performClick()
        assertEquals("Please Enter reason", sheet.findViewById<TextInputLayout>(R.id.task_layout).error?.toString())
        sheet.findViewById<EditText>(R.id.task).setText("Shop closed")
        sheet.findViewById<View>(R.id.buttonPositive).performClick()
        waitUntil("the not-done status") { items()[1]["reason"] == "Shop closed" }
        assertEquals("0", items()[1]["status"])
        assertEquals("", items()[2]["status"])
    }

    @Test
    fun theAdminDeletesASubTaskAndThenTheTask() {
        val info = openTask(adminOpensEmployee("Ravi Kumar"))
        waitUntil("the task") { info.label(R.id.total) == "3 Tasks" }

        val edit = opens(AddTaskActivity::class.java) { shadowOf(info).clickMenuItem(R.id.edit) }
        val rows = edit.findViewById<RecyclerView>(R.id.task_list).rows(3)
        rows[1].findViewById<View>(R.id.delete).performClick()
        latestDialog().findViewById<View>(R.id.buttonPositive).performClick()
        waitUntil("the sub-task deleted") { items().size == 2 }
        assertEquals(listOf("Visit the dealer", "Send the report"), items().map { it["task"] })
        assertEquals(2, edit.findViewById<RecyclerView>(R.id.task_list).adapter!!.itemCount)
        edit.findViewById<View>(R.id.submit).performClick()
        waitUntil("the update") { edit.isFinishing }

        shadowOf(info).clickMenuItem(R.id.delete)
        latestDialog().findViewById<View>(R.id.buttonPositive).performClick()
        waitUntil("the task deleted") { info.isFinishing }
        assertEquals(null, server.data().get("tasks", taskId))
    }
}
