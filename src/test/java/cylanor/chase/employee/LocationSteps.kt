package cylanor.chase.employee

import android.Manifest
import android.app.Activity
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * The phone's side of location for the tests: its GPS (Robolectric's LocationManager) and its geocoding
 * service, and what a map shows.
 */
internal object LocationSteps {

    /** The GPS is on, location is granted, and the phone's fix is at [lat], [lon]. */
    fun phoneAt(lat: Double, lon: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setLocationEnabled(true)
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(lat, lon))
    }

    /** The GPS reports a new fix. */
    fun moveTo(lat: Double, lon: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix(lat, lon))
    }

    private fun fix(lat: Double, lon: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lon
        accuracy = 5f
        time = System.currentTimeMillis()
    }

    /** The markers' titles on the map of this screen's map fragment (the map reads them out). */
    fun Activity.mapShows(): String {
        @Suppress("DEPRECATION")
        val view = (this as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.map)?.view
            ?: fragmentManager.findFragmentById(R.id.map)?.view
        return view?.contentDescription?.toString() ?: ""
    }
}

/**
 * The phone's geocoding service (Robolectric's answers nothing): every point is named [street], and a search
 * for it finds [place]. Tests name it in @Config(shadows).
 */
@Implements(Geocoder::class)
class PhoneGeocoder {
    companion object {
        var street = "1 MG Road, Bengaluru"
        var place = 12.9716 to 77.5946

        @JvmStatic
        @Implementation
        fun isPresent() = true
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(address(latitude, longitude))

    @Implementation
    fun getFromLocationName(name: String, maxResults: Int): List<Address> =
        if (street.contains(name, ignoreCase = true)) listOf(address(place.first, place.second)) else emptyList()

    @Implementation
    fun getFromLocationName(name: String, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(getFromLocationName(name, maxResults))

    private fun address(latitude: Double, longitude: Double) = Address(Locale.getDefault()).apply {
        this.latitude = latitude
        this.longitude = longitude
        setAddressLine(0, street)
    }
}
