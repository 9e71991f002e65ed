package cylanor.chase.employee

import cylanor.chase.employee.RecordSteps.employeeHome
import cylanor.chase.employee.ClientSteps.moreMenu
import cylanor.chase.employee.ClientSteps.press
import cylanor.chase.employee.ClientSteps.titles
import cylanor.chase.employee.activities.AdvancePaymentActivity
import cylanor.chase.employee.activities.ComplaintStatusActivity
import cylanor.chase.employee.activities.DailyStatusActivity
import cylanor.chase.employee.activities.GetLeavesActivity
import cylanor.chase.employee.activities.LiaisonListActivity
import cylanor.chase.employee.activities.RoutePlanListActivity
import cylanor.chase.employee.activities.ServiceListActivity
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home's "More" tile lists the further screens (service and liaison when the company sells) and opens each. */
@RunWith(RobolectricTestRunner::class)
class MoreProductsActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
        server.data().update("admins", "101", mapOf("sales_enable" to "1"))
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun opensEachScreenItLists() {
        val grid = employeeHome().moreMenu()
        val screens = mapOf(
            "Service Team" to ServiceListActivity::class.java,
            "Liaison Status" to LiaisonListActivity::class.java,
            "Route Plan" to RoutePlanListActivity::class.java,
            "Leaves" to GetLeavesActivity::class.java,
            "Advance Payment" to AdvancePaymentActivity::class.java,
            "Complaint Status" to ComplaintStatusActivity::class.java,
            "Daily Status CMC" to DailyStatusActivity::class.java)
        assertEquals(screens.keys.toList(), grid.titles())
        for ((title, screen) in screens) assertEquals(screen.name, grid.press(title).component?.className)
    }
}
