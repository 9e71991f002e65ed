/*
 * Handles a location-permission result. When permission is granted, it shows a progress dialog and
 * reads the device's last known location through the fused location client. It then opens a maps
 * directions URL that runs from that location to the apiLocation string. When permission is
 * denied, it shows a toast instead.
 */
package cylanor.chase.employee.admin

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.google.android.gms.location.LocationServices
import com.fenvezo.core.utils.LPLUtils
import io.reactivex.functions.Consumer

internal class RouteMapPermissionConsumer(private val exportAndView: ExportAndView, private val apiLocation:String) : Consumer<Boolean>{
    override fun accept(result: Boolean?) {
        // The non-null assertion throws if a null result is delivered.
        if (result!!) {
            val loadingDialog = LPLUtils.showProgress(exportAndView)
            // The client is stored on the activity and replaces any earlier one.
            exportAndView.fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(exportAndView)
            exportAndView.fusedLocationProviderClient?.lastLocation
                ?.addOnSuccessListener {location->
                    LPLUtils.hideProgress(loadingDialog)
                    // lastLocation can succeed with null when no fix is cached; then no map opens
                    // and only the dialog is closed.
                    if (location!=null){
                        val locationUrl="http://maps.google.com/maps?saddr=${location.latitude},${location.longitude}&daddr=${apiLocation}"
                        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(locationUrl))
                        // startActivity throws when no app can handle the view intent, so the
                        // error is printed and the activity keeps running.
                        try {
                            exportAndView.startActivity(mapIntent)
                        } catch (error:Exception){
                            error.printStackTrace()
                        }

                    }
                }?.addOnCompleteListener {
                    // The dialog is hidden on completion and on failure as well, so it closes
                    // whatever the outcome.
                    LPLUtils.hideProgress(loadingDialog)
                }?.addOnFailureListener {
                    LPLUtils.hideProgress(loadingDialog)
                }
        } else {
            Toast.makeText(exportAndView, "Access location permission denied.", Toast.LENGTH_SHORT).show()
        }
    }

}
