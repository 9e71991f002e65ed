package cylanor.chase.employee

import android.Manifest
import android.os.Environment
import android.widget.Button
import cylanor.chase.employee.RecordSteps.employeeHome
import cylanor.chase.employee.RecordSteps.openGrid
import cylanor.chase.employee.RecordSteps.pickDate
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.shows
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.ExportActivity
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.LocalDate

/**
 * The employee exports their attendance and their daily status for a date range; each export asks the server
 * and saves the sheet it names.
 */
@RunWith(RobolectricTestRunner::class)
class ExportActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun exportsAttendanceAndDailyStatus() {
        val today = LocalDate.now()
        for ((day, place) in listOf(1L to "MG Road", 2L to "Camp"))
            server.data().insert("attendance", mapOf("user_id" to "103", "date" to today.minusDays(day).toString(), "slot" to "0",
                "checkin_time" to "09:00:00", "checkin_location" to place, "status" to "1"))
        for (client in listOf("Acme Traders", "Globex")) server.data().insert("appointments", mapOf("user_id" to "103", "company_name" to client))
        employeeHome().openGrid("Export")
        val export = open(ExportActivity::class.java, awaitScreen("the export screen"))
        assertEquals("Export Record", export.title.toString())

        export.findViewById<Button>(R.id.export_attendance).performClick()
        assertEquals("Please select date.", ShadowToast.getTextOfLatestToast())

        export.pickDate(export.findViewById(R.id.start), today.minusDays(3))
        export.pickDate(export.findViewById(R.id.end), today)
        export.findViewById<Button>(R.id.export_attendance).performClick()
        waitUntil("the attendance sheet") { export.shows("Download Complete") }
        export.findViewById<Button>(R.id.export_status).performClick()
        val dir = File(Environment.getExternalStorageDirectory(), "ChaseApp/Excel Reports")
        waitUntil("the daily status sheet") { dir.listFiles()?.any { it.readText().contains("Globex") } == true }
        val sheets = dir.listFiles()!!.associate { it.name.substringBefore('_') to it.readText() }
        assertTrue(sheets.getValue("attendance").contains("MG Road") && sheets.getValue("attendance").contains("Camp"))
        assertTrue(sheets.getValue("daily").contains("Acme Traders") && sheets.getValue("daily").contains("Globex"))
    }
}
