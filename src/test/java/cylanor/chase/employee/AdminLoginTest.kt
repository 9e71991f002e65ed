package cylanor.chase.employee

import android.app.Dialog
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.Steps.adminLogin
import cylanor.chase.employee.Steps.all
import cylanor.chase.employee.Steps.buttons
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.nextScreen
import cylanor.chase.employee.Steps.shows
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.admin.AdminDashboardActivity
import cylanor.chase.employee.admin.SubscriptionActivity
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import cylanor.chase.employee.admin.LoginActivity as AdminLoginActivity

/** Admin and sub-admin login with the plan check, forgot password, and the switcher of saved accounts. */
@RunWith(RobolectricTestRunner::class)
class AdminLoginTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = false)
    }

    @After
    fun stopServer() = server.stop()

    private fun Dialog.texts(): List<String> =
        window!!.decorView.all().filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun logsInByPlanForgetsPasswordAndSwitchesAccounts() {
        // Unpaid plan: the sub-admin is refused, the admin is sent to the subscription screen.
        val sub = adminLogin("subadmin", "sub123", subAdmin = true)
        waitUntil("the plan check") { sub.shows("Subscription expired. Please contact your Admin.") }
        assertNull(nextScreen())
        assertNull(SessionPrefs.getInstance().userId)
        adminLogin("admin", "admin123", subAdmin = false)
        assertEquals(SubscriptionActivity::class.java.name, awaitScreen("the subscription screen").component?.className)

        // Forgot password: an unknown address gets the server's answer on the field, a known one the thanks popup.
        val screen = Robolectric.buildActivity(AdminLoginActivity::class.java).setup().get()
        val forgot = screen.buttons()[2]
        forgot.performClick()
        val popup = ShadowDialog.getLatestDialog()
        val email = popup.findViewById<EditText>(R.id.forgotPassword)
        email.setText("nobody@chase.test")
        popup.findViewById<Button>(R.id.positive).performClick()
        waitUntil("the refusal") { email.error?.toString() == "This email id is not registered." }
        email.setText("admin@chase.test")
        popup.findViewById<Button>(R.id.positive).performClick()
        waitUntil("the thanks popup") { ShadowDialog.getLatestDialog() !== popup }
        assertTrue(ShadowDialog.getLatestDialog().texts().contains("Password reset instructions have been sent to admin@chase.test."))
        assertTrue(!popup.isShowing)

        // Paid plan: the sub-admin reaches the dashboard with the session stored.
        server.data().setPrime(true)
        adminLogin("subadmin", "sub123", subAdmin = true)
        assertEquals(AdminDashboardActivity::class.java.name, awaitScreen("the dashboard").component?.className)
        assertEquals("102", SessionPrefs.getInstance().userId)
        assertEquals(SessionPrefs.USER_TYPE_SUB_ADMIN, SessionPrefs.getInstance().userType)

        // Logging in again as a saved account offers the switcher, which lists both saved accounts.
        val again = adminLogin("admin", "admin123", subAdmin = false)
        waitUntil("the already-logged-in bar") { again.shows("User already logged-in.") }
        val before = ShadowDialog.getLatestDialog()
        again.findViewById<Button>(com.google.android.material.R.id.snackbar_action).performClick()
        val switcher = ShadowDialog.getLatestDialog()
        assertNotSame(before, switcher)
        waitUntil("the saved accounts") { switcher.texts().containsAll(listOf("admin", "(Admin)", "subadmin", "(SubAdmin)")) }

        // Choosing the admin there restarts the app on the admin's session.
        val rows = switcher.findViewById<RecyclerView>(R.id.switchAccountRV)
        val admin = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.username).text.toString() == "admin" }
        forgetStarted()
        admin.performClick()
        assertEquals(SplashActivity::class.java.name, nextScreen()?.component?.className)
        assertEquals("101", SessionPrefs.getInstance().userId)
        assertEquals(SessionPrefs.USER_TYPE_ADMIN, SessionPrefs.getInstance().userType)
        assertEquals("admin", SessionPrefs.getInstance().username)
    }
}
