package cylanor.chase.employee.vmClasses

import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Shared stateless listener for a successful location settings check; it takes no action.
 */
object LocationSettingsSuccessListener : OnSuccessListener<LocationSettingsResponse?> {
    override fun onSuccess(locationSettingsResponse: LocationSettingsResponse?) {     // All location settings are satisfied; nothing to do
    }
}
