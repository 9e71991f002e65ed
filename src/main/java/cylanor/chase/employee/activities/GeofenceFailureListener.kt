/*
 * Logs the exception at error level when adding geofences fails.
 */
package cylanor.chase.employee.activities

import android.util.Log

import com.google.android.gms.tasks.OnFailureListener

internal object GeofenceFailureListener : OnFailureListener {
    override fun onFailure(it: Exception) {
        Log.e("EmpDashboardActivity", "addGeofences: ", it)
    }
}
