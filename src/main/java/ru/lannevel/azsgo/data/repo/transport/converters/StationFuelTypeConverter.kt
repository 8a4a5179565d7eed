/*
 * Room type converters that store a list of fuel types as one JSON string and rebuild the list on
 * read, sharing a single Gson instance. JvmStatic exposes both functions as static methods for
 * Room's generated code.
 */
package ru.lannevel.azsgo.data.repo.transport.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import ru.lannevel.azsgo.data.repo.transport.entities.RepoFuelType

class StationFuelTypeConverter {
    companion object {
        private val gson: Gson = Gson()

        @TypeConverter
        @JvmStatic
        fun fromFuel(fuels: List<RepoFuelType>): String = gson.toJson(fuels)

        @TypeConverter
        @JvmStatic
        fun toFuel(json: String): List<RepoFuelType> {
            // The TypeToken keeps the element type that erasure would drop, so Gson builds
            // RepoFuelType objects rather than maps.
            val listType: Type = object : TypeToken<List<RepoFuelType>>() {}.type
            return gson.fromJson(json, listType)
        }
    }
}
