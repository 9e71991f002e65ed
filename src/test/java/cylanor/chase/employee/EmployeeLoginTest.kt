package cylanor.chase.employee

import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.employeeLogin
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.nextScreen
import cylanor.chase.employee.Steps.shows
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.utils.PreferenceUtils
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The employee login against the server, with the plan check kept in force; the session it stores outlives the process. */
@RunWith(RobolectricTestRunner::class)
class EmployeeLoginTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = false)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun logsInOnlyWithRightPasswordAndPaidPlan() {
        val wrong = employeeLogin("ravi", "nope")
        waitUntil("the server's refusal") { wrong.shows("Invalid username or password") }
        assertNull(nextScreen())
        assertNull(SessionPrefs.getInstance().userId)

        // The plan is not prime: the right password is refused on the phone, nothing is stored.
        val unpaid = employeeLogin("ravi", "ravi123")
        waitUntil("the plan check") { unpaid.shows("Subscription expired. Please contact your Admin.") }
        assertNull(nextScreen())
        assertNull(SessionPrefs.getInstance().userId)

        server.data().setPrime(true)
        val login = employeeLogin("ravi", "ravi123")
        assertEquals(EmpDashboardActivity::class.java.name, awaitScreen("the employee home").component?.className)
        assertTrue(login.isFinishing)
        val session = SessionPrefs.getInstance()
        assertEquals("103", session.userId)
        assertEquals(SessionPrefs.USER_TYPE_EMPLOYEE, session.userType)
        assertEquals("Ravi Kumar", session.employeeName)
        assertEquals("ravi123", session.password)
        assertTrue(PreferenceUtils.getInstance().checkUser("ravi", SessionPrefs.USER_TYPE_EMPLOYEE))

        // The app's next start (a new process opens the current account's session afresh) goes straight home.
        SessionPrefs.destroyInstance()
        PreferenceUtils.getInstance().setNewUser()
        forgetStarted()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(EmpDashboardActivity::class.java.name, nextScreen()?.component?.className)
        assertEquals("103", SessionPrefs.getInstance().userId)
    }
}
