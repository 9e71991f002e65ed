/*
 * Request body pairing an employee id, sent under the JSON key employee_id, with a list of stored
 * location entities.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.SerializedName
import cylanor.chase.employee.room.entity.LocationEntity

data class OfflineLocationRequest(
        @SerializedName("employee_id") val employeeId : String,
        val locations : ArrayList<LocationEntity>
)
