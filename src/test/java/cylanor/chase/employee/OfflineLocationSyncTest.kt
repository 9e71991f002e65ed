package cylanor.chase.employee

import cylanor.chase.employee.Steps.awaitScreen
import cylanor.chase.employee.Steps.employeeLogin
import cylanor.chase.employee.Steps.open
import cylanor.chase.employee.Steps.waitUntil
import cylanor.chase.employee.TrackingSteps.network
import cylanor.chase.employee.TrackingSteps.report
import cylanor.chase.employee.TrackingSteps.started
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.location.ForegroundLocationService
import cylanor.chase.employee.room.repository.LocationRepository
import cylanor.chase.server.StubServer
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * With no network, the fixes the phone reports are kept in the app's database; once the network is back, the
 * next fix sends them all with save_offline_location and the database is emptied.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineLocationSyncTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = Steps.server(prime = true)
    }

    @After
    fun stopServer() = server.stop()

    /** The fixes kept on the phone (read off the main thread, as Room requires). */
    private fun stored() = LocationRepository.getInstance().getLocations()!!.subscribeOn(Schedulers.io()).blockingGet()

    private fun pings() = server.data().where("employee_locations") { it.s("employee_id") == "103" }

    @Test
    fun fixesKeptOfflineAreSentWhenTheNetworkReturns() {
        TrackingSteps.gpsAt(12.9716, 77.5946)
        employeeLogin("ravi", "ravi123")
        open(EmpDashboardActivity::class.java, awaitScreen("the employee home"))
        val tracking = started().first { it.component?.className == ForegroundLocationService::class.java.name }
        Robolectric.buildService(ForegroundLocationService::class.java, tracking).create().startCommand(0, 1)
        report(12.9750, 77.5950)
        waitUntil("the first fix sent") { pings().isNotEmpty() && stored().isEmpty() }
        val before = pings().size

        network(internet = false)
        report(12.9800, 77.6000)
        report(12.9900, 77.6100)
        waitUntil("two fixes kept") { stored().size == 2 }
        assertEquals(listOf(12.98, 12.99), stored().map { it.lat })
        assertEquals(before, pings().size)

        network(internet = true)
        report(13.0000, 77.6200)
        waitUntil("all three sent") { pings().size == before + 3 }
        assertEquals(listOf("12.98", "12.99", "13.0"), pings().takeLast(3).map { it.s("lat") })
        assertEquals(listOf("0", "0", "1"), pings().takeLast(3).map { it.s("mobileStatus") })
        waitUntil("the kept fixes cleared") { stored().isEmpty() }
    }
}
