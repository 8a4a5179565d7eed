/*
 * Name-based Cursor getters and typed ContentValues setters; each getter resolves the column index
 * by name, then reads at that index.
 */
package com.cyravia.azs.core.utils

import android.content.ContentValues
import android.database.Cursor

fun ContentValues.set(key: String, value: String?) {
    put(key, value)
}

fun ContentValues.set(key: String, value: Long?) {
    put(key, value)
}

fun Cursor.getInt(columnName: String): Int =
		get(columnName) { this.getInt(it) }

fun Cursor.getLong(columnName: String): Long =
		get(columnName) { this.getLong(it) }

fun Cursor.getString(columnName: String): String? =
		get(columnName) { this.getString(it) }

/**
 * A column name that is absent throws IllegalArgumentException instead of reading index -1.
 */
private inline fun <T> Cursor.get(columnName: String, getter: (Int) -> T): T =
		getColumnIndexOrThrow(columnName).run(getter)
