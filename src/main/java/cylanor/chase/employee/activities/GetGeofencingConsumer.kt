/*
 * Takes a GetGeofencingData response and, if it is usable, saves the first entry's coordinates and
 * radius into PreferenceUtils. Otherwise it only writes a debug log.
 */
package cylanor.chase.employee.activities

import android.text.TextUtils
import android.util.Log

import io.reactivex.functions.Consumer

import cylanor.chase.employee.models.GetGeofencingData
import cylanor.chase.employee.utils.PreferenceUtils

internal object GetGeofencingConsumer : Consumer<GetGeofencingData> {
    override fun accept(t: GetGeofencingData?) {
        if (t != null) {
            // "1" is compared ignoring case. The data list must have at least one entry before
            // index 0 is read.
            if ("1".equals(t.success, true) &&
                !t.data.isNullOrEmpty()
            ) {
                val lat = t.data?.get(0)?.lat
                val lon = t.data?.get(0)?.lon
                // TextUtils.isEmpty treats null as empty, so lat and lon are saved only if both
                // are present.
                if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
                    PreferenceUtils.instance.setGeofenceLat(lat.toString())
                    PreferenceUtils.instance.setGeofenceLon(lon.toString())
                    // The radius is passed on as it is, without any empty check.
                    PreferenceUtils.instance.setGeofenceRad(t.data?.get(0)?.radius)
                } else {
                    Log.d("EmpDashboardActivity", "lat and lon are null from getGeofencingAPI")
                }
            } else {
                // Reached when success is not "1" or the data list is empty; the server's message
                // is logged.
                Log.d("EmpDashboardActivity", t.message)
            }
        } else {
            Log.d("EmpDashboardActivity", "unexpected error occurred in getGeofencing()")
        }
    }
}
