package cylanor.chase.employee

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import cylanor.chase.employee.AdminSteps.dashboard
import cylanor.chase.employee.AdminSteps.drawerClick
import cylanor.chase.employee.AdminSteps.drawerItems
import cylanor.chase.employee.AdminSteps.opened
import cylanor.chase.employee.Steps.adminLogin
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.buttons
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.nextScreen
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.shows
import cylanor.chase.employee.Steps.views
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.SelectUserActivity
import cylanor.chase.employee.admin.AdminDashboardActivity
import cylanor.chase.employee.admin.AdminRegisterActivity
import cylanor.chase.employee.admin.ChangePasswordActivity
import cylanor.chase.employee.admin.ExportReportsActivity
import cylanor.chase.employee.admin.SubscriptionActivity
import cylanor.chase.employee.mychat.activity.ChatListActivity
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import cylanor.chase.employee.admin.LoginActivity as AdminLoginActivity

/**
 * The admin's own account: J5 registering a company from the admin login, J6 the plan on the subscription
 * screen (unpaid stays unpaid), J8 changing the password from the dashboard's drawer, which also opens the
 * admin's screens that no card opens.
 */
@RunWith(RobolectricTestRunner::class)
class AdminAccountTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = false)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun registersACompanyRequest() {
        val login = Robolectric.buildActivity(AdminLoginActivity::class.java).setup().get()
        forgetStarted()
        login.buttons()[1].performClick()
        val form = open(AdminRegisterActivity::class.java, nextScreen()!!)
        val (name, email, phone, address) = form.views<EditText>()
        name.setText("Nova Traders")
        email.setText("nova@")
        phone.setText("9000000099")
        address.setText("4 Lake Road")
        form.views<CheckBox>().single().performClick()
        val submit = form.views<Button>().single { it !is CompoundButton }
        submit.performClick()
        waitUntil("the e-mail check") { form.shows("Please Enter valid Email ID") }
        assertTrue(server.data().all("register_requests").isEmpty())

        email.setText("nova@traders.test")
        submit.performClick()
        waitUntil("the stored request") { server.data().all("register_requests").isNotEmpty() }
        val request = server.data().all("register_requests").single()
        assertEquals(listOf("Nova Traders", "nova@traders.test", "9000000099", "4 Lake Road", "Company"),
            listOf("name", "email", "phone", "address", "admin_type").map { request.s(it) })
    }

    @Test
    fun subscriptionShowsThePlanAndUnpaidStaysUnpaid() {
        adminLogin("admin", "admin123", subAdmin = false)
        val screen = open(SubscriptionActivity::class.java, awaitScreen("the subscription screen"))
        waitUntil("the plan") { screen.shows("No Plan") }
        assertTrue(screen.shows("25"))
        assertTrue(screen.shows("101"))
        val pay = screen.findViewById<Button>(R.id.pay)
        assertEquals(View.VISIBLE, pay.visibility)
        pay.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(server.data().isPrime)
        val again = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        waitUntil("the plan again") { again.shows("No Plan") }

        server.data().setPrime(true)
        val paid = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        waitUntil("the paid plan") { paid.shows("Prime plan") }
        assertEquals(View.GONE, paid.findViewById<Button>(R.id.pay).visibility)
    }

    @Test
    fun drawerOpensTheAdminScreensAndChangesThePassword() {
        server.data().setPrime(true)
        val home = dashboard()
        assertEquals(listOf("admin", "Export Reports", "Chat", "Change Password", "Logout"), home.drawerItems())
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
