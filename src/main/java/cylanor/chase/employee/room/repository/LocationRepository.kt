/*
 * Keeps one shared repository over the app database's location DAO and runs its queries either in
 * the background or on the caller's thread. The DAO is fetched once, when `getInstance` first
 * builds the repository. `deleteAll`, `insert` and `getLastLocation` run their DAO call on the io
 * scheduler and handle the outcome on the main thread. The other methods return DAO results
 * directly and leave threading to the caller.
 */
package cylanor.chase.employee.room.repository

import android.util.Log
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import cylanor.chase.employee.App
import cylanor.chase.employee.room.dao.LocationDao
import cylanor.chase.employee.room.database.ChaseAppDatabase
import cylanor.chase.employee.room.entity.LocationEntity
import cylanor.chase.employee.utils.L

class LocationRepository private constructor() {

    /**
     * Collects the subscriptions started by `deleteAll` and `insert`.
     */
    private val disposable = CompositeDisposable()

    /**
     * It is nullable, so every use goes through `?.`. If it is null, each method does nothing and
     * the value-returning ones return null.
     */
    private var locationDao: LocationDao? = null

    init {
        val db = ChaseAppDatabase.getInstance(App.instance)
        locationDao = db.getLocationDao()
    }

    /**
     * Runs the DAO delete on an io thread and emits true when it finishes. Any exception goes to
     * `onError` and is logged through `L.e`, so the caller never sees the outcome.
     */
    fun deleteAll() {
        disposable.add(
                Observable.create<Boolean> { emitter ->
                    try {
                        locationDao?.deleteAll()
                        emitter.onNext(true)
                        emitter.onComplete()
                    } catch (e: Exception) {
                        emitter.onError(e)
                    }
                }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ d -> L.d(TAG, "deleteAll() $d") }
                        ) { throwable -> L.e(TAG, "deleteAll()", throwable) })
    }

    /**
     * Runs the delete on the calling thread. It returns null when the DAO is missing and Unit
     * otherwise.
     */
    fun deleteAllSync(): Unit? {
        return locationDao?.deleteAll()
    }

    /**
     * Returns the DAO's `Maybe` without subscribing, so the caller chooses the schedulers.
     */
    fun getLocations(): Maybe<List<LocationEntity>>? {
        return locationDao?.locations
    }

    /**
     * Runs the query on the calling thread.
     */
    fun getSyncLocations(): List<LocationEntity>? {
        return locationDao?.syncLocations
    }

    /**
     * The DAO read runs on io because `subscribeOn` affects the source wherever it is placed in
     * the chain. The `observeOn` before it moves both callbacks to the main thread.
     */
    fun getLastLocation(onFetchLocation: (LocationEntity) -> Unit, onError: () -> Unit) {
        Observable.create<LocationEntity> { emitter ->
            if(locationDao?.lastLocation != null){
                emitter.onNext(locationDao?.lastLocation!!)
                emitter.onComplete()
            }else{
                // When no last location exists, it is reported as an error, so `onError` also
                // covers an empty table.
                emitter.onError(Throwable())
            }

        }.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ onFetchLocation(it) }){onError()}

    }

    /**
     * Inserts on an io thread and only logs the result, following the same pattern as `deleteAll`.
     */
    fun insert(model: LocationEntity) {
        disposable.add(
                Observable.create<Boolean> { emitter ->
                    try {
                        locationDao?.insert(model)
                        emitter.onNext(true)
                        emitter.onComplete()
                    } catch (e: Exception) {
                        emitter.onError(e)
                    }
                }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ b ->
                            Log.d(TAG, "insert: $b")
                        }
                        ) { throwable ->
                            Log.e(TAG, "insert: ", throwable)
                        })
    }

    companion object {

        private const val TAG = "LocationRepository"
        @Volatile
        private var instance: LocationRepository? = null

        fun getInstance(): LocationRepository {
            return instance ?: synchronized(this) {
                instance ?: LocationRepository().also { instance = it }
            }
        }
    }
}
