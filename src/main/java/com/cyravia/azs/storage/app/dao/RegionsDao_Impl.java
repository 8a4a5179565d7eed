/*
 * Keeps the regions table in Room through a replacing insert and a delete of every row, both
 * prepared in the constructor. insert and deleteAll run synchronously in a transaction. getAll
 * returns a Single that reads all regions in ascending sort order each time it is subscribed.
 * Regions are stored as a flat list; main_region is kept as a nullable string and the code never
 * follows or checks it.
 */
package com.cyravia.azs.storage.app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyravia.azs.storage.app.entities.StorageRegion;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class RegionsDao_Impl implements RegionsDao {
  private final RoomDatabase __db;

  /**
   * Binds each StorageRegion of the list into one reused insert statement.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStorageRegion;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RegionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStorageRegion = new EntityInsertionAdapter<StorageRegion>(__db) {
      @Override
      public String createQuery() {
        // Unlike the partner tables, the id is bound as given, with no nullif, so an id of 0 is
        // stored as 0. OR REPLACE overwrites a row whose key matches.
        return "INSERT OR REPLACE INTO `regions`(`id`,`name`,`main_region`,`sort`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StorageRegion value) {
        // Indexes start at 1 in the query's column order. name and main_region go to bindNull when
        // null.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getMainRegion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMainRegion());
        }
        stmt.bindLong(4, value.getSort());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from regions";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<StorageRegion> services) {
    // The list is written in one transaction, so a failure on any region leaves none of the list
    // saved.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStorageRegion.insert(services);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<StorageRegion>> getAll() {
    // Lowest sort first: sorts 5, 1 and 3 come back as 1, 3, 5. Equal sorts have no fixed order.
    final String _sql = "SELECT * from regions ORDER BY sort ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<StorageRegion>>() {
      @Override
      public List<StorageRegion> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // A missing column throws here before any row is read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfMainRegion = _cursor.getColumnIndexOrThrow("main_region");
          final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
          // Sized from the row count; no rows give an empty list.
          final List<StorageRegion> _result = new ArrayList<StorageRegion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StorageRegion _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpMainRegion;
            _tmpMainRegion = _cursor.getString(_cursorIndexOfMainRegion);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            _item = new StorageRegion(_tmpId,_tmpName,_tmpMainRegion,_tmpSort);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is released even if building a StorageRegion throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query returns to Room's pool only when this callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    // The shared DELETE is released after endTransaction in finally, and a failed delete rolls
    // back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
