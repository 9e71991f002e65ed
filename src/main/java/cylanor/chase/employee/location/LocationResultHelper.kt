package cylanor.chase.employee.location

import android.content.Context
import android.location.Location
import android.util.Log

import com.fenvezo.core.utils.NetworkUtils
import com.google.firebase.database.FirebaseDatabase

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executors

import cylanor.chase.employee.App
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.logs.LogWriter
import cylanor.chase.employee.models.OfflineLocationRequest
import cylanor.chase.employee.models.track.LocationUpdateModel
import cylanor.chase.employee.room.entity.LocationEntity
import cylanor.chase.employee.room.database.ChaseAppDatabase
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs

/**
 * Handles one batch of fixes from ForegroundLocationService:
 * - each fix goes to the location log, and the newest is kept as App.location;
 * - with live location on ("1"), the newest fix is published under users/<userId>/location, where
 *   the admin's live view reads it;
 * - with location history on ("1"), the fixes are stored in the offline table and, when the device
 *   is online, every stored fix is sent with save_offline_location and removed once the server
 *   answers "1".
 */
class LocationResultHelper(private val context: Context, locations: List<Location>) {

    init {
        if (locations.isNotEmpty()) {
            handle(locations)
        }
    }

    private fun handle(locations: List<Location>) {
        val prefs = SessionPrefs.getInstance()
        val userId = prefs.userId ?: return
        val battery = M.getBatteryPercentage(context)
        val timeAutomatic = M.isTimeAutomatic(context)
        val online = NetworkUtils.isConnectionAvailable(context)
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

        val entities = locations.map { location ->
            LogWriter.write("${location.latitude},${location.longitude} accuracy ${location.accuracy} speed ${location.speed}")
            LocationEntity(
                0,
                location.latitude,
                location.longitude,
                battery,
                M.getFormattedLocationSpeed(location.speed),
                format.format(Date(location.time)),
                if (online) "1" else "0",
                timeAutomatic,
                location.accuracy
            )
        }

        val last = locations.last()
        // The newest fix, which the working location's check-in and the visit screens read.
        App.location = last
        if (prefs.liveLocationStatus == "1") {
            FirebaseDatabase.getInstance().getReference(USERS).child(userId).child(LOCATION).setValue(
                LocationUpdateModel(
                    prefs.employeeName ?: "",
                    last.latitude,
                    last.longitude,
                    last.time,
                    battery,
                    M.getFormattedLocationSpeed(last.speed),
                    timeAutomatic,
                    last.accuracy,
                    TimeZone.getDefault().id,
                    prefs.branch
                )
            )
        }

        if (prefs.locationHistoryStatus == "1") {
            store(userId, entities, online)
        }
        prefs.previousLocationTimeStamp = last.time
    }

    /**
     * Stores the fixes and, when online, sends every stored fix in one request and clears the
     * table on success. Batches run one after another on their own thread, so no fix stored
     * between the read and the clear can be lost.
     */
    private fun store(userId: String, entities: List<LocationEntity>, online: Boolean) {
        Observable.fromCallable {
            val dao = ChaseAppDatabase.getInstance(context.applicationContext).getLocationDao()
            entities.forEach { dao.insert(it) }
            if (online) {
                val stored = dao.syncLocations
                if (stored.isNotEmpty()) {
                    val response = APIService.getEmployeeApi()
                        .saveOfflineLocationSync(OfflineLocationRequest(userId, ArrayList(stored)))
                        .execute()
                        .body()
                    if (response?.success == "1") {
                        dao.deleteAll()
                    }
                }
            }
            true
        }.subscribeOn(STORE_SCHEDULER)
            .subscribe({}, { Log.e(TAG, "store: ", it) })
    }

    companion object {
        private const val TAG = "LocationResultHelper"
        private const val USERS = "users"
        private const val LOCATION = "location"
        private val STORE_SCHEDULER = Schedulers.from(Executors.newSingleThreadExecutor())
    }
}
