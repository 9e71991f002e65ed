package cylanor.chase.employee.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Maybe

import cylanor.chase.employee.models.admin.EmployeeModel

/**
 * The admin's employees kept on the device (table `employees`).
 */
@Dao
interface EmployeeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(model: EmployeeModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<@JvmWildcard EmployeeModel>)

    @Query("DELETE FROM employees")
    fun deleteAll()

    @Query("SELECT * FROM employees")
    fun getAllEmployees(): Maybe<List<EmployeeModel>>
}
