package cylanor.chase.employee

import android.content.Intent
import android.location.LocationManager
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.employeeLogin
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.TrackingSteps.report
import cylanor.chase.employee.TrackingSteps.started
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.location.ForegroundLocationService
import cylanor.chase.employee.models.track.LocationUpdateModel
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
import org.robolectric.shadows.ShadowLooper

/**
 * The employee's home starts live tracking; each fix the phone reports reaches the server and the admin's
 * live view; the GPS switched off is reported and stops tracking, the stopped service is restarted, and a boot
 * with the GPS on starts it again.
 */
@RunWith(RobolectricTestRunner::class)
class ForegroundLocationServiceTest {
    private lateinit var server: StubServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    private fun Intent.isTracking() = component?.className == ForegroundLocationService::class.java.name

    private fun live(): LocationUpdateModel? {
        var value: LocationUpdateModel? = null
        FirebaseDatabase.getInstance().getReference("users").child("103").child("location")
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    value = snapshot.getValue(LocationUpdateModel::class.java)
                }

                override fun onCancelled(error: DatabaseError) = Unit
            })
        ShadowLooper.idleMainLooper()
        return value
    }

    @Test
    fun homeStartsTrackingFixesReachServerAndGpsOffIsReported() {
        TrackingSteps.gpsAt(12.9716, 77.5946)
        employeeLogin("ravi", "ravi123")
        open(EmpDashboardActivity::class.java, awaitScreen("the employee home"))
        val tracking = started().first { it.isTracking() }
        val service = Robolectric.buildService(ForegroundLocationService::class.java, tracking).create().startCommand(0, 1)

        report(12.9800, 77.6000)
        waitUntil("the fix on the server") {
            server.data().where("employee_locations") { it.s("employee_id") == "103" }.any { it.s("lat").startsWith("12.98") }
        }
        waitUntil("the fix in the live view") { live()?.lat == 12.98 }

        // The GPS is switched off (the phone tells the app's receiver): the server is told and tracking stops.
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        waitUntil("the GPS off on the server") { server.data().get("users", "103").s("gps_status") == "0" }
        assertEquals(ForegroundLocationService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)

        // The system stops the service: it asks to be restarted, and is.
        started()
        service.destroy()
        ShadowLooper.idleMainLooper()
        assertEquals(1, started().count { it.isTracking() })

        // The GPS switched on again starts tracking and is told; so does a reboot.
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        waitUntil("the GPS on on the server") { server.data().get("users", "103").s("gps_status") == "1" }
        assertEquals(1, started().count { it.isTracking() })
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        ShadowLooper.idleMainLooper()
        assertEquals(1, started().count { it.isTracking() })
    }
}
