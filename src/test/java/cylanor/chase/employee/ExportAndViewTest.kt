package cylanor.chase.employee

import android.Manifest
import android.content.Intent
import android.location.Location
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.Steps.adminLogin
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.shows
import cylanor.chase.employee.Steps.views
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.admin.AdminDashboardActivity
import cylanor.chase.employee.admin.ExportAndView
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The admin dashboard's pie slices and tiles open ExportAndView with the day's rows from the server (the present
 * list pages past its first 5); a checked-in place opens the route map; a failed page offers Retry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFusedLocation::class], instrumentedPackages = ["com.google.android.gms.location"])
class ExportAndViewTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
        seedToday(server.data())
    }

    @After
    fun stopServer() = server.stop()

    private fun seedToday(data: Data) {
        val today = Data.today()
        data.insert("users", mapOf("admin_id" to "101", "username" to "kiran", "password" to "kiran123", "name" to "Kiran Absent", "emp_id" to "EMP003"))
        for (i in 0 until 6) data.insert("attendance", mapOf("user_id" to if (i % 2 == 0) "103" else "104", "date" to today, "slot" to "${i % 2}",
            "checkin_time" to "09:0$i:00", "checkin_latitude" to "12.9$i", "checkin_longitude" to "77.6", "checkin_location" to "Gate $i"))
        data.insert("leaves", mapOf("user_id" to "104", "date_from" to today, "date_to" to today, "type_of_leave" to "Casual Leave", "status" to "1", "leave_reason" to "Family function"))
        data.insert("tasks", mapOf("kind" to "tasks", "admin_id" to "101", "employee_id" to "103", "from_date" to today, "to_date" to today,
            "task_details" to listOf(mapOf("id" to "9001", "task" to "Visit the dealer", "status" to "0"))))
        data.insert("allowance", mapOf("user_id" to "103", "date_from" to today, "date_to" to today, "total_amount" to "450", "status" to "0", "reason" to "Fuel"))
        data.insert("appointments", mapOf("user_id" to "103", "company_name" to "Acme Traders", "status" to "Interested", "concerned_person" to "Mr Rao", "quantity" to "1250"))
        data.insert("targets", mapOf("kind" to "targets", "admin_id" to "101", "employee_id" to "103", "target_type" to "", "product_id" to "112",
            "quantity" to "10", "from_date" to today, "to_date" to today))
        data.insert("quotations", mapOf("user_id" to "104", "company_name" to "Zen Quote Works", "order_value" to "1200"))
        data.insert("route_plan", mapOf("admin_id" to "103", "user_ids" to "103", "route_plan" to "Market Road round", "start_date" to today, "end_date" to today, "plan_status" to "1"))
    }

    private fun dashboard(): Pair<AdminDashboardActivity, RecyclerView> {
        adminLogin("admin", "admin123", subAdmin = false)
        val dashboard = open(AdminDashboardActivity::class.java, awaitScreen("the dashboard"))
        val list = dashboard.findViewById<RecyclerView>(R.id.dymanicADRV)
        waitUntil("the counts") { list.row(1).findViewById<PieChart>(R.id.pieChart).data?.dataSet?.entries?.any { it.label == "Present" } == true }
        return dashboard to list
    }

    /** Taps the middle of the named slice, as a finger would. */
    private fun PieChart.tap(label: String) {
        val entries = data.dataSet.entries
        val sum = entries.sumOf { it.y.toDouble() }
        var start = 0.0
        for (e in entries) {
            val sweep = e.y / sum * 360
            if (e.label == label) {
                val angle = Math.toRadians(270 + start + sweep / 2)
                val r = minOf(width, height) / 2 * 0.7
                val x = (width / 2 + r * Math.cos(angle)).toFloat()
                val y = (height / 2 + r * Math.sin(angle)).toFloat()
                val now = SystemClock.uptimeMillis()
                dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
                dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
                return
            }
            start += sweep
        }
        throw AssertionError("no slice $label")
    }

    private fun ExportAndView.list() = findViewById<RecyclerView>(R.id.recyclerViewAndExport)

    private fun ExportAndView.loaded(): Int = (list().adapter as? ParentPagingAdapter<*>)?.currentList?.size ?: 0

    @Test
    fun showsTheDaysListsAndRetriesAFailedPage() {
        val (_, list) = dashboard()
        val pie = list.row(1).findViewById<PieChart>(R.id.pieChart)

        // Present: six check-ins, five to a page, so the second page comes in as the list is shown.
        forgetStarted()
        pie.tap("Present")
        val present = open(ExportAndView::class.java, awaitScreen("present list"))
        assertEquals(ExportAndView.ACTION_ADMIN_PRESENT, present.intent.action)
        waitUntil("both pages of the present list") { present.list().row(0); present.loaded() == 6 }
        assertTrue(present.shows("Ravi Kumar"))

        // The check-in place opens the map's directions from where the admin is.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        forgetStarted()
        present.list().row(0).findViewById<TextView>(R.id.checkinlocation).performClick()
        val map = awaitScreen("the route map")
        assertEquals(Intent.ACTION_VIEW, map.action)
        assertTrue(map.dataString, map.dataString == "http://maps.google.com/maps?saddr=12.97,77.59&daddr=12.95,77.6")

        // Absent: the one employee with neither a check-in nor a leave; on leave: Meena's leave of today.
        for ((slice, expected) in listOf("Absent" to "Kiran Absent", "On Leave" to "Family function")) {
            forgetStarted()
            pie.tap(slice)
            val screen = open(ExportAndView::class.java, awaitScreen(slice))
            waitUntil("$slice rows") { screen.loaded() == 1 && screen.shows(expected) }
        }

        // Each tile of today's slider shows that day's rows of its kind.
        val slider = list.row(2).findViewById<RecyclerView>(R.id.recyclerViewofTodaysSummary)
        val tiles = mapOf("Daily Status" to "Acme Traders", "Client List" to "Acme Traders", "Tasks" to "Ravi Kumar",
            "Allowances" to "Ravi Kumar", "Leaves" to "Family function", "Route Plan" to "Market Road round", "Quotations" to "Zen Quote Works",
            "Targets" to "Tracker Subscription", "Pending Enquiry" to "Acme Traders", "Pending Enquiry Value" to "1250")
        for (position in 0 until slider.adapter!!.itemCount) {
            val tile = slider.row(position)
            val title = tile.findViewById<TextView>(R.id.todaysItemText).text.toString()
            val expected = tiles[title] ?: continue
            forgetStarted()
            tile.findViewById<View>(R.id.todaysItem).performClick()
            val screen = open(ExportAndView::class.java, awaitScreen(title))
            waitUntil("$title rows") { screen.loaded() == 1 && screen.list().row(0).let { screen.shows(expected) } }
        }

        // The second page fails (the server cannot answer for the oldest check-in): Retry loads it once that is mended.
        val oldest = server.data().all("attendance").first()
        server.data().update("attendance", oldest.s("id"), mapOf("checkin_latitude" to Double.NaN))
        forgetStarted()
        pie.tap("Present")
        val again = open(ExportAndView::class.java, awaitScreen("present list"))
        var retry: Button? = null
        waitUntil("the retry button") {
            again.list().let { it.row(it.adapter!!.itemCount - 1) }
            retry = again.views<Button>().firstOrNull { it.id == R.id.networkStateRetry && it.isShown }
            retry != null
        }
        assertEquals(5, again.loaded())
        server.data().update("attendance", oldest.s("id"), mapOf("checkin_latitude" to "12.90"))
        retry!!.performClick()
        waitUntil("the second page after retry") { again.loaded() == 6 }
    }
}

/** The phone's position for the test: Google Play services' fused location can't run here, so its last fix is this one. */
@Implements(FusedLocationProviderClient::class)
class ShadowFusedLocation {
    @Implementation
    fun getLastLocation(): Task<Location> = Tasks.forResult(Location("gps").apply { latitude = 12.97; longitude = 77.59 })
}
