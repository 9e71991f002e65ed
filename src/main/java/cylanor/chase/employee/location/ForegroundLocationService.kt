package cylanor.chase.employee.location

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.utils.NotificationUtils
import cylanor.chase.employee.utils.SessionPrefs

class ForegroundLocationService : Service() {

    companion object {
        private const val TAG = "FLService"
        private const val NOTIFICATION_ID = 151
        private const val CHANNEL_ID = "channel_01"
        const val ACTION_RESTART_SENSOR =
            "cylanor.chase.employee.location.ForegroundLocationService#ACTION_RESTART_SENSOR"
        private const val UPDATE_INTERVAL = 3000L
        private const val SMALLEST_DISPLACEMENT = 1f
    }

    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private val locationRequest = LocationRequest()
    private var serviceHandler: Handler? = null
    private var notificationManager: NotificationManager? = null
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Every batch of fixes re-checks the session, so the service stops itself as soon as the user
     * is no longer a logged-in employee.
     */
    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            super.onLocationResult(locationResult)
            if (SessionPrefs.instance.isEmployee() && SessionPrefs.instance.sessionExists()) {
                locationResult?.locations?.let {
                    LocationResultHelper(this@ForegroundLocationService, it)
                }
            } else {
                removeLocationUpdates()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val handlerThread = HandlerThread(TAG)
        handlerThread.start()
        serviceHandler = Handler(handlerThread.looper)

        notificationManager =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    CHANNEL_ID,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            notificationManager?.createNotificationChannel(channel)
        }

        // Runs during onCreate, so the foreground notification is posted before onStartCommand
        // does any work.
        startForegroundService()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed, but only while
        // a valid employee session exists.
        return if (SessionPrefs.instance.isEmployee() && SessionPrefs.instance.sessionExists()) {
            getFirebaseConfig()
            Service.START_STICKY
        } else {
            removeLocationUpdates()
            Service.START_NOT_STICKY
        }
    }

    private fun getFirebaseConfig() {
        try {
            // These defaults apply when a fetch succeeds but the keys are not set remotely. The
            // same constants are used directly when the fetch fails.
            val defaultValues = mapOf(
                "LOCATION_UPDATE_INTERVAL" to UPDATE_INTERVAL,
                "smallestDisplacement" to SMALLEST_DISPLACEMENT
            )
            remoteConfig.setDefaults(defaultValues)
            // A cache expiration of 0 forces a fresh fetch on every start instead of reusing
            // cached values.
            val fetchTask = remoteConfig.fetch(0L)
            fetchTask.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    remoteConfig.activateFetched()
                    createLocationRequest(
                        remoteConfig.getLong("LOCATION_UPDATE_INTERVAL"),
                        remoteConfig.getDouble("smallestDisplacement").toFloat()
                    )
                } else {
                    createLocationRequest(UPDATE_INTERVAL, SMALLEST_DISPLACEMENT)
                }
            }
        } catch (ex: Exception) {
            Log.e(TAG, "getFirebaseConfig: ", ex)
            createLocationRequest(UPDATE_INTERVAL, SMALLEST_DISPLACEMENT)
        }
    }

    private fun createLocationRequest(interval: Long, smallestDisplacement: Float) {

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        locationRequest.apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            this.interval = interval
            // The fastest interval is half the requested one, so with the default 3000 ms the
            // client accepts fixes as often as every 1500 ms.
            fastestInterval = interval / 2
            this.smallestDisplacement = smallestDisplacement
        }
        val builder = LocationSettingsRequest.Builder().apply {
            addLocationRequest(locationRequest)
        }

        val client = LocationServices.getSettingsClient(this)
        // The settings check is only logged. Updates are requested regardless of its outcome.
        client.checkLocationSettings(builder.build()).addOnCompleteListener {
            Log.i(TAG, "Location Setting Request complete.")
        }

        // Having either fine or coarse permission is enough to request updates. With neither, the
        // service stops and asks the user through a notification.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            removeLocationUpdates()
            showPermissionRequiredNotification()
        } else {
            try {
                fusedLocationProviderClient?.requestLocationUpdates(
                    locationRequest, locationCallback,
                    Looper.myLooper()
                )
            } catch (e: Exception) {
                // App does not have permission
                // But we have checked, this exception is not supposed to happen
            }
        }
    }

    private fun showPermissionRequiredNotification() {
        val intent = Intent(this, EmpDashboardActivity::class.java).apply {
            // The "permission" action lets the dashboard tell this launch apart from an ordinary
            // open.
            action = "permission"
        }
        val i =
            PendingIntent.getActivity(this, 0, intent, 0)

        // Id 152 differs from NOTIFICATION_ID, so this alert does not replace the ongoing
        // foreground notification.
        NotificationUtils.notify(
            this,
            getString(R.string.app_name),
            "Required location permission, tap to allow.",
            152,
            i
        )

    }

    private fun startForegroundService() {
        startForeground(NOTIFICATION_ID, getForegroundNotification())
    }

    private fun getForegroundNotification(): Notification {
        val notificationIntent = Intent(this, EmpDashboardActivity::class.java)
        val intent = PendingIntent.getActivity(this, 0, notificationIntent, 0)
        val builder = NotificationCompat.Builder(this, CHANNEL_ID).apply {
            setContentTitle("App is Running")
            setOngoing(true)
            setSmallIcon(R.drawable.tracker_notification)
            setContentIntent(intent)
            setWhen(System.currentTimeMillis())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                setPriority(NotificationManager.IMPORTANCE_HIGH)
            else
                priority = Notification.PRIORITY_HIGH
        }
        return builder.build()
    }

    private fun removeLocationUpdates() {
        Log.i(TAG, "Removing location updates")
        try {
            // Removal is a no-op when no client exists yet, as happens when the session check
            // fails before any request was made.
            fusedLocationProviderClient?.removeLocationUpdates(locationCallback)
            stopSelf()
            stopForeground(true)
        } catch (ex: Exception) {
            Log.e(TAG, "removeLocationUpdates: ", ex)
        }
    }

    override fun onDestroy() {
        // Clears anything queued on serviceHandler.
        serviceHandler?.removeCallbacksAndMessages(null)
        // Broadcasts a restart request on every destroy, including stops caused by the session
        // check.
        sendBroadcast(Intent(ACTION_RESTART_SENSOR).setClass(this, SensorRestartReceiver::class.java))
        super.onDestroy()
    }

    /**
     * This is a started service only; binding is not supported.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
