/*
 * Declares the Room database for the EmployeeModel and LocationEntity tables, with DataConverter
 * for list columns, and hands out one shared instance from which callers take the DAOs.
 */
package cylanor.chase.employee.room.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.room.converter.DataConverter
import cylanor.chase.employee.room.dao.EmployeeDao
import cylanor.chase.employee.room.dao.LocationDao
import cylanor.chase.employee.room.entity.LocationEntity

@Database(
    entities = [EmployeeModel::class, LocationEntity::class], version = 2,
    exportSchema = false
)
@TypeConverters(DataConverter::class)
abstract class ChaseAppDatabase : RoomDatabase() {
    abstract fun getEmployeeDao(): EmployeeDao
    abstract fun getLocationDao(): LocationDao

    companion object {

        private const val CHASE_APP_DB = "chase_app.db"

        /**
         * Volatile, so a thread reading outside the lock sees the assigned instance.
         */
        @Volatile
        private var instance: ChaseAppDatabase? = null

        /**
         * Double-checked locking: the outer check skips the lock once built, and the inner check
         * stops two racing first callers from both building a database.
         */
        fun getInstance(context: Context): ChaseAppDatabase {
            if (null == instance) {
                synchronized(this) {
                    if (null == instance) {
                        instance = buildDatabase(context)
                    }
                }
            }

            return instance!!
        }

        private fun buildDatabase(context: Context): ChaseAppDatabase {
            // No migrations are added, so a schema version change drops and recreates the tables
            // and loses stored rows.
            return Room.databaseBuilder(context, ChaseAppDatabase::class.java, CHASE_APP_DB)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
