package cylanor.chase.employee.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import io.reactivex.Maybe

import cylanor.chase.employee.room.entity.LocationEntity

/**
 * Location fixes stored on the device until they are sent (table `locations`), oldest first.
 */
@Dao
interface LocationDao {
    @Insert
    fun insert(model: LocationEntity)

    @Query("DELETE FROM locations")
    fun deleteAll()

    /** Every stored fix, read when subscribed. */
    @get:Query("SELECT * FROM locations ORDER BY id")
    val locations: Maybe<List<LocationEntity>>

    /** Every stored fix, read at once on the calling thread. */
    @get:Query("SELECT * FROM locations ORDER BY id")
    val syncLocations: List<LocationEntity>

    /** The newest stored fix, or null when none is stored. */
    @get:Query("SELECT * FROM locations ORDER BY id DESC LIMIT 1")
    val lastLocation: LocationEntity?
}
