package cylanor.chase.employee

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.shows
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.TaskSteps.adminOpensEmployee
import cylanor.chase.employee.TaskSteps.employeeHome
import cylanor.chase.employee.TaskSteps.opens
import cylanor.chase.employee.TaskSteps.page
import cylanor.chase.employee.TaskSteps.pickDate
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.TaskSteps.rows
import cylanor.chase.employee.TaskSteps.text
import cylanor.chase.employee.TaskSteps.today
import cylanor.chase.employee.activities.ProductSpinnerActivity
import cylanor.chase.employee.activities.TaskListActivity
import cylanor.chase.employee.admin.AddTargetActivity
import cylanor.chase.employee.admin.AddTaskActivity
import cylanor.chase.employee.fragments.TargetListFragment
import cylanor.chase.employee.fragments.TaskListFragment
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The admin adds a task with its sub-tasks, a product target and a value target from an employee's
 * tasks and targets; the employee's own lists show what the server holds, for a chosen date range too.
 */
@RunWith(RobolectricTestRunner::class)
class TaskListActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    private fun Activity.pickDates(start: Int, end: Int) {
        findViewById<View>(R.id.start_time).performClick()
        pickDate(today.plusDays(start.toLong()))
        findViewById<View>(R.id.end_date).performClick()
        pickDate(today.plusDays(end.toLong()))
    }

    @Test
    fun adminAddsATaskAProductTargetAndAValueTarget() {
        val lists = opens(TaskListActivity::class.java) { adminOpensEmployee("Ravi Kumar").findViewById<View>(R.id.linearTargets).performClick() }

        val task = opens(AddTaskActivity::class.java) { lists.page<TaskListFragment>(0).requireView().findViewById<View>(R.id.fab).performClick() }
        task.findViewById<View>(R.id.submit).performClick()
        waitUntil("the date prompt") { task.shows("Please select start and end date") }
        task.pickDates(0, 7)
        for (line in listOf("Visit the dealer", "Collect the payment")) {
            task.findViewById<EditText>(R.id.et_task).setText(line)
            task.findViewById<View>(R.id.fab_add).performClick()
        }
        task.findViewById<View>(R.id.submit).performClick()
        waitUntil("the task") { task.isFinishing }
        val saved = server.data().all("tasks").single()
        assertEquals("103", saved.s("employee_id"))
        assertEquals(today.toString() to today.plusDays(7).toString(), saved.s("from_date") to saved.s("to_date"))
        @Suppress("UNCHECKED_CAST") val lines = (saved["task_details"] as List<Map<String, Any>>).map { it["task"] }
        assertEquals(listOf("Visit the dealer", "Collect the payment"), lines)

        val product = opens(AddTargetActivity::class.java) { lists.page<TargetListFragment>(1).requireView().findViewById<View>(R.id.fab).performClick() }
        product.pickDates(0, 30)
        forgetStarted()
        product.findViewById<View>(R.id.customSpn).performClick()
        val pick = awaitScreen("the products")
        val products = open(ProductSpinnerActivity::class.java, pick)
        val first = products.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the products") { first.row(0).findViewById<android.widget.TextView>(R.id.productName)?.text?.toString() == "Tracker Subscription" }
        first.row(0).performClick()
        shadowOf(product).receiveResult(pick, shadowOf(products).resultCode, shadowOf(products).resultIntent)
        product.findViewById<EditText>(R.id.quantity).setText("20")
        product.findViewById<EditText>(R.id.et_task).setText("Sell subscriptions")
        product.findViewById<View>(R.id.submit).performClick()
        waitUntil("the product target") { product.isFinishing }

        val value = opens(AddTargetActivity::class.java) { lists.page<TargetListFragment>(2).requireView().findViewById<View>(R.id.fab).performClick() }
        value.pickDates(0, 30)
        value.findViewById<EditText>(R.id.etValue).setText("50000")
        value.findViewById<EditText>(R.id.et_task).setText("Business worth")
        value.findViewById<View>(R.id.submit).performClick()
        waitUntil("the value target") { value.isFinishing }

        val targets = server.data().all("targets").map { listOf(it.s("employee_id"), it.s("target_type"), it.s("product_id"), it.s("quantity"), it.s("amount")) }
        assertEquals(setOf(listOf("103", "", "112", "20", ""), listOf("103", "overall", "", "", "50000")), targets.toSet())
    }

    private fun insertTask(employee: String, from: Long, to: Long, vararg lines: String) {
        val t = server.data().insert("tasks", mapOf("kind" to "tasks", "admin_id" to "101", "employee_id" to employee,
            "from_date" to today.plusDays(from).toString(), "to_date" to today.plusDays(to).toString()))
        t["task_details"] = lines.mapIndexed { i, line -> mutableMapOf<String, Any>("id" to "${t.s("id")}$i", "task" to line, "status" to "0", "reason" to "") }.toMutableList()
    }

    private fun insertTarget(type: String, from: Long, to: Long, quantity: String, amount: String) {
        server.data().insert("targets", mapOf("kind" to "targets", "admin_id" to "101", "employee_id" to "103", "target_type" to type,
            "product_id" to if (type.isEmpty()) "112" else "", "quantity" to quantity, "amount" to amount, "target_details" to "target",
            "from_date" to today.plusDays(from).toString(), "to_date" to today.plusDays(to).toString()))
    }

    @Test
    fun theEmployeeListsTasksAndTargetsForADateRange() {
        insertTask("103", 0, 5, "Visit the dealer", "Collect the payment")
        insertTask("103", -1, 2, "Call the client")
        insertTask("103", -20, -10, "Old visit", "Old call", "Old mail")
        insertTask("104", 0, 5, "Someone else's")
        insertTarget("", 0, 10, "20", "")
        insertTarget("", -3, 3, "5", "")
        insertTarget("overall", 0, 10, "", "50000")

        val lists = opens(TaskListActivity::class.java) { employeeHome("ravi", "ravi123").findViewById<View>(R.id.linearTargets).performClick() }
        val tasks = lists.page<TaskListFragment>(0).requireView()
        val coming = tasks.findViewById<RecyclerView>(R.id.comingList).rows(2)
        assertEquals(listOf("1 Task", "2 Tasks"), coming.map { it.text(R.id.total) }.sorted())
        assertEquals(listOf("3 Tasks"), tasks.findViewById<RecyclerView>(R.id.historyList).rows(1).map { it.text(R.id.total) })

        // Only the past: the picker from the menu, a range that ends before today.
        shadowOf(lists).clickMenuItem(R.id.dateSelect)
        waitUntil("the range picker") { lists.supportFragmentManager.findFragmentByTag("CHOOSE_DATE") != null }
        val range = TaskSteps.latestDialog()
        range.findViewById<View>(R.id.date_start).performClick()
        pickDate(today.minusDays(30))
        range.findViewById<View>(R.id.date_end).performClick()
        pickDate(today.minusDays(5))
        range.findViewById<View>(R.id.btn_ok).performClick()
        waitUntil("no current task") { tasks.findViewById<View>(R.id.noCurrentTask).visibility == View.VISIBLE }
        assertEquals(View.GONE, tasks.findViewById<View>(R.id.comingList).visibility)
        assertEquals(1, tasks.findViewById<RecyclerView>(R.id.historyList).rows(1).size)

        val products = lists.page<TargetListFragment>(1).requireView()
        assertEquals(2, products.findViewById<RecyclerView>(R.id.comingList).rows(2).size)
        assertNotEquals(View.VISIBLE, products.findViewById<View>(R.id.fab).visibility)
        val values = lists.page<TargetListFragment>(2).requireView()
        assertEquals(1, values.findViewById<RecyclerView>(R.id.comingList).rows(1).size)
    }
}
