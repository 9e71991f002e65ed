/*
 * Empty success listener for a location settings check; a passing check needs no further handling.
 */
package cylanor.chase.employee.vmClasses

import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnSuccessListener

object LocationSettingsSuccessListener: OnSuccessListener<LocationSettingsResponse>{
    override fun onSuccess(locationSettingsResponse: LocationSettingsResponse?) {
    }
}
