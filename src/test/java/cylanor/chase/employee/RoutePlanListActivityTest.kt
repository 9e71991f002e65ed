package cylanor.chase.employee

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.Steps.shows
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.TaskSteps.adminDashboard
import cylanor.chase.employee.TaskSteps.clickPopupItem
import cylanor.chase.employee.TaskSteps.employeeHome
import cylanor.chase.employee.TaskSteps.gridClick
import cylanor.chase.employee.TaskSteps.latestDialog
import cylanor.chase.employee.TaskSteps.opens
import cylanor.chase.employee.TaskSteps.pickDate
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.TaskSteps.rows
import cylanor.chase.employee.TaskSteps.text
import cylanor.chase.employee.TaskSteps.today
import cylanor.chase.employee.TaskSteps.todayTile
import cylanor.chase.employee.activities.AddRoutePlanActivity
import cylanor.chase.employee.activities.RoutePlanListActivity
import cylanor.chase.employee.admin.ExportAndView
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The employee adds route plans and deletes one; the admin approves one of today's plans and rejects another. */
@RunWith(RobolectricTestRunner::class)
class RoutePlanListActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    private fun insertPlan(location: String) = server.data().insert("route_plan", mapOf("admin_id" to "103", "user_type" to "employees",
        "user_ids" to "103", "route_plan" to "Client visits", "location" to location, "message" to "", "plan_status" to "0",
        "start_date" to today.toString(), "end_date" to today.plusDays(1).toString())).s("id")

    @Test
    fun theEmployeeAddsPlansAndDeletesOne() {
        val home = employeeHome("ravi", "ravi123")
        val list = opens(RoutePlanListActivity::class.java) { home.gridClick("Route Plan") }
        waitUntil("no plans yet") { list.findViewById<View>(R.id.noData).visibility == View.VISIBLE }

        val add = opens(AddRoutePlanActivity::class.java) { list.findViewById<View>(R.id.fab).performClick() }
        add.findViewById<View>(R.id.assign).performClick()
        waitUntil("the date prompt") { add.shows("Please select date.") }
        add.findViewById<View>(R.id.startDate).performClick()
        pickDate(today)
        add.findViewById<View>(R.id.endDate).performClick()
        pickDate(today.plusDays(2))
        add.findViewById<EditText>(R.id.planType).setText("Dealer visits")
        add.findViewById<EditText>(R.id.location).setText("Powai")
        add.findViewById<EditText>(R.id.message).setText("Meet the dealers")
        add.findViewById<View>(R.id.assign).performClick()
        waitUntil("the plan saved") { add.isFinishing }
        val saved = server.data().all("route_plan").single()
        assertEquals(listOf("103", "employees", "0", "Powai", "Dealer visits", today.plusDays(2).toString()),
            listOf(saved.s("user_ids"), saved.s("user_type"), saved.s("plan_status"), saved.s("location"), saved.s("route_plan"), saved.s("end_date")))

        insertPlan("Thane")
        val again = opens(RoutePlanListActivity::class.java) { home.gridClick("Route Plan") }
        val rows = again.findViewById<RecyclerView>(R.id.recyclerView).rows(2)
        assertEquals(setOf("Powai", "Thane"), rows.map { it.text(R.id.location) }.toSet())
        assertEquals(listOf("Waiting for approval", "Waiting for approval"), rows.map { it.text(R.id.status) })

        rows.first { it.text(R.id.location) == "Powai" }.findViewById<View>(R.id.options).performClick()
        clickPopupItem(R.id.delete)
        latestDialog().findViewById<View>(R.id.delete).performClick()
        waitUntil("the plan deleted") { server.data().get("route_plan", saved.s("id")) == null }
        assertEquals(listOf("Thane"), again.findViewById<RecyclerView>(R.id.recyclerView).rows(1).map { it.text(R.id.location) })
    }

    @Test
    fun theAdminApprovesOnePlanAndRejectsAnother() {
        val ids = mapOf("Powai" to insertPlan("Powai"), "Thane" to insertPlan("Thane"))
        val dashboard = adminDashboard()
        val todays = opens(ExportAndView::class.java) { dashboard.todayTile("Route Plan").performClick() }
        val list = todays.findViewById<RecyclerView>(R.id.recyclerViewAndExport)
        fun plan(location: String): View {
            var found: View? = null
            waitUntil(location) {
                found = (0 until (list.adapter?.itemCount ?: 0)).map { list.row(it) }
                    .firstOrNull { it.findViewById<TextView>(R.id.location)?.text?.toString() == location }
                found != null
            }
            return found!!
        }

        val approve = opens(AddRoutePlanActivity::class.java) { plan("Powai").performClick() }
        approve.findViewById<View>(R.id.approve).performClick()
        waitUntil("the approval") { server.data().get("route_plan", ids.getValue("Powai"))!!.s("plan_status") == "1" }
        waitUntil("the approved badge") { approve.findViewById<TextView>(R.id.status).text.toString() == "Approved" }
        assertEquals(View.GONE, approve.findViewById<View>(R.id.adminActionLayout).visibility)

        val reject = opens(AddRoutePlanActivity::class.java) { plan("Thane").performClick() }
        reject.findViewById<View>(R.id.reject).performClick()
        val reason = latestDialog()
        reason.findViewById<EditText>(R.id.reasonReject).setText("Too far this week")
        reason.findViewById<View>(R.id.save).performClick()
        waitUntil("the rejection") { server.data().get("route_plan", ids.getValue("Thane"))!!.s("plan_status") == "2" }
        assertEquals("Too far this week", server.data().get("route_plan", ids.getValue("Thane"))!!.s("reason"))
    }
}
