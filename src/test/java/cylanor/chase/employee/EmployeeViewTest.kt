package cylanor.chase.employee

import android.app.Activity
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.AdminSteps.fromCard
import cylanor.chase.employee.AdminSteps.dashboard
import cylanor.chase.employee.AdminSteps.menu
import cylanor.chase.employee.AdminSteps.row
import cylanor.chase.employee.Steps.all
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.employeeLogin
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.nextScreen
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.AttendanceHistoryListActivity
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.activities.GetAttendanceActivity
import cylanor.chase.employee.admin.DeviceInfoActivity
import cylanor.chase.employee.admin.EmployeeAttendanceActivity
import cylanor.chase.employee.admin.EmployeeListActivity
import cylanor.chase.employee.admin.LocationsActivity
import cylanor.chase.employee.admin.SelectableEmployeeActivity
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.widgets.MaterialSearchView
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/**
 * The admin's view of one employee, opened from the employee list: J44 the employee's attendance today and
 * its history, J45 the device the employee logged in on; and J46 picking employees for a working location.
 */
@RunWith(RobolectricTestRunner::class)
class EmployeeViewTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    /** The admin's view of the employee named [name], from the dashboard's employee list. */
    private fun viewOf(name: String): EmpDashboardActivity {
        val home = dashboard()
        val list = open(EmployeeListActivity::class.java, home.fromCard("Employees: ", R.id.viewBtn))
        val rows = list.findViewById<RecyclerView>(R.id.recyclerview)
        var position = -1
        waitUntil("the row of $name") {
            position = (0 until rows.adapter!!.itemCount)
                .firstOrNull { rows.row(it).findViewById<TextView>(R.id.nameEL)?.text?.toString() == name } ?: -1
            position >= 0
        }
        forgetStarted()
        rows.row(position).performClick()
        return open(EmpDashboardActivity::class.java, nextScreen()!!)
    }

    @Test
    fun showsTheEmployeesAttendanceAndHistory() {
        val today = LocalDate.now().toString()
        val yesterday = LocalDate.now().minusDays(1).toString()
        server.data().insert("attendance", mapOf("user_id" to "103", "date" to yesterday, "checkin_time" to "09:10:00",
            "checkin_location" to "Depot", "checkout_date" to yesterday, "checkout_time" to "18:00:00", "checkout_location" to "Depot",
            "slot" to "0", "shift_id" to "106"))
        server.data().insert("attendance", mapOf("user_id" to "103", "date" to today, "checkin_time" to "09:05:00",
            "checkin_location" to "Main Gate", "checkout_time" to "", "slot" to "0", "shift_id" to "106"))

        val view = viewOf("Ravi Kumar")
        forgetStarted()
        view.findViewById<View>(R.id.linearAttendance).performClick()
        val attendance = open(EmployeeAttendanceActivity::class.java, nextScreen()!!)
        waitUntil("today's attendance") { attendance.findViewById<TextView>(R.id.checkInLocation).text.toString() == "Main Gate" }
        assertEquals("General", attendance.findViewById<TextView>(R.id.shiftMornning).text.toString())

        forgetStarted()
        attendance.findViewById<View>(R.id.btnHistory).performClick()
        val history = open(AttendanceHistoryListActivity::class.java, nextScreen()!!)
        val rows = history.findViewById<RecyclerView>(R.id.recyclerView)
        fun dates() = (0 until rows.adapter!!.itemCount).mapNotNull { rows.row(it).findViewById<TextView>(R.id.date)?.text?.toString() }
        waitUntil("both days") { dates().size == 2 }
        assertEquals(listOf(today, yesterday).map { M.getFormattedDate(it) }, dates())
        forgetStarted()
        rows.row(1).findViewById<View>(R.id.btnView).performClick()
        assertEquals(GetAttendanceActivity::class.java.name, nextScreen()?.component?.className)
    }

    @Test
    fun showsTheDeviceTheEmployeeLoggedInOn() {
        employeeLogin("ravi", "ravi123")
        awaitScreen("the employee home")

        val view = viewOf("Ravi Kumar")
        forgetStarted()
        menu(view, R.id.deviceInfo)
        val info = open(DeviceInfoActivity::class.java, nextScreen()!!)
        waitUntil("the device") { info.findViewById<TextView>(R.id.model).text.toString() == Build.MODEL }
        assertEquals(Build.BRAND, info.findViewById<TextView>(R.id.brand).text.toString())
        assertEquals(Build.VERSION.RELEASE, info.findViewById<TextView>(R.id.osVersion).text.toString())
        assertEquals("Ravi's DeviceInfo", info.title.toString())
    }

    @Test
    fun picksEmployeesForAWorkingLocation() {
        val depot = server.data().insert("locations", mapOf("admin_id" to "101", "location_name" to "Depot", "location" to "Ring Road",
            "lat" to "12.9", "lon" to "77.5", "is_radius" to "0", "radius" to "0", "auto_mark_attendance" to "0"))
        val home = dashboard()
        val locations = open(LocationsActivity::class.java, home.fromCard("Working Locations", R.id.viewBtn))
        val rows = locations.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the location") { rows.adapter!!.itemCount > 0 && rows.row(0).findViewById<TextView>(R.id.btnAdd) != null }
        forgetStarted()
        rows.row(0).findViewById<View>(R.id.btnAdd).performClick()
        val ask = nextScreen()!!
        val picker = open(SelectableEmployeeActivity::class.java, ask)
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        fun names() = (0 until list.adapter!!.itemCount).mapNotNull { list.row(it).findViewById<TextView>(R.id.name)?.text?.toString() }
            .filter { it.isNotEmpty() }
        waitUntil("both employees") { names() == listOf("Meena Shah", "Ravi Kumar") }

        // Search narrows the list; the pick is kept when the search is cleared.
        menu(picker, R.id.action_search)
        val query = picker.findViewById<MaterialSearchView>(R.id.searchHolder).all().filterIsInstance<EditText>().single()
        query.setText("ravi")
        waitUntil("the search") { names() == listOf("Ravi Kumar") }
        list.row(0).performClick()
        query.setText("")
        waitUntil("the whole list") { names().size == 2 }
        list.row(0).performClick()

        menu(picker, R.id.action_done)
        val result = shadowOf(picker)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(locations).receiveResult(ask, result.resultCode, result.resultIntent)
        waitUntil("the assignment") { listOf("103", "104").all { server.data().get("users", it).s("location_id") == depot.s("id") } }
    }
}
