package cylanor.chase.employee

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.widget.AutocompleteActivity
import cylanor.chase.employee.RecordSteps.row
import cylanor.chase.employee.LocationSteps.mapShows
import cylanor.chase.employee.Steps.adminLogin
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.employeeLogin
import cylanor.chase.employee.Steps.forgetStarted
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.views
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.activities.AddGeofencingActivity
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.admin.AdminDashboardActivity
import cylanor.chase.employee.admin.EmployeeListActivity
import cylanor.chase.employee.services.GeofenceTransitionsIntentService
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The admin picks the point of an employee's geofence and saves it; the server keeps it, and the employee's
 * home sets the fence on the phone, which then tells the server when the employee enters and leaves it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PhoneGeocoder::class])
class AddGeofencingActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    /** The geofence service the phone starts next, run as the system would; the status the server then keeps. */
    private fun nextTransition(events: Int): String {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        waitUntil("a geofence transition") {
            started = generateSequence { app.nextStartedService }.firstOrNull { it.component?.className == GeofenceTransitionsIntentService::class.java.name }
            started != null
        }
        Robolectric.buildService(GeofenceTransitionsIntentService::class.java, started).create().startCommand(0, 1)
        waitUntil("the server's geofence event") { server.data().all("geofence_events").size == events }
        return server.data().all("geofence_events").last().s("status")
    }

    private fun drainStartedServices() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedService != null) Unit
    }

    @Test
    fun adminSetsTheFenceAndThePhoneWatchesIt() {
        LocationSteps.phoneAt(12.9716, 77.5946)
        adminLogin("admin", "admin123", subAdmin = false)
        val dashboard = open(AdminDashboardActivity::class.java, awaitScreen("the dashboard"))
        val cards = dashboard.findViewById<RecyclerView>(R.id.dymanicADRV)
        waitUntil("the cards") { cards.adapter!!.itemCount > 0 }
        val card = (0 until cards.adapter!!.itemCount)
            .first { cards.row(it).findViewById<TextView>(R.id.dynamicText)?.text?.toString() == "Employees: " }
        forgetStarted()
        cards.row(card).findViewById<View>(R.id.viewBtn).performClick()
        val list = open(EmployeeListActivity::class.java, awaitScreen("the employees")).findViewById<RecyclerView>(R.id.recyclerview)
        waitUntil("the employees") { list.adapter?.itemCount == 2 }
        val ravi = (0 until 2).first { list.row(it).findViewById<TextView>(R.id.nameEL).text == "Ravi Kumar" }
        forgetStarted()
        list.row(ravi).performClick()
        val home = open(EmpDashboardActivity::class.java, awaitScreen("Ravi's home"))
        forgetStarted()
        home.findViewById<View>(R.id.fab).performClick()
        val screen = open(AddGeofencingActivity::class.java, awaitScreen("the geofence screen"))

        // The point is picked with the place search.
        val place = screen.findViewById<TextView>(R.id.selectLocation)
        place.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0f, 0f, 0))
        val request = shadowOf(screen).nextStartedActivityForResult
        val search = open(AutocompleteActivity::class.java, request.intent)
        search.views<EditText>().single().setText("MG Road")
        search.views<Button>().single().performClick()
        val results = search.views<ListView>().single()
        waitUntil("the places found") { results.adapter.count == 1 }
        results.performItemClick(null, 0, 0)
        shadowOf(screen).receiveResult(request.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        waitUntil("the picked place") { place.text.toString() == "1 MG Road, Bengaluru" }
        assertEquals("Ravi's Geofencing", screen.mapShows())

        screen.findViewById<EditText>(R.id.kms).setText("250")
        screen.findViewById<View>(R.id.saveEdit).performClick()
        waitUntil("the stored geofence") { server.data().first("geofencing") { it.s("user_id") == "103" } != null }
        val fence = server.data().first("geofencing") { it.s("user_id") == "103" }!!
        assertEquals("250", fence.s("radius"))
        assertEquals("12.9716", fence.s("lat"))
        assertEquals("77.5946", fence.s("lon"))

        // Ravi's phone, inside the fence, sets it at his home and reports the way in, then the way out.
        drainStartedServices()
        forgetStarted()
        employeeLogin("ravi", "ravi123")
        open(EmpDashboardActivity::class.java, awaitScreen("the employee home"))
        assertEquals("1", nextTransition(1))
        LocationSteps.moveTo(12.9900, 77.6200)
        assertEquals("0", nextTransition(2))
    }
}
