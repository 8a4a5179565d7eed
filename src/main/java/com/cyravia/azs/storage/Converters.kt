/*
 * Turns values Room cannot store directly into JSON text and back, with one shared Gson instance;
 * each from/to pair must stay inverse so a value read back equals the one written.
 */
package com.cyravia.azs.storage

import android.util.SparseArray
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores the id sets and the price table of StorageAzs as JSON text.
 */
class Converters {
    companion object {
        private val gson = Gson()

        @TypeConverter
        @JvmStatic
        fun fromSet(set: Set<String>): String = gson.toJson(set)

        @TypeConverter
        @JvmStatic
        fun toSet(json: String): Set<String> = gson.fromJson(json, object : TypeToken<Set<String>>() {}.type)

        /**
         * The SparseArray is copied into a map first, so key 3 with value "x" is written as
         * {"3":"x"}; toPrices parses that key back to an Int.
         */
        @TypeConverter
        @JvmStatic
        fun fromPrices(prices: SparseArray<String>): String =
            gson.toJson((0 until prices.size()).associate { prices.keyAt(it) to prices.valueAt(it) })

        @TypeConverter
        @JvmStatic
        fun toPrices(json: String): SparseArray<String> = SparseArray<String>().apply {
            gson.fromJson<Map<Int, String>>(json, object : TypeToken<Map<Int, String>>() {}.type).forEach { (k, v) -> put(k, v) }
        }
    }
}
