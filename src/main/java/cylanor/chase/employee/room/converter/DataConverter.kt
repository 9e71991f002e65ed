/*
 * Lets Room keep an ArrayList<Details> field in one JSON text column: Room calls fromDetailList
 * when writing and toDetailList when reading, and null maps to null both ways.
 */
package cylanor.chase.employee.room.converter

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import cylanor.chase.employee.models.Details

class DataConverter {

    @TypeConverter
    fun fromDetailList(value: ArrayList<Details>?): String? {
        if (null == value) {
            return null
        }

        val gson = Gson()
        // The TypeToken keeps the element type past erasure, so Gson rebuilds Details objects.
        val type = object : TypeToken<ArrayList<Details>>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toDetailList(value: String?): ArrayList<Details>? {
        if (null == value) {
            return null
        }

        val gson = Gson()
        val type = object : TypeToken<ArrayList<Details>>() {}.type
        return gson.fromJson(value, type)
    }
}
