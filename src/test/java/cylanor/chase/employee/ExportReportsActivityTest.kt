package cylanor.chase.employee

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Environment
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.Steps.adminLogin
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.nextScreen
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.shows
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.admin.AdminDashboardActivity
import cylanor.chase.employee.admin.ExportAndView
import cylanor.chase.employee.admin.ExportReportsActivity
import cylanor.chase.employee.repository.ParentPagingAdapter
import cylanor.chase.server.Data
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The consolidated reports: each item of the export menu opens ExportAndView for its kind; a report's
 * dates are picked, View lists the server's rows of that range and Export downloads the server's file.
 */
@RunWith(RobolectricTestRunner::class)
class ExportReportsActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    private fun daysAgo(n: Int): Calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -n) }

    private fun day(c: Calendar) = SimpleDateFormat("yyyy-MM-dd").format(c.time)

    private fun ExportAndView.pick(field: Int, c: Calendar) {
        findViewById<TextView>(field).performClick()
        var dialog: DatePickerDialog? = null
        waitUntil("the date picker") { dialog = ShadowDialog.getLatestDialog() as? DatePickerDialog; dialog?.isShowing == true }
        dialog!!.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the picked date") { findViewById<TextView>(field).text.toString() == day(c) }
    }

    private fun ExportAndView.rows(): Int = (findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter as? ParentPagingAdapter<*>)?.currentList?.size ?: -1

    @Test
    fun eachItemOpensItsReportAndAttendanceIsViewedAndExported() {
        val data = server.data()
        data.insert("attendance", mapOf("user_id" to "103", "date" to Data.today(), "slot" to "0", "checkin_time" to "09:10:00", "checkin_location" to "Gate A"))
        data.insert("attendance", mapOf("user_id" to "104", "date" to day(daysAgo(3)), "slot" to "0", "checkin_time" to "09:20:00", "checkin_location" to "Gate B"))
        adminLogin("admin", "admin123", subAdmin = false)
        val dashboard = open(AdminDashboardActivity::class.java, awaitScreen("the dashboard"))
        ExportReportsActivity.start(dashboard)
        val menu = open(ExportReportsActivity::class.java, awaitScreen("the export menu"))
        val grid = menu.findViewById<GridView>(R.id.gridView)
        val kinds = mapOf(
            1 to ExportAndView.ACTION_LEAVE, 2 to ExportAndView.ACTION_DAILY_STATUS, 3 to ExportAndView.ACTION_ATTENDANCE,
            4 to ExportAndView.ACTION_ROUTE_PLAN, 5 to ExportAndView.ACTION_QUOTATION, 6 to ExportAndView.ACTION_ALLOWANCES,
            7 to ExportAndView.ACTION_TARGETS, 8 to ExportAndView.ACTION_CLIENT_LIST, 9 to ExportAndView.ACTION_TASK,
            11 to ExportAndView.ACTION_BRANCH_WISE_ATTENDANCE)
        // Location wise attendance (10) is offered only with the assign-location permission, which admin sessions don't hold.
        assertEquals(kinds.keys, (0 until grid.adapter.count).map { grid.adapter.getItemId(it).toInt() }.toSet())
        var attendance: android.content.Intent? = null
        for (position in 0 until grid.adapter.count) {
            val id = grid.adapter.getItemId(position)
            forgetStarted()
            grid.performItemClick(grid.adapter.getView(position, null, grid), position, id)
            val started = nextScreen()
            assertEquals(ExportAndView::class.java.name, started?.component?.className)
            assertEquals(kinds.getValue(id.toInt()), started?.action)
            if (id == 3L) attendance = started
        }

        // The attendance report: dates first, then View lists the range's rows and Export downloads the server's file.
        val screen = open(ExportAndView::class.java, attendance!!)
        val view = screen.findViewById<TextView>(R.id.export_status)

        view.performClick()
        assertEquals("Please select date.", ShadowToast.getTextOfLatestToast())

        screen.pick(R.id.startDate, daysAgo(0))
        screen.pick(R.id.endDate, daysAgo(0))
        view.performClick()
        waitUntil("today's attendance") { screen.rows() == 1 && screen.shows("Gate A") }

        screen.pick(R.id.startDate, daysAgo(5))
        view.performClick()
        waitUntil("the attendance of six days") { screen.rows() == 2 }

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        screen.findViewById<TextView>(R.id.export_consolidate).performClick()
        waitUntil("the download") { screen.shows("Download Complete") }
        val files = Environment.getExternalStorageDirectory().walk().filter { it.isFile }.toList()
        assertTrue(files.toString(), files.any { it.readText().contains("Ravi Kumar") && it.readText().contains("Meena Shah") })
    }
}
