package cylanor.chase.employee

import android.widget.Button
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import cylanor.chase.employee.AdminSteps.dashboard
import cylanor.chase.employee.AdminSteps.drawerClick
import cylanor.chase.employee.AdminSteps.drawerItems
import cylanor.chase.employee.AdminSteps.opened
import cylanor.chase.employee.Steps.adminLogin
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.nextScreen
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.shows
import cylanor.chase.employee.Steps.views
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.SelectUserActivity
import cylanor.chase.employee.admin.AdminDashboardActivity
import cylanor.chase.employee.admin.ChangePasswordActivity
import cylanor.chase.employee.admin.ExportReportsActivity
import cylanor.chase.employee.mychat.activity.ChatListActivity
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The dashboard's drawer opens the admin's screens that no card opens; changing the password from it (a
 * mismatch and a wrong old password are refused), after which only the new password logs in.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = false)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun drawerOpensTheAdminScreensAndChangesThePassword() {
        server.data().setPrime(true)
        val home = dashboard()
        assertEquals(listOf("admin", "Export Reports", "Chat", "Change Password", "FAQs", "Logout"), home.drawerItems())
        assertEquals(ExportReportsActivity::class.java.name, opened { home.drawerClick("Export Reports") })
        assertEquals(ChatListActivity::class.java.name, opened { home.drawerClick("Chat") })
        forgetStarted()
        home.drawerClick("Change Password")
        val screen = open(ChangePasswordActivity::class.java, nextScreen()!!)
        val (old, new, confirm) = screen.views<EditText>()
        val save = screen.views<Button>().single()

        old.setText("admin999")
        new.setText("fresh456")
        confirm.setText("fresh457")
        save.performClick()
        assertEquals("Confirm password doesn't match.", screen.findViewById<TextInputLayout>(R.id.confirmPasswordLayout).error?.toString())

        confirm.setText("fresh456")
        save.performClick()
        waitUntil("the wrong old password") { ShadowToast.getTextOfLatestToast() == "Current password is incorrect" }
        assertEquals("admin123", server.data().get("admins", "101").s("password"))

        old.setText("admin123")
        forgetStarted()
        save.performClick()
        waitUntil("the change") { ShadowToast.getTextOfLatestToast() == "Password changed successfully" }
        assertEquals(SelectUserActivity::class.java.name, nextScreen()?.component?.className)
        assertEquals("fresh456", server.data().get("admins", "101").s("password"))

        // At the next login the old password is refused and the new one opens the dashboard.
        val refused = adminLogin("admin", "admin123", subAdmin = false)
        waitUntil("the refusal") { refused.shows("Invalid username or password") }
        adminLogin("admin", "fresh456", subAdmin = false)
        assertEquals(AdminDashboardActivity::class.java.name, awaitScreen("the dashboard").component?.className)
    }
}
