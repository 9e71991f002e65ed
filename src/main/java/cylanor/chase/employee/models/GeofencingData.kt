/*
 * Nullable success and message strings, mapped from JSON keys of the same names.
 */
package cylanor.chase.employee.models

data class GeofencingData(
    val success: String?,
    val message: String?
)
