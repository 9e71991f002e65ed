/*
 * Wraps EmployeeDao from the shared ChaseAppDatabase behind one process-wide instance. Reads hand
 * back the DAO's Maybe for the caller to subscribe to, while each write runs on the io scheduler
 * and delivers its result on the main thread.
 */
package cylanor.chase.employee.room.repository

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import cylanor.chase.employee.App
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.room.dao.EmployeeDao
import cylanor.chase.employee.room.database.ChaseAppDatabase
import cylanor.chase.employee.utils.L

class EmployeeRepository {

    /**
     * Built on first use of the repository; App.instance must already be set or this
     * throws.
     */
    private var employeeDao: EmployeeDao? =
        ChaseAppDatabase.getInstance(App.instance).getEmployeeDao()

    /**
     * Each write method adds its subscription here.
     */
    private val disposable = CompositeDisposable()

    /**
     * Returns null only when employeeDao is null; nothing is queried here, as the caller
     * subscribes to and schedules the Maybe.
     */
    fun getAllEmployees(): Maybe<List<EmployeeModel>>? {
        var maybeEmployees: Maybe<List<EmployeeModel>>? = null

        if (null != employeeDao) {
            maybeEmployees = employeeDao?.getAllEmployees()
        }

        return maybeEmployees
    }

    /**
     * The DAO call runs inside Observable.create on an io thread, since Room rejects main-thread
     * queries by default; a thrown exception is passed to onError rather than escaping.
     */
    fun insertAll(list: List<EmployeeModel>) {
        disposable.add(Observable.create { emitter: ObservableEmitter<Boolean> ->
            try {
                if (null != employeeDao) {
                    employeeDao?.insertAll(list)
                }
                emitter.onNext(true)
                emitter.onComplete()

            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ success ->

            }, { error ->

            })
        )
    }

    /**
     * Same io-thread pattern as insertAll, for a single row.
     */
    fun insert(model: EmployeeModel) {
        disposable.add(Observable.create { emitter: ObservableEmitter<Boolean> ->
            try {
                if (null != employeeDao) {
                    employeeDao?.insert(model)
                }

                emitter.onNext(true)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ success ->

            }, { error -> })
        )
    }

    /**
     * Same pattern as the other writes, but logs success or failure through L on the main thread.
     */
    fun deleteAll() {
        disposable.add(Observable.create { emitter: ObservableEmitter<Boolean> ->
            try {
                if (null != employeeDao) {
                    employeeDao?.deleteAll()
                }
                emitter.onNext(true)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                L.d(TAG, "deleteAll() success")
            }, {
                L.e(TAG, "deleteAll()", it)
            })
        )
    }

    companion object {

        private const val TAG = "EmployeeRepository"

        @Volatile
        private var instance: EmployeeRepository? = null

        /**
         * Creates the repository on first call with the same double-checked locking as
         * ChaseAppDatabase.getInstance; that first call also opens the database through the
         * employeeDao initializer.
         */
        fun getInstance(): EmployeeRepository {
            if (null == instance) {
                synchronized(this) {
                    if (null == instance) {
                        instance = EmployeeRepository()
                    }
                }
            }

            return instance!!
        }
    }
}
