/*
 * Restarts ForegroundLocationService when a broadcast arrives, but only in an employee session and
 * only when M.isMyServiceRunning reports that the service is not running. In every other case it
 * just logs why it did nothing.
 */
package cylanor.chase.employee.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs

class SensorRestartReceiver : BroadcastReceiver() {

    companion object {
        private const val TAG = "SensorRestartReceiver"
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SessionPrefs.getInstance().isEmployee) {
            if (!M.isMyServiceRunning(context, ForegroundLocationService::class.java)) {
                Log.d(
                    TAG,
                    "onReceive: Oops Location service is stopped, now restarting."
                )
                // From Android O onward the service is started with startForegroundService. The
                // platform then expects the service to call startForeground soon after, or the
                // system stops it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(
                        Intent(
                            context,
                            ForegroundLocationService::class.java
                        )
                    )
                } else {
                    context.startService(
                        Intent(
                            context,
                            ForegroundLocationService::class.java
                        )
                    )
                }
            } else Log.d(
                TAG,
                "onReceive: Service already running, no need to restart."
            )
        } else Log.d(
            TAG,
            "onReceive: not an employee, no need to restart."
        )
    }
}
