package cylanor.chase.employee

import android.app.Notification
import android.widget.TextView
import cylanor.chase.employee.LocationSteps.mapShows
import cylanor.chase.employee.Steps.adminLogin
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.AllowanceMainActivity
import cylanor.chase.employee.activities.CurrentLocationActivity
import cylanor.chase.employee.activities.GetLeavesActivity
import cylanor.chase.employee.activities.OfflineEmployeesActivity
import cylanor.chase.employee.activities.QuotationListActivity
import cylanor.chase.employee.activities.RoutePlanListActivity
import cylanor.chase.employee.activities.ServiceListActivity
import cylanor.chase.employee.admin.AdminDashboardActivity
import cylanor.chase.employee.admin.ResignationListActivity
import cylanor.chase.employee.admin.SupportChatActivity
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.mychat.activity.ChatWithActivity
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The admin's side: each push type an admin handles posts a notification whose tap opens that type's screen
 * about the employee it names; the employee's types post nothing.
 */
@RunWith(RobolectricTestRunner::class)
class FCMMessageServiceAdminTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun adminPushesNotifyAndOpenTheirScreens() {
        adminLogin("admin", "admin123", subAdmin = false)
        open(AdminDashboardActivity::class.java, awaitScreen("the dashboard"))
        // The dashboard keeps the employee list, in which a chat message's sender is found.
        waitUntil("the employee list") { File(RuntimeEnvironment.getApplication().cacheDir, "json/employee_list.json").exists() }
        val pushes = PushSteps()
        val ravi = "103"

        pushes.assertOpens("add_allowance", ravi, AllowanceMainActivity::class.java, "notification", "id" to ravi)
        pushes.assertOpens("services", ravi, ServiceListActivity::class.java, "admin_added_service", "user_id" to ravi)
        pushes.assertOpens("quotation", ravi, QuotationListActivity::class.java, "enquiry", "id" to ravi)
        val fence = pushes.assertOpens("geofencing", ravi, CurrentLocationActivity::class.java, "geofencing_notification",
            "user_id" to ravi, "user_name" to "Ravi Kumar")
        // The tap shows where Ravi's phone last reported him, on the map.
        server.data().insert("employee_locations", mapOf("employee_id" to ravi, "location" to "1 MG Road, Bengaluru", "lat" to "12.9716", "lon" to "77.5946"))
        val where = open(CurrentLocationActivity::class.java, shadowOf(fence.contentIntent).savedIntent)
        waitUntil("the last location") { where.findViewById<TextView>(R.id.address).text.toString() == "1 MG Road, Bengaluru" }
        assertEquals("Ravi Kumar", where.mapShows())
        pushes.assertOpens("route_plan", ravi, RoutePlanListActivity::class.java, "route_plan", "user_id" to ravi)
        pushes.assertOpens("support_message", ravi, SupportChatActivity::class.java, null)
        pushes.assertOpens("mobile_status", ravi, OfflineEmployeesActivity::class.java, null)
        pushes.assertOpens("resignation", ravi, ResignationListActivity::class.java, "resignation")
        // A leave shows the push's own title.
        val leave = pushes.assertOpens("add_leave", ravi, GetLeavesActivity::class.java, "notification_leave", "id" to ravi)
        assertEquals("About add_leave", leave.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // A chat message opens the chat with its sender, also once another sender's message has come.
        val chat = pushes.assertOpens("message", ravi, ChatWithActivity::class.java, null)
        pushes.assertOpens("message", "104", ChatWithActivity::class.java, null)
        assertEquals("Ravi Kumar", shadowOf(chat.contentIntent).savedIntent.getParcelableExtra<EmployeeModel>("employeeModel")?.name)

        for (type in listOf("update_leave_status", "update_allowance_status", "add_notice_board", "assign_geofencing", "task", "termination")) {
            assertNull(type, pushes.push("type" to type, "body" to "x"))
        }
    }
}
