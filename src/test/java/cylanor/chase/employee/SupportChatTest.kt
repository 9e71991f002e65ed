package cylanor.chase.employee

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.Steps.adminLogin
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.nextScreen
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.SupportChatUsersActivity
import cylanor.chase.employee.admin.AdminDashboardActivity
import cylanor.chase.employee.admin.SupportChatActivity
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import cylanor.chase.employee.admin.LoginActivity as AdminLoginActivity

/**
 * A visitor starts a support chat from the admin login and writes; the support team (the admin account
 * with id 1) finds it in its support chat list and answers.
 */
@RunWith(RobolectricTestRunner::class)
class SupportChatTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
        server.data().insert("admins", server.data().get("admins", "101").copy()
            .apply { putAll(mapOf("id" to "1", "username" to "support", "password" to "support123", "name" to "Chase Support")) })
        server.data().insert("support_customers", mapOf("email" to "kiran@shop.test", "mobile" to "9000000009", "name" to "Kiran"))
    }

    @After
    fun stopServer() = server.stop()

    private fun RecyclerView.bodies() =
        (0 until (adapter?.itemCount ?: 0)).map { row(it).findViewById<TextView>(R.id.body).text.toString() }

    private fun SupportChatActivity.write(text: String) {
        findViewById<EditText>(R.id.messageBox).setText(text)
        findViewById<View>(R.id.btnSend).performClick()
    }

    @Test
    fun visitorStartsChatAndSupportAnswers() {
        val login = Robolectric.buildActivity(AdminLoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.fab).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val start = sheet.findViewById<View>(R.id.buttonPositive)
        start.performClick()
        assertEquals("Please enter your name", sheet.findViewById<TextInputLayout>(R.id.layout_name).error.toString())
        sheet.findViewById<EditText>(R.id.name).setText("Latha")
        sheet.findViewById<EditText>(R.id.mobile).setText("9000000010")
        sheet.findViewById<EditText>(R.id.email).setText("latha@firm.test")
        forgetStarted()
        start.performClick()
        val chat = open(SupportChatActivity::class.java, awaitScreen("the support chat"))
        assertEquals("Latha", server.data().first("support_customers") { it.s("email") == "latha@firm.test" }.s("name"))

        chat.findViewById<View>(R.id.btnSend).performClick()
        assertEquals("Enter your message.", ShadowToast.getTextOfLatestToast())
        val messages = chat.findViewById<RecyclerView>(R.id.recyclerView)
        chat.write("My employees cannot log in")
        waitUntil("the message shown") { messages.adapter!!.itemCount == 1 }
        chat.write("Please call me")
        waitUntil("both messages shown") { messages.adapter!!.itemCount == 2 }
        assertEquals(listOf("My employees cannot log in", "Please call me"), messages.bodies())

        forgetStarted()
        adminLogin("support", "support123", subAdmin = false)
        val dashboard = open(AdminDashboardActivity::class.java, awaitScreen("the dashboard"))
        val cards = dashboard.findViewById<RecyclerView>(R.id.dymanicADRV)
        var icon: View? = null
        waitUntil("the support chat icon") {
            icon = (0 until (cards.adapter?.itemCount ?: 0)).mapNotNull { cards.row(it).findViewById<View>(R.id.supportChat) }
                .firstOrNull { it.visibility == View.VISIBLE }
            icon != null
        }
        forgetStarted()
        icon!!.performClick()
        val users = open(SupportChatUsersActivity::class.java, nextScreen()!!)
        val list = users.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the visitors") { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("Latha", "Kiran"), (0..1).map { list.row(it).findViewById<TextView>(R.id.name).text.toString() })
        assertEquals("Please call me", list.row(0).findViewById<TextView>(R.id.lastMsg).text.toString())

        forgetStarted()
        list.row(0).performClick()
        val answer = open(SupportChatActivity::class.java, nextScreen()!!)
        assertEquals("Latha (9000000010)", answer.title.toString())
        val thread = answer.findViewById<RecyclerView>(R.id.recyclerView)
        answer.write("We will call you now")
        waitUntil("the answer shown") { thread.adapter!!.itemCount == 3 }
        assertEquals("We will call you now", thread.bodies().last())
        assertEquals("admin", server.data().all("support_chat").last().s("sender_type"))
    }
}
