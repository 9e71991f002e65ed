package cylanor.chase.employee

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.employeeLogin
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.activities.SelectUserActivity
import cylanor.chase.employee.services.SessionService
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The home's background re-login refreshes the stored session and tells the home; logout goes back to the
 * start; a refresh the server refuses (password changed) logs out, and one with the plan lapsed ends the session.
 */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    private fun logIn(): Intent {
        employeeLogin("ravi", "ravi123")
        return awaitScreen("the employee home")
    }

    private fun refresh(intent: Intent = Intent(RuntimeEnvironment.getApplication(), SessionService::class.java)) {
        Robolectric.buildService(SessionService::class.java, intent).create().startCommand(0, 1)
    }

    private fun assertBackAtStart() {
        assertEquals(SelectUserActivity::class.java.name, awaitScreen("the start screen").component?.className)
        waitUntil("the session cleared") { SessionPrefs.getInstance().userId == null }
    }

    @Test
    fun refreshesLogsOutAndEndsLapsedSessions() {
        val home = open(EmpDashboardActivity::class.java, logIn())
        // The home starts the refresh (among other services).
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
            .first { it.component?.className == SessionService::class.java.name }

        // The admin renames the employee; the refresh stores the new name and the home shows it.
        server.data().update("users", "103", mapOf("name" to "Ravi K. Kumar"))
        var told = false
        LocalBroadcastManager.getInstance(home).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { told = true }
        }, IntentFilter("UpdateDashboard"))
        refresh(started)
        waitUntil("the dashboard broadcast") { told }
        assertEquals("Ravi K. Kumar", SessionPrefs.getInstance().employeeName)
        assertEquals("Ravi K. Kumar", home.findViewById<TextView>(R.id.name).text.toString())

        // Logout from the home's menu: back to the start, session and saved account gone, server told.
        assertTrue(SessionPrefs.getInstance().canLogout)
        forgetStarted()
        shadowOf(home).clickMenuItem(R.id.logout)
        assertBackAtStart()
        assertFalse(PreferenceUtils.getInstance().checkUser("ravi", SessionPrefs.USER_TYPE_EMPLOYEE))
        waitUntil("the server's logout") { server.data().get("users", "103")!!.s("login_status") == "0" }

        // The password was changed elsewhere: the refresh is refused and the user logged out.
        logIn()
        server.data().update("users", "103", mapOf("password" to "changed1"))
        refresh()
        assertBackAtStart()
        assertEquals("Session expired, Please login again.", ShadowToast.getTextOfLatestToast())

        // The plan lapsed: the refresh ends the session instead of refreshing it.
        server.data().update("users", "103", mapOf("password" to "ravi123"))
        logIn()
        assertEquals("103", SessionPrefs.getInstance().userId)
        server.data().setPrime(false)
        refresh()
        assertBackAtStart()
        assertEquals("Subscription expired.", ShadowToast.getTextOfLatestToast())
        assertNull(SessionPrefs.getInstance().employeeName)
    }
}
