package cylanor.chase.employee

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.RecordSteps.adminEmployeeHome
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.nextScreen
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.AttendanceHistoryListActivity
import cylanor.chase.employee.activities.GetAttendanceActivity
import cylanor.chase.employee.admin.EmployeeAttendanceActivity
import cylanor.chase.employee.utils.M
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The admin opens one employee's attendance today from the employee's view, and from it the history of days. */
@RunWith(RobolectricTestRunner::class)
class EmployeeAttendanceActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheEmployeesAttendanceAndHistory() {
        val today = LocalDate.now().toString()
        val yesterday = LocalDate.now().minusDays(1).toString()
        server.data().insert("attendance", mapOf("user_id" to "103", "date" to yesterday, "checkin_time" to "09:10:00",
            "checkin_location" to "Depot", "checkout_date" to yesterday, "checkout_time" to "18:00:00", "checkout_location" to "Depot",
            "slot" to "0", "shift_id" to "106"))
        server.data().insert("attendance", mapOf("user_id" to "103", "date" to today, "checkin_time" to "09:05:00",
            "checkin_location" to "Main Gate", "checkout_time" to "", "slot" to "0", "shift_id" to "106"))

        val view = adminEmployeeHome("Ravi Kumar")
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
}
