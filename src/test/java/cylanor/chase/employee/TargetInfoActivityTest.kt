package cylanor.chase.employee

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.TaskSteps.adminOpensEmployee
import cylanor.chase.employee.TaskSteps.employeeHome
import cylanor.chase.employee.TaskSteps.latestDialog
import cylanor.chase.employee.TaskSteps.opens
import cylanor.chase.employee.TaskSteps.page
import cylanor.chase.employee.TaskSteps.rows
import cylanor.chase.employee.TaskSteps.text
import cylanor.chase.employee.TaskSteps.today
import cylanor.chase.employee.activities.TargetInfoActivity
import cylanor.chase.employee.activities.TaskListActivity
import cylanor.chase.employee.activities.ValueTargetActivity
import cylanor.chase.employee.fragments.TargetListFragment
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A product target and a value target show the completed and pending figures the server counts from the
 * employee's registrations; the admin deletes a target.
 */
@RunWith(RobolectricTestRunner::class)
class TargetInfoActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
        for ((type, quantity, amount) in listOf(Triple("", "10", ""), Triple("", "4", ""), Triple("overall", "", "50000")))
            server.data().insert("targets", mapOf("kind" to "targets", "admin_id" to "101", "employee_id" to "103", "target_type" to type,
                "product_id" to if (type.isEmpty()) "112" else "", "quantity" to quantity, "amount" to amount, "target_details" to "Sell $quantity$amount",
                "from_date" to today.minusDays(1).toString(), "to_date" to today.plusDays(10).toString()))
        // Registrations of the period: three units of the product, and a sale worth 12000 of no product.
        server.data().insert("appointments", mapOf("user_id" to "103", "status" to "Registration Done", "product_id" to "112", "quantity" to "3"))
        server.data().insert("appointments", mapOf("user_id" to "103", "status" to "Registration Done", "product_id" to "", "package_amount" to "12000"))
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theEmployeeSeesTheValueTargetsFigures() {
        val lists = opens(TaskListActivity::class.java) { employeeHome("ravi", "ravi123").findViewById<View>(R.id.linearTargets).performClick() }
        val row = lists.page<TargetListFragment>(2).requireView().findViewById<RecyclerView>(R.id.comingList).rows(1).single()
        assertEquals("12000 Completed", row.text(R.id.completed))
        val value = opens(ValueTargetActivity::class.java) { row.performClick() }
        waitUntil("the figures") { value.findViewById<TextView>(R.id.assignedTarget).text.toString() == "50000" }
        assertEquals("12000", value.findViewById<TextView>(R.id.completedTarget).text.toString())
        assertEquals("38000", value.findViewById<TextView>(R.id.pendingTarget).text.toString())
        val slices = value.findViewById<PieChart>(R.id.pieChart).data.dataSet.entries
        assertEquals(listOf("Pending" to 76f, "Completed" to 24f), slices.map { it.label to it.y })
    }

    @Test
    fun aValueTargetWithPaiseIsDrawnAndMarkedSeen() {
        // Meena's, since the app's account list outlives a test in this JVM and Ravi's login may stand in it.
        val target = server.data().insert("targets", mapOf("kind" to "targets", "admin_id" to "101", "employee_id" to "104", "target_type" to "overall",
            "amount" to "50000.50", "from_date" to today.minusDays(1).toString(), "to_date" to today.plusDays(10).toString()))
        val lists = opens(TaskListActivity::class.java) { employeeHome("meena", "meena123").findViewById<View>(R.id.linearTargets).performClick() }
        val row = lists.page<TargetListFragment>(2).requireView().findViewById<RecyclerView>(R.id.comingList).rows(1).single()
        val value = opens(ValueTargetActivity::class.java) { row.performClick() }
        waitUntil("the target marked seen") { server.data().first("task_seen") { it.s("task_id") == target.s("id") } != null }
        assertEquals("50000.50", value.findViewById<TextView>(R.id.assignedTarget).text.toString())
        assertNotNull(value.findViewById<PieChart>(R.id.pieChart).data)
    }

    @Test
    fun theAdminSeesAProductTargetAndDeletesIt() {
        val lists = opens(TaskListActivity::class.java) { adminOpensEmployee("Ravi Kumar").findViewById<View>(R.id.linearTargets).performClick() }
        val rows = lists.page<TargetListFragment>(1).requireView().findViewById<RecyclerView>(R.id.comingList).rows(2)
        assertEquals(listOf("3 Completed", "3 Completed"), rows.map { it.text(R.id.completed) })
        val info = opens(TargetInfoActivity::class.java) { rows[0].performClick() }
        waitUntil("the target") { info.findViewById<TextView>(R.id.quantity).text.isNotEmpty() }
        val shown = server.data().all("targets").first { it.s("quantity") == info.findViewById<TextView>(R.id.quantity).text.toString() }
        assertEquals("Tracker Subscription", info.findViewById<TextView>(R.id.product).text.toString())
        assertEquals("3", info.findViewById<TextView>(R.id.completed).text.toString())
        assertEquals(View.VISIBLE, info.findViewById<View>(R.id.productLayout).visibility)

        shadowOf(info).clickMenuItem(R.id.delete)
        latestDialog().findViewById<View>(R.id.buttonPositive).performClick()
        waitUntil("the target deleted") { info.isFinishing }
        assertEquals(null, server.data().get("targets", shown.s("id")))
        assertEquals(2, server.data().all("targets").size)
    }
}
