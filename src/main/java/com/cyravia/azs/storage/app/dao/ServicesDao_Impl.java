/*
 * Keeps the services table in Room: a replacing insert of StorageService and a delete of every
 * row, both prepared once in the constructor. insert and deleteAll each wrap their work in a
 * transaction on the caller's thread. getAll returns a Single that reads every service on each
 * subscription. Its query has no ORDER BY, so the caller gets rows in whatever order SQLite
 * returns them, and any sorting by priority is left to the caller.
 */
package com.cyravia.azs.storage.app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyravia.azs.storage.app.entities.StorageService;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ServicesDao_Impl implements ServicesDao {
  private final RoomDatabase __db;

  /**
   * Binds each StorageService of a list into one reused insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStorageService;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ServicesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStorageService = new EntityInsertionAdapter<StorageService>(__db) {
      @Override
      public String createQuery() {
        // The id is bound as given, with no nullif, so 0 is stored as 0. OR REPLACE makes a second
        // save of the same id overwrite the first.
        return "INSERT OR REPLACE INTO `services`(`id`,`name`,`icon`,`priority`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StorageService value) {
        // Indexes start at 1 in column order. name and icon go to bindNull when null, and priority
        // is primitive.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon());
        }
        stmt.bindLong(4, value.getPriority());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from services";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<StorageService> services) {
    // One transaction for the list, so an exception on any service rolls back the whole batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStorageService.insert(services);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<StorageService>> getAll() {
    // No ORDER BY, so SQL sets no order and the order can change between reads.
    final String _sql = "SELECT * from services";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<StorageService>>() {
      @Override
      public List<StorageService> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name once; a missing column throws at once.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
          final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
          // Sized from the row count; an empty table gives an empty list.
          final List<StorageService> _result = new ArrayList<StorageService>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StorageService _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _item = new StorageService(_tmpId,_tmpName,_tmpIcon,_tmpPriority);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so that a failed read still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back only when this callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    // The shared DELETE is released in finally after endTransaction, even when the delete throws
    // and the transaction rolls back.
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
