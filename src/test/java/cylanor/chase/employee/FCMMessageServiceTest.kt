package cylanor.chase.employee

import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.employeeLogin
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.AddGeofencingActivity
import cylanor.chase.employee.activities.AllowanceMainActivity
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.activities.GetLeavesActivity
import cylanor.chase.employee.activities.RoutePlanListActivity
import cylanor.chase.employee.activities.ServiceListActivity
import cylanor.chase.employee.activities.TaskListActivity
import cylanor.chase.employee.admin.NoticeBoardActivity
import cylanor.chase.employee.admin.SupportChatActivity
import cylanor.chase.employee.mychat.activity.ChatWithActivity
import cylanor.chase.employee.services.SessionService
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The employee's side: each push type an employee handles posts a notification whose tap opens that type's
 * screen; the admin's types and unknown ones post nothing; "status" refreshes the session, which is how a new
 * token reaches the server. (The admin's side: FCMMessageServiceAdminTest.)
 */
@RunWith(RobolectricTestRunner::class)
class FCMMessageServiceTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun employeePushesNotifyOpenTheirScreensAndRefreshTheSession() {
        employeeLogin("ravi", "ravi123")
        awaitScreen("the employee home")
        val pushes = PushSteps()
        val admin = "101"

        pushes.assertOpens("services", admin, ServiceListActivity::class.java, "admin_added_service", "user_id" to admin)
        pushes.assertOpens("update_leave_status", admin, GetLeavesActivity::class.java, null)
        pushes.assertOpens("update_allowance_status", admin, AllowanceMainActivity::class.java, null)
        pushes.assertOpens("assign_geofencing", admin, AddGeofencingActivity::class.java, "assignGeofencing", "userId" to admin)
        // These two open on the employee's own id, not the one the push names.
        pushes.assertOpens("update_route_status", admin, RoutePlanListActivity::class.java, "route_plan", "user_id" to "103")
        pushes.assertOpens("task", admin, TaskListActivity::class.java, "task", "user_id" to "103")
        pushes.assertOpens("support_message", admin, SupportChatActivity::class.java, null)
        pushes.assertOpens("resignation", admin, EmpDashboardActivity::class.java, "resignation")
        pushes.assertOpens("termination", admin, EmpDashboardActivity::class.java, "termination")
        // A notice and a chat message also make their home tiles blink.
        pushes.assertOpens("add_notice_board", admin, NoticeBoardActivity::class.java, null)
        assertTrue(SessionPrefs.getInstance().isNotificationBlink)
        pushes.assertOpens("message", admin, ChatWithActivity::class.java, null)
        assertTrue(SessionPrefs.getInstance().notifyAndBlinkChat)

        // The admin's types, a type the app does not know, and a push without a type post nothing.
        for (type in listOf("add_allowance", "add_leave", "quotation", "geofencing", "route_plan", "mobile_status", "no_such_type")) {
            assertNull(type, pushes.push("type" to type, "body" to "x"))
        }
        assertNull(pushes.push("body" to "x"))

        // A new token is kept; a "status" push refreshes the session, which sends it to the server.
        val started = shadowOf(RuntimeEnvironment.getApplication())
        while (started.nextStartedService != null) Unit
        pushes.fcm.onNewToken("token-2")
        assertNull(pushes.push("type" to "status"))
        val refresh = started.nextStartedService
        assertEquals(SessionService::class.java.name, refresh?.component?.className)
        Robolectric.buildService(SessionService::class.java, refresh).create().startCommand(0, 1)
        waitUntil("the new token on the server") { server.data().get("users", "103").s("reg_id") == "token-2" }
    }
}
