package cylanor.chase.employee

import android.location.Location
import android.text.format.Formatter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.employeeLogin
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.nextScreen
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.activities.EmployeeHelpActivity
import cylanor.chase.employee.activities.LocationLogActivity
import cylanor.chase.employee.location.LocationResultHelper
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.zip.ZipInputStream

/**
 * The fixes the location service handles are written to the day's log; Help lists the log with its size,
 * and the log screen uploads it zipped to the server.
 */
@RunWith(RobolectricTestRunner::class)
class HelpAndLogsTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    private fun fix(lat: Double, lon: Double) = Location("fused").apply {
        latitude = lat; longitude = lon; accuracy = 12f; time = System.currentTimeMillis()
    }

    @Test
    fun logListedWithItsSizeAndUploaded() {
        employeeLogin("ravi", "ravi123")
        val home = open(EmpDashboardActivity::class.java, awaitScreen("the employee home"))
        LocationResultHelper(home, listOf(fix(12.9716, 77.5946), fix(12.9721, 77.5950)))
        val logs = File(home.filesDir, "logs").listFiles()!!.toList()
        assertEquals(2, logs.single().readLines().size)
        val size = Formatter.formatShortFileSize(home, logs.single().length())

        forgetStarted()
        shadowOf(home).clickMenuItem(R.id.help)
        val help = open(EmployeeHelpActivity::class.java, nextScreen()!!)
        val item = help.findViewById<RecyclerView>(R.id.recyclerView).row(0)
        assertEquals("Location Logs", item.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("$size (1)", item.findViewById<TextView>(R.id.desc).text.toString())

        forgetStarted()
        item.performClick()
        val log = open(LocationLogActivity::class.java, nextScreen()!!)
        assertEquals("$size (1)", log.findViewById<TextView>(R.id.desc).text.toString())
        log.findViewById<MaterialButton>(R.id.btnUpload).performClick()
        waitUntil("the log uploaded") { ShadowToast.getTextOfLatestToast() == "Log uploaded" }
        val upload = server.data().where("attachments") { it.s("owner_table") == "location_logs" }.single()
        assertEquals("103", upload.s("appointment_id"))
        ZipInputStream(server.data().file(upload.s("attachment")).bytes.inputStream()).use {
            assertEquals(logs.single().name, it.nextEntry!!.name)
            assertEquals(logs.single().readText(), it.readBytes().decodeToString())
        }
        assertFalse(File(home.cacheDir, "location_logs.zip").exists())
    }
}
