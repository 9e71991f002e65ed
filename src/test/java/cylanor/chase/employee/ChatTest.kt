package cylanor.chase.employee

import android.Manifest
import android.app.NotificationManager
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import cylanor.chase.employee.CommsSteps.photo
import cylanor.chase.employee.CommsSteps.pick
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.Steps.adminLogin
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.employeeLogin
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.nextScreen
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.admin.AdminDashboardActivity
import cylanor.chase.employee.fcm.FCMMessageService
import cylanor.chase.employee.mychat.activity.ChatListActivity
import cylanor.chase.employee.mychat.activity.ChatPreviewActivity
import cylanor.chase.employee.mychat.activity.ChatWithActivity
import cylanor.chase.employee.mychat.activity.ContactActivity
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The employee's inbox from the server, a contact picked, the conversation from the server, a text and a photo sent and shown, the photo
 * shown full screen when tapped; the admin and the sub-admin open the chat from the push of the employee's
 * message and answer.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
        // The admin wrote to Ravi earlier.
        server.data().insert("messages", mapOf("sender_id" to "101", "receiver_id" to "103", "base_id" to "103",
            "message" to "Please send today's report", "sender_type" to "employee", "msg_type" to "text"))
    }

    @After
    fun stopServer() = server.stop()

    private fun RecyclerView.bodies() =
        (0 until (adapter?.itemCount ?: 0)).map { row(it).findViewById<TextView>(R.id.body).text.toString() }

    private fun ravisMessages() = server.data().where("messages") { it.s("sender_id") == "103" }

    @Test
    fun employeeSendsTextAndPhoto() {
        employeeLogin("ravi", "ravi123")
        val home = open(EmpDashboardActivity::class.java, awaitScreen("the employee home"))
        forgetStarted()
        home.findViewById<View>(R.id.fab).performClick()
        val inbox = open(ChatListActivity::class.java, nextScreen()!!)
        val threads = inbox.findViewById<RecyclerView>(R.id.recyclerview)
        waitUntil("the inbox") { threads.adapter!!.itemCount == 1 }
        assertEquals("Please send today's report", threads.row(0).findViewById<TextView>(R.id.latestMsg).text.toString())

        forgetStarted()
        inbox.findViewById<View>(R.id.fab).performClick()
        val contacts = open(ContactActivity::class.java, nextScreen()!!)
        val people = contacts.findViewById<RecyclerView>(R.id.recyclerview)
        waitUntil("the contacts") { (people.adapter?.itemCount ?: 0) > 0 && people.row(0).findViewById<TextView>(R.id.name)?.text?.isNotEmpty() == true }
        assertEquals("Ravi Kumar", people.row(0).findViewById<TextView>(R.id.name).text.toString())
        forgetStarted()
        people.row(0).performClick()
        val chat = open(ChatWithActivity::class.java, nextScreen()!!)
        val messages = chat.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the conversation") { messages.adapter!!.itemCount == 1 }
        assertEquals(listOf("Please send today's report"), messages.bodies())

        val send = chat.findViewById<View>(R.id.imageView3)
        send.performClick()
        assertEquals("Enter your message.", ShadowToast.getTextOfLatestToast())
        assertTrue(ravisMessages().isEmpty())
        chat.findViewById<EditText>(R.id.editText).setText("Report sent by mail")
        send.performClick()
        waitUntil("the text shown") { messages.adapter!!.itemCount == 2 }
        assertEquals(listOf("Please send today's report", "Report sent by mail"), messages.bodies())
        assertEquals("text", ravisMessages().single().s("msg_type"))

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        forgetStarted()
        shadowOf(chat).clickMenuItem(R.id.action_attach)
        pick(chat, photo(chat.cacheDir))
        waitUntil("the photo shown") { messages.adapter!!.itemCount == 3 }
        val sent = ravisMessages().last()
        assertEquals("file", sent.s("msg_type"))
        @Suppress("UNCHECKED_CAST")
        val url = (sent["attachments"] as List<Map<String, Any>>).single()["attachment"].toString()
        assertTrue(url, url.endsWith(".png"))

        val image = messages.row(2).findViewById<ImageView>(R.id.image)
        assertEquals(View.VISIBLE, image.visibility)
        forgetStarted()
        image.performClick()
        val preview = nextScreen()!!
        assertEquals("http://127.0.0.1:8089$url", preview.getStringExtra("path"))
        val shown = open(ChatPreviewActivity::class.java, preview).findViewById<ImageView>(R.id.image)
        waitUntil("the photo full screen") { shown.drawable != null }
    }

    @Test
    fun adminAndSubAdminAnswerFromThePush() {
        server.data().insert("messages", mapOf("sender_id" to "103", "receiver_id" to "101", "base_id" to "103",
            "message" to "Report sent by mail", "sender_type" to "user", "msg_type" to "text"))
        val push = RemoteMessage.Builder("chase").setData(mapOf("type" to "message", "body" to "Report sent by mail",
            "user_id" to "103", "user_name" to "Ravi Kumar", "title" to "Ravi Kumar")).build()
        for ((user, password, subAdmin, reply) in listOf(
            listOf("admin", "admin123", false, "Thanks Ravi"), listOf("subadmin", "sub123", true, "Noted"))) {
            forgetStarted()
            adminLogin(user as String, password as String, subAdmin as Boolean)
            open(AdminDashboardActivity::class.java, awaitScreen("the dashboard"))
            val cached = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "json/employee_list.json")
            waitUntil("the employee list cached") { cached.exists() }

            val notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
            notifications.cancelAll()
            Robolectric.buildService(FCMMessageService::class.java).create().get().onMessageReceived(push)
            val tap = shadowOf(shadowOf(notifications).allNotifications.single().contentIntent).savedIntent
            val screen = Robolectric.buildActivity(ChatWithActivity::class.java, tap).setup()
            val chat = screen.get()
            assertEquals("Ravi Kumar", chat.title.toString())
            val messages = chat.findViewById<RecyclerView>(R.id.recyclerView)
            waitUntil("the conversation") { "Report sent by mail" in messages.bodies() }

            chat.findViewById<EditText>(R.id.editText).setText(reply as String)
            chat.findViewById<View>(R.id.imageView3).performClick()
            waitUntil("the answer shown") { messages.bodies().lastOrNull() == reply }
            val answer = server.data().all("messages").last()
            assertEquals(listOf("103", "103", reply), listOf(answer.s("receiver_id"), answer.s("base_id"), answer.s("message")))
            screen.pause().stop().destroy()
        }
    }
}
