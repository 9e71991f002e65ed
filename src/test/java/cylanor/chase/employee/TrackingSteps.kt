package cylanor.chase.employee

import android.Manifest
import android.app.Service
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.Locale

/** The phone's side of tracking: its GPS (Robolectric's LocationManager), its network, and the services it runs. */
internal object TrackingSteps {
    private val app get() = RuntimeEnvironment.getApplication()
    private var clock = System.currentTimeMillis()

    private fun fix(lat: Double, lon: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lon
        accuracy = 5f
        // Fixes ten seconds apart, so none falls within the interval the app asks updates at.
        clock += 10_000
        time = clock
        elapsedRealtimeNanos = clock * 1_000_000
    }

    /** Location is granted, the GPS is on and its last fix is at [lat], [lon]. */
    fun gpsAt(lat: Double, lon: Double) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setLocationEnabled(true)
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(lat, lon))
    }

    /** The GPS reports a new fix. */
    fun report(lat: Double, lon: Double) = shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix(lat, lon))

    /** The phone's network has internet, or has none. */
    fun network(internet: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        if (internet) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** The services started since the last call. */
    fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedService }.toList()

    /** Runs the app's services started since the last call as the system would; gives their intents. */
    fun runStarted(): List<Intent> = started().filter { it.component != null }.onEach { intent ->
        val type = Class.forName(intent.component!!.className).asSubclass(Service::class.java)
        Robolectric.buildService(type, intent).create().startCommand(0, 1)
    }
}

/** The phone's geocoding service (Robolectric's names nothing): every point is on one street. Tests name it in @Config. */
@Implements(Geocoder::class)
class StreetGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = listOf(Address(Locale.getDefault()).also {
        it.latitude = latitude
        it.longitude = longitude
        it.setAddressLine(0, STREET)
    })

    companion object {
        const val STREET = "1 MG Road, Bengaluru"
    }
}
