/*
 * Declares the Room migration step that moves the database schema from version 2 to version 3.
 */
package com.cyravia.azs.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration2To3 : Migration(2, 3) {

  override fun migrate(database: SupportSQLiteDatabase) {

  }
}
