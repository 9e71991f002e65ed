/*
 * Room row for one recorded location in the locations table; the SerializedName keys only rename
 * two fields in Gson JSON, not their columns.
 */
package cylanor.chase.employee.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "locations")
data class LocationEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val lat: Double,
    val lon: Double,
    @SerializedName("battry_percentage") val batteryStatus: String,
    val speed: String,
    @SerializedName("app_datetime") val date: String,
    val mobileStatus: String,
    val timeStatus: String,
    val accuracy: Float
)
