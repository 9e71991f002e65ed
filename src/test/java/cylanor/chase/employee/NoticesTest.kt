package cylanor.chase.employee

import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.CommsSteps.card
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.Steps.adminLogin
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.employeeLogin
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.nextScreen
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.views
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.admin.AddNoticeAcitivity
import cylanor.chase.employee.admin.AdminDashboardActivity
import cylanor.chase.employee.admin.NoticeBoardActivity
import cylanor.chase.employee.admin.NoticeViewListActivity
import cylanor.chase.employee.adpaters.DashboardAdapter
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The admin posts notices from the dashboard's Notice Board card; the employee's Notice Board lists them,
 * opening one records the view and the interest answer is sent; the admin sees who viewed it.
 */
@RunWith(RobolectricTestRunner::class)
class NoticesTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    /** The admin's dashboard; its Notice Board card is looked up anew each time, as the dashboard refreshes. */
    private fun adminDashboard(): RecyclerView {
        forgetStarted()
        adminLogin("admin", "admin123", subAdmin = false)
        return open(AdminDashboardActivity::class.java, awaitScreen("the dashboard")).findViewById(R.id.dymanicADRV)
    }

    private fun RecyclerView.titles() = (0 until (adapter?.itemCount ?: 0)).mapNotNull {
        row(it).findViewById<TextView>(R.id.noticeTitle)?.text?.toString()
    }

    @Test
    fun postedReadAnsweredAndListedAsViewed() {
        val dashboard = adminDashboard()
        fun addNotice(title: String, description: String, meeting: Boolean) {
            forgetStarted()
            card(dashboard, "Notice Board").findViewById<View>(R.id.addBtn).performClick()
            val form = open(AddNoticeAcitivity::class.java, nextScreen()!!)
            val (titleBox, descriptionBox) = form.views<EditText>()
            val add = form.views<AppCompatButton>()[0]
            if (title == "Team meeting") {
                add.performClick()
                assertEquals("Enter title", ShadowToast.getTextOfLatestToast())
            }
            titleBox.setText(title)
            descriptionBox.setText(description)
            if (meeting) form.views<RadioButton>()[0].performClick()
            add.performClick()
            waitUntil("the notice saved") { form.isFinishing }
        }
        addNotice("Team meeting", "Monday 10 am at the office", meeting = true)
        addNotice("Holiday on Friday", "The office is closed", meeting = false)
        val meeting = server.data().first("notices") { it.s("title") == "Team meeting" }
        assertEquals("meeting", meeting.s("notice_type"))
        assertEquals("101", meeting.s("admin_id"))
        // The admin keeps the Notice Board open while the employee reads.
        forgetStarted()
        card(dashboard, "Notice Board").findViewById<View>(R.id.viewBtn).performClick()
        val adminBoard = open(NoticeBoardActivity::class.java, nextScreen()!!)
        val adminList = adminBoard.findViewById<RecyclerView>(R.id.recyclerview)
        waitUntil("the admin's notices") { adminList.titles().size == 2 }

        employeeLogin("ravi", "ravi123")
        val home = open(EmpDashboardActivity::class.java, awaitScreen("the employee home"))
        val grid = home.findViewById<GridView>(R.id.gridView)
        val position = (grid.adapter as DashboardAdapter).arrayList.indexOfFirst { it.text == "Notice Board" }
        forgetStarted()
        grid.performItemClick(grid.adapter.getView(position, null, grid), position, grid.adapter.getItemId(position))
        val board = open(NoticeBoardActivity::class.java, nextScreen()!!)
        val list = board.findViewById<RecyclerView>(R.id.recyclerview)
        waitUntil("both notices") { list.titles().size == 2 }
        assertEquals(listOf("Holiday on Friday", "Team meeting"), list.titles())

        forgetStarted()
        list.row(1).performClick()
        val notice = open(AddNoticeAcitivity::class.java, nextScreen()!!)
        waitUntil("the view recorded") { server.data().where("notice_views") { it.s("notice_id") == meeting.s("id") }.size == 1 }
        assertEquals("103", server.data().all("notice_views").single().s("user_id"))
        notice.views<AppCompatButton>()[1].performClick()
        waitUntil("the interest sent") { server.data().where("notice_interest") { it.s("employee_id") == "103" }.isNotEmpty() }
        assertEquals("1", server.data().all("notice_interest").single().s("status"))

        forgetStarted()
        adminList.row(1).findViewById<View>(R.id.views).performClick()
        val viewers = open(NoticeViewListActivity::class.java, nextScreen()!!)
        val names = viewers.findViewById<ListView>(R.id.listView)
        waitUntil("who viewed it") { names.adapter != null }
        assertEquals("Ravi Kumar", names.adapter.getView(0, null, names).findViewById<TextView>(android.R.id.text1).text.toString())
    }
}
