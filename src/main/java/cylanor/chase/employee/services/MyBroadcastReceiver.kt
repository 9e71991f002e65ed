/*
 * Reacts to system broadcasts about location providers, boot, Wi-Fi state and connectivity by
 * keeping a foreground location service in step with whether location is available. It acts only
 * for an employee session whose live location status is "1". In that case it starts the service if
 * GPS or network location is enabled and the service is not running, and stops it when neither is
 * enabled. Each of these outcomes reports a "1" or "0" GPS status for the stored user id through
 * the employee API.
 */
package cylanor.chase.employee.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.location.ForegroundLocationService
import cylanor.chase.employee.utils.L
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs

class MyBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent or any other action is ignored, and no status is reported.
        if (intent != null && ((intent.action == "android.location.PROVIDERS_CHANGED") || (intent.action == "android.intent.action.BOOT_COMPLETED") || (intent.action == "android.net.wifi.STATE_CHANGE") || (intent.action == "android.net.conn.CONNECTIVITY_CHANGE"))) {
            if (SessionPrefs.instance.isEmployee) {
                if (SessionPrefs.instance.liveLocationStatus == "1") {
                    val service = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                    if (service != null) {

                        val enabledGPS = service.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        val enabledNW = service.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

                        if (enabledGPS || enabledNW) {

                            // The service is started only when it is not already running, but the
                            // "1" status is reported in both cases.
                            if (!M.isMyServiceRunning(context, ForegroundLocationService::class.java)) {

                                // From API 26 (O) a background start must use
                                // startForegroundService, and the service must then call
                                // startForeground shortly after.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    context.startForegroundService(Intent(context, ForegroundLocationService::class.java))
                                } else {
                                    context.startService(Intent(context, ForegroundLocationService::class.java))
                                }
                            }
                            updateGpsStatus("1")
                        } else {
                            // No location provider available: stop tracking and report it
                            context.stopService(Intent(context, ForegroundLocationService::class.java))
                            updateGpsStatus("0")
                        }

                    } else {
                        // A missing location manager reports "0" like disabled providers do, but
                        // the service is not stopped.
                        updateGpsStatus("0")
                    }
                }
            }
        }
    }

    private fun updateGpsStatus(status: String) {
        // The call runs on the IO scheduler and is observed on the main thread. Success is
        // ignored, and failures are only logged, so a failed report is not retried.
        APIService.getEmployeeApi().updateGPSStatus(SessionPrefs.instance.userId, status)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(
                { result -> },
                { error ->
                    L.e(
                        TAG,
                        "updateGpsStatus ", error
                    )
                })
    }

    companion object {
        private val TAG = "MyBroadcastReceiver"
    }


}
