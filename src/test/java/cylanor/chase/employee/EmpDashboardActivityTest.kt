package cylanor.chase.employee

import android.content.Intent
import android.view.View
import android.widget.GridView
import android.widget.TextView
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.employeeLogin
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.nextScreen
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.AllowanceMainActivity
import cylanor.chase.employee.activities.ClientListActivity
import cylanor.chase.employee.activities.DailyStatusActivity
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.activities.EmployeeHelpActivity
import cylanor.chase.employee.activities.ExportActivity
import cylanor.chase.employee.activities.GetLeavesActivity
import cylanor.chase.employee.activities.HistoryActivity
import cylanor.chase.employee.activities.MarkAttendanceActivity
import cylanor.chase.employee.activities.MoreProductsActivity
import cylanor.chase.employee.activities.QuotationListActivity
import cylanor.chase.employee.activities.RoutePlanListActivity
import cylanor.chase.employee.activities.TargetAllotedActivity
import cylanor.chase.employee.activities.TaskListActivity
import cylanor.chase.employee.activities.ViewResignationActivity
import cylanor.chase.employee.admin.HolidaysList
import cylanor.chase.employee.admin.NoticeBoardActivity
import cylanor.chase.employee.adpaters.DashboardAdapter
import cylanor.chase.employee.mychat.activity.ChatListActivity
import cylanor.chase.employee.services.SessionService
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The employee's home shows the logged-in employee and opens the screen behind each tile; a module the
 * admin hides loses its tile at the next session refresh.
 */
@RunWith(RobolectricTestRunner::class)
class EmpDashboardActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    private fun opened(click: () -> Unit): String? {
        forgetStarted()
        click()
        return nextScreen()?.component?.className
    }

    private fun EmpDashboardActivity.grid() = findViewById<GridView>(R.id.gridView)
    private fun EmpDashboardActivity.gridTitles() = (grid().adapter as DashboardAdapter).arrayList.map { it.text }

    @Test
    fun showsTheEmployeeAndOpensEachTile() {
        employeeLogin("ravi", "ravi123")
        val home = open(EmpDashboardActivity::class.java, awaitScreen("the employee home"))
        assertEquals("Ravi Kumar", home.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("Field Executive", home.findViewById<TextView>(R.id.designation).text.toString())

        val tiles = mapOf(
            R.id.linearAttendance to MarkAttendanceActivity::class.java,
            R.id.linearDailyStatus to DailyStatusActivity::class.java,
            R.id.linearAppts to HistoryActivity::class.java,
            R.id.linearEnquiryForm to QuotationListActivity::class.java,
            R.id.linearTargets to TaskListActivity::class.java,
            R.id.linearMoreServices to MoreProductsActivity::class.java,
            R.id.fab to ChatListActivity::class.java)
        for ((id, screen) in tiles) {
            val tile = home.findViewById<View>(id)
            assertEquals(View.VISIBLE, tile.visibility)
            assertEquals(screen.name, opened { tile.performClick() })
        }

        val grid = mapOf(
            "Allowances" to AllowanceMainActivity::class.java,
            "Leaves" to GetLeavesActivity::class.java,
            "Notice Board" to NoticeBoardActivity::class.java,
            "Route Plan" to RoutePlanListActivity::class.java,
            "Clients" to ClientListActivity::class.java,
            "Target Alloted" to TargetAllotedActivity::class.java,
            "Holidays" to HolidaysList::class.java,
            "Export" to ExportActivity::class.java,
            "Resignation" to ViewResignationActivity::class.java,
            "Chat" to ChatListActivity::class.java,
            "Help" to EmployeeHelpActivity::class.java)
        assertEquals(grid.keys.toList(), home.gridTitles())
        val adapter = home.grid().adapter
        for (i in 0 until adapter.count) {
            val item = adapter.getView(i, null, home.grid())
            assertEquals(grid.getValue(home.gridTitles()[i]).name,
                opened { home.grid().performItemClick(item, i, adapter.getItemId(i)) })
        }

        // The admin hides attendance, leaves and chat; the next refresh takes their tiles off the home.
        server.data().update("admins", "101", mapOf("hidden_modules" to "attendance,leaves,chat"))
        Robolectric.buildService(SessionService::class.java,
            Intent(RuntimeEnvironment.getApplication(), SessionService::class.java)).create().startCommand(0, 1)
        waitUntil("the refreshed tiles") { "Leaves" !in home.gridTitles() }
        assertEquals(grid.keys.toList() - listOf("Leaves", "Chat"), home.gridTitles())
        assertEquals(View.GONE, home.findViewById<View>(R.id.linearAttendance).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.fab).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.linearAppts).visibility)
    }
}
