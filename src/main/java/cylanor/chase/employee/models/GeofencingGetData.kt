/*
 * Nullable string fields read under their exact JSON keys; radius and coordinates stay unparsed
 * text.
 */
package cylanor.chase.employee.models

data class GeofencingGetData (
    val id: String?,
    val user_id: String?,
    val radius: String?,
    val lat: String?,
    val lon: String?,
    val admin_id: String?,
    val created: String?
)
