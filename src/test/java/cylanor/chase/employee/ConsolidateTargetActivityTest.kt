package cylanor.chase.employee

import android.widget.TextView
import com.github.mikephil.charting.charts.PieChart
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.TaskSteps.adminDashboard
import cylanor.chase.employee.TaskSteps.opens
import cylanor.chase.employee.TaskSteps.today
import cylanor.chase.employee.TaskSteps.todayTile
import cylanor.chase.employee.admin.ConsolidateTargetActivity
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The admin's consolidated target chart shows the day's figures the server sums over the employees' targets. */
@RunWith(RobolectricTestRunner::class)
class ConsolidateTargetActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTodaysCompletedAndPendingTargets() {
        for ((employee, quantity) in listOf("103" to "10", "104" to "6"))
            server.data().insert("targets", mapOf("kind" to "targets", "admin_id" to "101", "employee_id" to employee, "target_type" to "",
                "product_id" to "112", "quantity" to quantity, "from_date" to today.minusDays(2).toString(), "to_date" to today.plusDays(5).toString()))
        server.data().insert("appointments", mapOf("user_id" to "103", "status" to "Registration Done", "product_id" to "112", "quantity" to "3"))
        server.data().insert("appointments", mapOf("user_id" to "104", "status" to "Registration Done", "product_id" to "112", "quantity" to "1"))
        server.data().insert("appointments", mapOf("user_id" to "104", "status" to "Interested", "product_id" to "112", "quantity" to "5"))

        val dashboard = adminDashboard()
        val chart = opens(ConsolidateTargetActivity::class.java) { dashboard.todayTile("Consolidate Target").performClick() }
        waitUntil("the figures") { chart.findViewById<TextView>(R.id.total).text.toString() == "16" }
        assertEquals("4", chart.findViewById<TextView>(R.id.completed).text.toString())
        assertEquals("12", chart.findViewById<TextView>(R.id.pending).text.toString())
        val slices = chart.findViewById<PieChart>(R.id.pieChart).data.dataSet.entries
        assertEquals(listOf("Pending" to 12f, "Completed" to 4f), slices.map { it.label to it.y })
    }
}
