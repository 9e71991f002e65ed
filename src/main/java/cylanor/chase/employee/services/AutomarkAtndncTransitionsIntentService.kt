/*
 * Turns geofence entries into automatic attendance check-ins. On entry it reverse-geocodes
 * `App.location` to one address. If the session is not yet checked in, `setAddress` joins that
 * address's lines into `fullAddress`, and `checkIn` then posts a mark-attendance request
 * asynchronously. A successful reply sets `SessionPrefs.checkin`, so later entries skip the
 * request. Exits are only logged. `setAddress` must run before `checkIn`, because the request
 * reads `fullAddress` from the field.
 */
package cylanor.chase.employee.services

import android.app.IntentService
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import com.fenvezo.core.utils.NetworkUtils
import com.fenvezo.core.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import cylanor.chase.employee.App
import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.DailyAttendance
import cylanor.chase.employee.utils.SessionPrefs
import java.io.IOException
import java.util.Locale

class AutomarkAtndncTransitionsIntentService : IntentService("AutomarkAtndncTransitionsIntentService") {

    override fun onHandleIntent(intent: Intent?) {
        Log.d(TAG, "onHandleIntent")
        // If `fromIntent` yields null, `geofenceTransition` below is null and neither branch runs.
        val geofencingEvent = GeofencingEvent.fromIntent(intent)
        if (geofencingEvent != null) {
            if (geofencingEvent.hasError()) {
                val errorMessage = getErrorString(geofencingEvent.errorCode)
                Log.e(TAG, errorMessage)
                return
            }
        }

        val geofenceTransition = geofencingEvent?.geofenceTransition

        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            // Entering the geofence marks attendance unless already checked in
            Log.d(TAG, "CheckedIn in service (entered)")
            // Uses the device's default locale, so the address text follows it.
            val mGeocoder = Geocoder(this, Locale.getDefault())

            try {
                // Without a current location, no geocoding and no check-in happen.
                if (App.location != null) {
                    val addresses: List<Address>?
                    addresses = mGeocoder.getFromLocation(App.location?.latitude!!, App.location?.longitude!!, 1)
                    // Only one result is requested, and an empty or null list ends handling
                    // silently.
                    if (addresses != null && addresses.isNotEmpty()) {
                        Log.d(TAG, "fromLocation $addresses")
                        // This flag becomes true only after a successful check-in response in
                        // `checkIn`.
                        if (!SessionPrefs.getInstance().checkin) {
                            setAddress(addresses[0])
                        } else {
                            Log.d(TAG, "Already CheckedIn")
                        }
                    }
                }
            } catch (e: IOException) {
                // Geocoder I/O failures are only printed, and no check-in is attempted.
                e.printStackTrace()
            }

        } else if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            Log.d(TAG, "CheckedIn in service (exited)")
        }
    }

    private fun setAddress(addressLine: Address?) {
        if (addressLine != null) {
            try {

                // Sizes the array to the number of address lines. If `maxAddressLineIndex` is -1,
                // the array is empty, the loop `0..-1` does not run, and the join yields an empty
                // string.
                val sb = arrayOfNulls<String>(addressLine.maxAddressLineIndex + 1)
                for (i in 0..addressLine.maxAddressLineIndex) {
                    sb[i] = addressLine.getAddressLine(i)
                }
                // Lines are joined with a bare comma, so lines "A" and "B" give "A,B".
                fullAddress = TextUtils.join(",", sb)

                // This path always passes a null attachment id.
                checkIn(null, addressLine)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            ToastUtils.shortToast(this, "Unable to locate you")
        }
    }

    /**
     * Written by `setAddress` and read inside `checkIn`; the request sends whatever value it holds
     * at that moment.
     */
    var fullAddress: String? = null

    /**
     * Latitude and longitude come from the geocoded address, while the user, shift id and shift
     * type come from `SessionPrefs`. When no connection is available, nothing is sent.
     */
    fun checkIn(attachmentId: String?, address: Address) {
        val lastLocation = App.location
        val userId = SessionPrefs.getInstance().userId

        if (NetworkUtils.isConnectionAvailable(this, true)) {

            val latitude = address.latitude.toString()
            val longitude = address.longitude.toString()

            try {
                // `enqueue` returns at once. Its callbacks run later on the main thread, which is
                // Retrofit's default on Android.
                APIService.getEmployeeApi()
                        .markAttendanceApi(userId, fullAddress, latitude, longitude,
                                attachmentId,
                                SessionPrefs.getInstance().shiftid,
                                SessionPrefs.getInstance().shiftType, null)
                        .enqueue(object : retrofit2.Callback<DailyAttendance> {
                            override fun onResponse(call: retrofit2.Call<DailyAttendance>, response: retrofit2.Response<DailyAttendance>) {
                                val dailyAttendance = response.body()
                                if (dailyAttendance != null) {
                                    // Only a `success` of "1", compared without regard to case,
                                    // marks the session checked in.
                                    if ("1".equals(dailyAttendance.success, ignoreCase = true)) {
                                        SessionPrefs.getInstance().checkin = true
                                        Log.d(TAG, "Checked In Successfully.")
                                        Toast.makeText(this@AutomarkAtndncTransitionsIntentService, "Checked In Successfully.", Toast.LENGTH_SHORT).show()
                                    } else {
                                        // Concatenating with "" turns a null message into the text
                                        // "null" instead of failing.
                                        Log.d(TAG, "" + dailyAttendance.message)
                                        ToastUtils.shortToast(this@AutomarkAtndncTransitionsIntentService, "" + dailyAttendance.message)
                                    }
                                } else {
                                    // A null body is also what Retrofit gives for non-2xx
                                    // responses, so those end up here.
                                    Log.d(TAG, "Unexpected Error Occurred")
                                    ToastUtils.shortToast(this@AutomarkAtndncTransitionsIntentService, "Unexpected Error Occurred")
                                }
                            }

                            override fun onFailure(call: retrofit2.Call<DailyAttendance>, t: Throwable) {
                                Log.e(TAG, "onFailure = ", t)
                                // In Retrofit, an `IOException` means the request never got a
                                // response, so the no-internet text is shown.
                                if (t is IOException) {
                                    ToastUtils.shortToast(this@AutomarkAtndncTransitionsIntentService, R.string.no_internet)
                                } else {
                                    ToastUtils.shortToast(this@AutomarkAtndncTransitionsIntentService, t.localizedMessage)
                                }
                            }
                        })
            } catch (e: Exception) {
                // Catches exceptions thrown while building or enqueueing the call, not failures
                // reported to the callback.
                Log.e(TAG, "", e)
                e.printStackTrace()
            }

        }
    }

    /**
     * Posts the transition code for the session user on io and logs the server message on the main
     * thread. Both success values log the same way.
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

    /**
     * Binding is not supported; the service only handles started intents.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    companion object {
        private val TAG = "AutomarkAtndncService"
    }

}
