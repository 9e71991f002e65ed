package cylanor.chase.employee

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.Steps.adminLogin
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.nextScreen
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.admin.AddEmployeeDetailActivity
import cylanor.chase.employee.admin.AddNoticeAcitivity
import cylanor.chase.employee.admin.AddShiftActivity
import cylanor.chase.employee.admin.AdminDashboardActivity
import cylanor.chase.employee.admin.ApplyHoliday
import cylanor.chase.employee.admin.BranchListActivity
import cylanor.chase.employee.admin.ConsolidateTargetActivity
import cylanor.chase.employee.admin.EmployeeListActivity
import cylanor.chase.employee.admin.ExportAndView
import cylanor.chase.employee.admin.HolidaysList
import cylanor.chase.employee.admin.LocationsActivity
import cylanor.chase.employee.admin.NoticeBoardActivity
import cylanor.chase.employee.admin.ProductListActivity
import cylanor.chase.employee.admin.ResignationListActivity
import cylanor.chase.employee.admin.ShiftsActivity
import cylanor.chase.employee.admin.SubscriptionActivity
import cylanor.chase.employee.subadmin.activities.AddSubAdminActivity
import cylanor.chase.employee.subadmin.activities.SubAdminListActivity
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The admin's dashboard shows today's counts from the server and opens the screen behind each card and tile;
 * without employees, the cards that need one refuse.
 */
@RunWith(RobolectricTestRunner::class)
class AdminDashboardActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    private fun opened(click: () -> Unit): Pair<String?, String?> {
        forgetStarted()
        click()
        return nextScreen().let { it?.component?.className to it?.action }
    }

    @Test
    fun showsTodaysCountsAndOpensEachCardAndTile() {
        adminLogin("admin", "admin123", subAdmin = false)
        val dashboard = open(AdminDashboardActivity::class.java, awaitScreen("the dashboard"))
        val list = dashboard.findViewById<RecyclerView>(R.id.dymanicADRV)

        waitUntil("the counts") { list.row(1).findViewById<PieChart>(R.id.pieChart).centerText?.toString() == "2\nTotal Employees" }

        // Card title -> (screen behind ADD, screen behind VIEW); ADD is absent on resignations.
        val cards = mapOf(
            "Employees: " to (AddEmployeeDetailActivity::class.java to EmployeeListActivity::class.java),
            "SubAdmins: " to (AddSubAdminActivity::class.java to SubAdminListActivity::class.java),
            "Branch" to (BranchListActivity::class.java to BranchListActivity::class.java),
            "Notice Board" to (AddNoticeAcitivity::class.java to NoticeBoardActivity::class.java),
            "Products" to (ProductListActivity::class.java to ProductListActivity::class.java),
            "Resignations" to (null to ResignationListActivity::class.java),
            "Working Locations" to (LocationsActivity::class.java to LocationsActivity::class.java),
            "Working Shifts" to (AddShiftActivity::class.java to ShiftsActivity::class.java),
            "Holidays" to (ApplyHoliday::class.java to HolidaysList::class.java))
        val counts = mapOf("Employees: " to "2", "SubAdmins: " to "1")
        val seen = ArrayList<String>()
        var subscriptionRows = 0
        for (position in 0 until list.adapter!!.itemCount) {
            val row = list.row(position)
            if (row.findViewById<View>(R.id.subscriptionPB) != null) {
                subscriptionRows++
                assertEquals(SubscriptionActivity::class.java.name, opened { row.performClick() }.first)
                continue
            }
            val title = row.findViewById<TextView>(R.id.dynamicText)?.text?.toString() ?: continue
            seen += title
            counts[title]?.let { assertEquals(title, it, row.findViewById<TextView>(R.id.dynamicCount).text.toString()) }
            val (add, view) = cards.getValue(title)
            val addBtn = row.findViewById<View>(R.id.addBtn)
            if (add == null) assertEquals(title, View.GONE, addBtn.visibility)
            else assertEquals(title, add.name, opened { addBtn.performClick() }.first)
            assertEquals(title, view.name, opened { row.findViewById<View>(R.id.viewBtn).performClick() }.first)
        }
        assertEquals(cards.keys, seen.toSet())
        assertEquals(1, subscriptionRows)

        // The slider of today's lists: each tile opens its own list of today (targets' chart for the last).
        val slider = list.row(2).findViewById<RecyclerView>(R.id.recyclerViewofTodaysSummary)
        val tiles = mapOf(
            "Daily Status" to ExportAndView.ACTION_ADMIN_DAILY_STATUS,
            "Client List" to ExportAndView.ACTION_ADMIN_CLIENTS,
            "Pending Enquiry" to ExportAndView.ACTION_ADMIN_INTERESTED_REG_DONE,
            "Pending Enquiry Value" to ExportAndView.ACTION_ADMIN_PENDING_ENQUIRY_VALUE,
            "Targets" to ExportAndView.ACTION_ADMIN_TARGETS,
            "Tasks" to ExportAndView.ACTION_ADMIN_TASK,
            "Consolidate Target" to "dashboard",
            "Allowances" to ExportAndView.ACTION_ADMIN_ALLOWANCES,
            "Leaves" to ExportAndView.ACTION_ADMIN_LEAVES,
            "Route Plan" to ExportAndView.ACTION_ADMIN_ROUTE_PLAN,
            "Quotations" to ExportAndView.ACTION_ADMIN_QUOTATIONS)
        assertEquals(tiles.size, slider.adapter!!.itemCount)
        for (position in 0 until tiles.size) {
            val tile = slider.row(position)
            val title = tile.findViewById<TextView>(R.id.todaysItemText).text.toString()
            assertNotEquals(title, "-", tile.findViewById<TextView>(R.id.todaysItemCount).text.toString())
            val screen = if (title == "Consolidate Target") ConsolidateTargetActivity::class.java else ExportAndView::class.java
            assertEquals(title, screen.name to tiles.getValue(title), opened { tile.findViewById<View>(R.id.todaysItem).performClick() })
        }

        // With no employee left, the cards that need one say so instead of opening; adding the first one still opens.
        server.data().delete("users", "103")
        server.data().delete("users", "104")
        val again = open(AdminDashboardActivity::class.java, Intent(dashboard, AdminDashboardActivity::class.java))
        waitUntil("the employee count") { SessionPrefs.getInstance().currentEmployeeCount == "0" }
        val rows = again.findViewById<RecyclerView>(R.id.dymanicADRV)
        val employees = (0 until rows.adapter!!.itemCount)
            .first { rows.row(it).findViewById<TextView>(R.id.dynamicText)?.text?.toString() == "Employees: " }
        assertEquals(null, opened { rows.row(employees).findViewById<View>(R.id.viewBtn).performClick() }.first)
        assertEquals("Please, Add atleast 1 employee", ShadowToast.getTextOfLatestToast())
        assertEquals(AddEmployeeDetailActivity::class.java.name, opened { rows.row(employees).findViewById<View>(R.id.addBtn).performClick() }.first)
    }
}
