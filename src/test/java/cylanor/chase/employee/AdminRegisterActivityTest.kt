package cylanor.chase.employee

import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import cylanor.chase.employee.Steps.buttons
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.nextScreen
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.shows
import cylanor.chase.employee.Steps.views
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.admin.AdminRegisterActivity
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import cylanor.chase.employee.admin.LoginActivity as AdminLoginActivity

/** A company asks to register from the admin login; an invalid e-mail is refused first. */
@RunWith(RobolectricTestRunner::class)
class AdminRegisterActivityTest {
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
}
