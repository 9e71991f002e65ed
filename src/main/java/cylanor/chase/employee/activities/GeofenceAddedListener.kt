/*
 * Logs an info line when adding a geofence succeeds; the Void result carries no data.
 */
package cylanor.chase.employee.activities

import android.util.Log

import com.google.android.gms.tasks.OnSuccessListener

internal object GeofenceAddedListener : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        Log.i("EmpDashboardActivity", "geofence added")
    }
}
