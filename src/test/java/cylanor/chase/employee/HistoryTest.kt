package cylanor.chase.employee

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.RecordSteps.adminEmployeeHome
import cylanor.chase.employee.RecordSteps.column
import cylanor.chase.employee.RecordSteps.content
import cylanor.chase.employee.RecordSteps.employeeHome
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.Steps.all
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.shows
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.GetAttendanceActivity
import cylanor.chase.employee.activities.HistoryActivity
import cylanor.chase.employee.pagination.HistoryActivityP
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The employee's daily history lists the days the server holds, and a day opens its attendance (both
 * shifts' in/out times and places); the admin pages through one employee's longer history (HistoryActivityP).
 */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    private fun attendance(date: LocalDate, slot: String, from: String, to: String) = server.data().insert("attendance", mapOf(
        "user_id" to "103", "date" to date.toString(), "slot" to slot, "checkin_time" to "09:00:00", "checkout_time" to "17:30:00",
        "checkout_date" to date.toString(), "checkin_location" to from, "checkout_location" to to, "status" to "1"))

    private fun shown(date: LocalDate) = date.format(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.getDefault()))

    /** Opens the day's attendance from a history row. */
    private fun View.openDay(): GetAttendanceActivity {
        forgetStarted()
        findViewById<View>(R.id.attendance).all().first { it.hasOnClickListeners() }.performClick()
        return open(GetAttendanceActivity::class.java, awaitScreen("the day's attendance"))
    }

    @Test
    fun employeeSeesTheDaysAndOneDaysAttendance() {
        val day = LocalDate.now().minusDays(2)
        attendance(day.minusDays(1), "0", "Baner", "Aundh")
        attendance(day, "0", "MG Road", "Station Road")
        val evening = attendance(day, "1", "Camp", "Koregaon Park")
        val photo = server.data().insert("attachments", mapOf("attachment" to "camp.jpg", "owner_table" to "attendance"))
        server.data().update("attendance", evening.s("id"), mapOf("checkin_image_id" to photo.s("id")))
        val home = employeeHome()
        forgetStarted()
        home.findViewById<View>(R.id.linearAppts).performClick()
        val history = open(HistoryActivity::class.java, awaitScreen("the history"))
        val list = history.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(listOf(shown(day), shown(day), shown(day.minusDays(1))), list.column(R.id.textdate, 3))

        val attendance = list.row(0).openDay()
        waitUntil("the day's attendance") { attendance.shows("Koregaon Park") }
        for (place in listOf("MG Road", "Station Road", "Camp")) assertTrue(place, attendance.shows(place))
        assertTrue(!attendance.shows("Baner"))
        assertEquals(day.toString(), attendance.supportActionBar!!.subtitle)
        // The evening check-in thumbnail opens the evening's photo (the morning has none).
        attendance.content<ImageView>().filter { it.hasOnClickListeners() }[2].performClick()
        assertTrue(ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.profilePic) != null)
    }

    @Test
    fun adminPagesThroughOneEmployeesHistory() {
        val today = LocalDate.now()
        for (i in 12 downTo 1) attendance(today.minusDays(i.toLong()), "0", "Site $i", "Office $i")
        val home = adminEmployeeHome("Ravi Kumar")
        forgetStarted()
        home.findViewById<View>(R.id.linearAppts).performClick()
        val history = open(HistoryActivityP::class.java, awaitScreen("the paged history"))
        val list = history.findViewById<RecyclerView>(R.id.recyclerview)
        waitUntil("the first page") { list.adapter!!.itemCount >= 10 }
        // Scrolling to the end of the first page loads the second.
        list.row(9)
        assertEquals((1..12).map { shown(today.minusDays(it.toLong())) }, list.column(R.id.textdate, 12))

        val oldest = list.row(11).openDay()
        waitUntil("that day's attendance") { oldest.shows("Office 12") }
        assertTrue(oldest.shows("Site 12"))
    }
}
