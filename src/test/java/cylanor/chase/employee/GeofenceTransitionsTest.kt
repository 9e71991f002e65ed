package cylanor.chase.employee

import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.employeeLogin
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.TrackingSteps.report
import cylanor.chase.employee.TrackingSteps.runStarted
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The employee's home sets the geofence the admin assigned and the one around the working location; entering
 * and leaving the first tells the server, and entering the working location marks the attendance.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StreetGeocoder::class])
class GeofenceTransitionsTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    private fun events() = server.data().where("geofence_events") { it.s("user_id") == "103" }.map { it.s("status") }

    @Test
    fun transitionsAreSentAndEnteringTheWorkingLocationMarksAttendance() {
        val data = server.data()
        data.insert("geofencing", mapOf("user_id" to "103", "admin_id" to "101", "lat" to "12.9716", "lon" to "77.5946", "radius" to "200"))
        val office = data.insert("locations", mapOf("admin_id" to "101", "location_name" to "Office", "location" to StreetGeocoder.STREET,
            "lat" to "12.9352", "lon" to "77.6245", "is_radius" to "1", "radius" to "150", "auto_mark_attendance" to "1"))
        data.update("users", "103", mapOf("location_id" to office.s("id")))

        // The phone starts far from both.
        TrackingSteps.gpsAt(13.1, 77.7)
        employeeLogin("ravi", "ravi123")
        open(EmpDashboardActivity::class.java, awaitScreen("the employee home"))
        runStarted()  // the session refresh and live tracking, which keeps the phone's last fix

        report(12.9717, 77.5947)
        waitUntil("the enter sent") { runStarted(); events() == listOf("1") }
        report(13.1, 77.7)
        waitUntil("the exit sent") { runStarted(); events() == listOf("1", "0") }

        report(12.9353, 77.6246)
        waitUntil("the attendance marked") { runStarted(); data.where("attendance") { it.s("user_id") == "103" }.isNotEmpty() }
        assertEquals(StreetGeocoder.STREET, data.first("attendance") { it.s("user_id") == "103" }.s("checkin_location"))
        assertEquals(listOf("1", "0"), events())
    }
}
