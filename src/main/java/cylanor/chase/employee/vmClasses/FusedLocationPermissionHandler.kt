/*
 * Reacts to a runtime permission result: when granted it creates a fused location client on the
 * view model, asks for the last known location and starts a location request; when denied it only
 * shows a toast.
 */
package cylanor.chase.employee.vmClasses

import android.app.Activity
import android.location.Location
import android.util.Log
import android.widget.Toast

import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.tbruyelle.rxpermissions2.Permission

import io.reactivex.functions.Consumer

class FusedLocationPermissionHandler(private val vm: DailyRportVM) : Consumer<Permission> {
    override fun accept(permission: Permission) {
        if (permission.granted) {
            // Get the last location

            vm.fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(vm.context)
            // Both listeners are bound to the activity, so they are removed when it stops; the
            // last location may be null and is passed on as is.
            vm.fusedLocationProviderClient?.lastLocation?.addOnSuccessListener(vm.context as Activity,
                    OnSuccessListener<Location> { location ->
                        vm.updateLocationUI(location)
                    })?.addOnFailureListener(vm.context as Activity, OnFailureListener { e ->
                        Log.e("DailyRportVM", "onFailure: ", e)
                    })
            // Create a location request
            vm.createLocationRequest()
        } else {
            Toast.makeText(vm.context, "Location permission denied.", Toast.LENGTH_SHORT).show()
        }
    }
}
