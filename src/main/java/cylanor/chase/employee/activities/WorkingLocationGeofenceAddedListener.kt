/*
 * Logs an info line when adding the working-location geofence succeeds, using the dashboard log
 * tag.
 */
package cylanor.chase.employee.activities

import android.util.Log

import com.google.android.gms.tasks.OnSuccessListener

internal object WorkingLocationGeofenceAddedListener : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        Log.i("EmpDashboardActivity", "Workinglocation geofence added")
    }
}
