package cylanor.chase.employee

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.Steps.adminLogin
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.shows
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.OfflineEmployeesActivity
import cylanor.chase.employee.admin.AdminDashboardActivity
import cylanor.chase.employee.worker.PingAlarmReceiver
import cylanor.chase.server.Data
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The admin's dashboard sets the five-minute ping alarm; when it fires, the server is asked which phones
 * stopped reporting, a notification tells how many, and a tap on it opens their list.
 */
@RunWith(RobolectricTestRunner::class)
class PingAlarmReceiverTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun firedAlarmNotifiesOfflineEmployeesAndOpensTheirList() {
        adminLogin("admin", "admin123", subAdmin = false)
        open(AdminDashboardActivity::class.java, awaitScreen("the dashboard"))
        val app = RuntimeEnvironment.getApplication()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val ping = alarms.scheduledAlarms.single {
            shadowOf(it.operation).savedIntent.component?.className == PingAlarmReceiver::class.java.name
        }
        assertEquals(300_000L, ping.intervalMs)

        // Meena's phone reported a moment ago; Ravi's never did.
        server.data().insert("employee_locations", mapOf("employee_id" to "104", "lat" to "12.97", "lon" to "77.59", "created" to Data.now()))
        alarms.fireAlarm(ping)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        var note: Notification? = null
        waitUntil("the offline notification") { note = notifications.allNotifications.singleOrNull(); note != null }
        assertEquals("1 employee is offline.", note!!.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        val list = open(OfflineEmployeesActivity::class.java, shadowOf(note!!.contentIntent).savedIntent)
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the offline list") { rows.adapter!!.itemCount == 1 && list.shows("Ravi Kumar") }
        assertFalse(list.shows("Meena Shah"))
    }
}
