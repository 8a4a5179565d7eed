/*
 * Keeps the fuels table in Room: the constructor builds one reusable insert statement and one
 * delete statement on the given database, and the three methods use them. insert and deleteAll run
 * at once on the caller's thread, each inside its own transaction. getAll returns a Single that
 * runs its query only when subscribed, and runs it again on every subscription, turning each row
 * into a StorageFuel.
 */
package com.cyravia.azs.storage.app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyravia.azs.storage.app.entities.StorageFuel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class FuelsDao_Impl implements FuelsDao {
  private final RoomDatabase __db;

  /**
   * Binds one StorageFuel for each execution, so a whole list reuses the same compiled insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStorageFuel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FuelsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStorageFuel = new EntityInsertionAdapter<StorageFuel>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row whose key matches an existing row replaces it instead of
        // failing. Saving fuel id 5 twice leaves one row holding the second values.
        return "INSERT OR REPLACE INTO `fuels`(`id`,`name`,`icon_color`,`color`,`priority`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StorageFuel value) {
        // Bind indexes start at 1 and follow the column list of the query above. Nullable strings
        // go to bindNull because bindString does not take null.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIconColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIconColor());
        }
        stmt.bindLong(4, value.getColor());
        stmt.bindLong(5, value.getPriority());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from fuels";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<StorageFuel> fuels) {
    // The whole list is written in one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the batch. An empty list commits with
    // nothing written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStorageFuel.insert(fuels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<StorageFuel>> getAll() {
    final String _sql = "SELECT * from fuels";
    // The query has no parameters, hence 0 bind slots. It is built once for each getAll call and
    // run again for each subscriber.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<StorageFuel>>() {
      @Override
      public List<StorageFuel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow fails at once if a column is missing from the result, rather
          // than giving a bad index. The result list is sized up front from the cursor's row
          // count.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
          final List<StorageFuel> _result = new ArrayList<StorageFuel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StorageFuel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpIconColor;
            _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor);
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _item = new StorageFuel(_tmpId,_tmpName,_tmpIconColor,_tmpColor,_tmpPriority);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to Room's pool only when this callable is finalized, so every
        // subscription in between uses the same query.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    // acquire hands out the shared compiled DELETE. release sits in finally after endTransaction,
    // so the statement goes back even when the delete throws; in that case the transaction is
    // rolled back and no rows are removed.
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
