package cylanor.chase.employee

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.Steps.adminLogin
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.nextScreen
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.admin.AdminDashboardActivity
import cylanor.chase.employee.admin.NoticeBoardActivity
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The sub-admin's dashboard: counts of the sub-admin's own staff, no sub-admin card nor subscription row, and a
 * sub-admin without the notice permission may read notices but not add one.
 */
@RunWith(RobolectricTestRunner::class)
class SubAdminDashboardTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
        server.data().update("sub_admins", "102", mapOf("is_notice" to "0"))
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsOnlyWhatTheSubAdminMayDo() {
        adminLogin("subadmin", "sub123", subAdmin = true)
        val dashboard = open(AdminDashboardActivity::class.java, awaitScreen("the dashboard"))
        val list = dashboard.findViewById<RecyclerView>(R.id.dymanicADRV)
        fun titles() = (0 until list.adapter!!.itemCount).associateBy { list.row(it).findViewById<TextView>(R.id.dynamicText)?.text?.toString() }
        waitUntil("the sub-admin's staff count") {
            list.row(titles().getValue("Employees: ")).findViewById<TextView>(R.id.dynamicCount).text.toString() == "2"
        }
        val titles = titles()
        assertFalse(titles.containsKey("SubAdmins: "))
        for (position in 0 until list.adapter!!.itemCount) assertEquals(null, list.row(position).findViewById<View>(R.id.subscriptionPB))

        val notices = list.row(titles.getValue("Notice Board"))
        assertEquals(View.GONE, notices.findViewById<View>(R.id.addBtn).visibility)
        forgetStarted()
        notices.findViewById<View>(R.id.viewBtn).performClick()
        assertEquals(NoticeBoardActivity::class.java.name, nextScreen()?.component?.className)
    }
}
