/*
 * Reports geofence transitions for the session user to the server. An entry sends "1" and an exit
 * sends "0"; other transitions and errored events send nothing, and errored events are only
 * logged. The request runs on io and its result is handled on the main thread. Failures are logged
 * and shown as a toast.
 */
package cylanor.chase.employee.services

import android.app.IntentService
import android.content.Intent
import android.os.IBinder
import android.util.Log
import android.widget.Toast
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.utils.SessionPrefs
import java.io.IOException

class GeofenceTransitionsIntentService : IntentService("GeofenceTransitionsIntentService") {

    override fun onHandleIntent(intent: Intent?) {
        Log.d(TAG, "onHandleIntent")
        // If `fromIntent` yields null, the transition is null and nothing is sent.
        val geofencingEvent = GeofencingEvent.fromIntent(intent)
        if (geofencingEvent != null) {
            if (geofencingEvent.hasError()) {
                val errorMessage = getErrorString(geofencingEvent.errorCode)
                Log.e(TAG, errorMessage)
                return
            }
        }

        val geofenceTransition = geofencingEvent?.getGeofenceTransition()

        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            // The entry code is "1".
            sendGeofencingNotification("1")
        } else if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            // The exit code is "0".
            sendGeofencingNotification("0")
        }
    }

    /**
     * The server message is logged the same way whether `success` is "1" or not.
     */
    fun sendGeofencingNotification(geoFenceTransition: String) {
        val userId = SessionPrefs.getInstance().userId
        APIService.getEmployeeApi().sendGeofencingNotification(userId, geoFenceTransition)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response != null) {
                    if (response.success.equals("1")) {
                        Log.d(TAG, response.message)
                    } else {
                        Log.d(TAG, response.message)
                    }
                } else {
                    Log.d(TAG, "unexpected error occurred in send noification of Geofence")
                }
            }, { throwable ->
                Log.d(TAG, throwable.localizedMessage ?: throwable.toString())
                // An `IOException` means no response was received, so the no-internet text is
                // shown; any other error shows its own message.
                if (throwable is IOException) {
                    Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Maps three geofence status codes to text; any other code gives "Unknown error.".
     */
    private fun getErrorString(errorCode: Int): String {
        when (errorCode) {
            GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> return "GeoFence not available"
            GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> return "Too many GeoFences"
            GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> return "Too many pending intents"
            else -> return "Unknown error."
        }
    }

    companion object {
        private val TAG = "GeofenceTransitions"
    }

    /**
     * Binding is not supported; the service only handles started intents.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

}
