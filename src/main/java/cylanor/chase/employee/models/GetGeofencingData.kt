/*
 * Gson model for a geofencing response: status, message and data list.
 */
package cylanor.chase.employee.models

data class GetGeofencingData(
    val success: String?,
    val message: String?,
    val data: ArrayList<GeofencingGetData>?
)
