/*
 * Stores cached strings by key and answers lookups by comparing the time since a row was stored
 * with one of its two ages. store writes or replaces a row. obtainFresh and obtain differ only in
 * which age they test, and clean deletes the rows that obtain would no longer return.
 */
package com.cyravia.azs.core.net

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Keeps cached responses in an SQLite table. Each row holds the time it was stored and its two
 * ages, so no sum with ExpirationDefaults.NEVER can overflow.
 */
class SqliteCacheProvider(context: Context, name: String, version: Int) :
        SQLiteOpenHelper(context, name, null, version), CacheProvider {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE cache (key TEXT PRIMARY KEY, value TEXT NOT NULL, stored INTEGER NOT NULL, stales INTEGER NOT NULL, expires INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // An upgrade drops every cached row, and the cache starts again empty.
        db.execSQL("DROP TABLE IF EXISTS cache")
        onCreate(db)
    }

    override fun store(key: String, value: String, stalesAfterMs: Long, expiresAfterMs: Long) {
        // CONFLICT_REPLACE makes a second store for the same key overwrite the row and restart its
        // ages from now.
        writableDatabase.insertWithOnConflict("cache", null, ContentValues().apply {
            put("key", key)
            put("value", value)
            put("stored", System.currentTimeMillis())
            put("stales", stalesAfterMs)
            put("expires", expiresAfterMs)
        }, SQLiteDatabase.CONFLICT_REPLACE)
    }

    override fun obtain(key: String): String? = find(key, "expires")

    override fun obtainFresh(key: String): String? = find(key, "stales")

    /**
     * Drops the entries that have expired.
     */
    fun clean() {
        // The current time is bound as text, and SQLite's subtraction reads it as a number. The
        // condition is the exact negation of find's test for expires, so each row is either still
        // returned by obtain or deleted here.
        writableDatabase.delete("cache", "? - stored >= expires", arrayOf(System.currentTimeMillis().toString()))
    }

    /**
     * age is a column name placed into the SQL text; only "expires" and "stales" are passed.
     * Example: with stored 1000, stales 500 and expires 3000, at time 1600 the elapsed 600 fails
     * the stales test but passes the expires test, so obtainFresh gives null and obtain gives the
     * value.
     */
    private fun find(key: String, age: String): String? =
            readableDatabase.rawQuery("SELECT value FROM cache WHERE key = ? AND ? - stored < $age",
                    arrayOf(key, System.currentTimeMillis().toString())).use {
                if (it.moveToFirst()) it.getString(0) else null
            }
}
