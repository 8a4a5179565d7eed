/*
 * Carries out AppealsDao on the appeals table. The constructor builds one insertion adapter and
 * one reusable DELETE statement. Both insert overloads and deleteAll use them inside a transaction
 * on the calling thread. getAll and getById wrap their query in a callable that RxJava runs only
 * on subscription; it maps each row into a StorageAppeal and then closes the cursor. The id here
 * is a String that may be null, and show_dot is kept as an integer flag that reads back as a
 * boolean.
 */
package com.cyravia.azs.storage.app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyravia.azs.storage.app.entities.StorageAppeal;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AppealsDao_Impl implements AppealsDao {
  private final RoomDatabase __db;

  /**
   * Shared by both insert overloads; each call reuses the compiled statement from createQuery.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStorageAppeal;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AppealsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStorageAppeal = new EntityInsertionAdapter<StorageAppeal>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, re-inserting an appeal whose unique key already exists replaces the
        // stored row, show_dot included, rather than raising a constraint error.
        return "INSERT OR REPLACE INTO `appeals`(`id`,`date_opened`,`date_closed`,`status`,`title`,`type`,`answer`,`azs_number`,`description`,`source`,`show_dot`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StorageAppeal value) {
        // A null id is written as SQL NULL; the column's own constraints decide whether that row
        // is accepted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Both dates, status and source are primitives, bound as they are with no null case.
        stmt.bindLong(2, value.getDateOpened());
        stmt.bindLong(3, value.getDateClosed());
        stmt.bindLong(4, value.getStatus());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAnswer());
        }
        if (value.getAzsNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAzsNumber());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        stmt.bindLong(10, value.getSource());
        final int _tmp;
        // SQLite has no boolean type, so show_dot is stored as 1 for true and 0 for false.
        _tmp = value.getShowDot() ? 1 : 0;
        stmt.bindLong(11, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from appeals";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<StorageAppeal> appeals) {
    // All appeals in the list commit together, or none do if one insert throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStorageAppeal.insert(appeals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(StorageAppeal appeal) {
    // This uses the same adapter and transaction pattern as the list overload, for a single row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStorageAppeal.insert(appeal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<StorageAppeal>> getAll() {
    // There is no ORDER BY, so SQLite may return rows in any order; callers that need a sequence
    // must sort.
    final String _sql = "SELECT * from appeals";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query waits until subscription and runs again for each subscriber, reading the table as
    // it is at that moment.
    return Single.fromCallable(new Callable<List<StorageAppeal>>() {
      @Override
      public List<StorageAppeal> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDateOpened = _cursor.getColumnIndexOrThrow("date_opened");
          final int _cursorIndexOfDateClosed = _cursor.getColumnIndexOrThrow("date_closed");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
          final int _cursorIndexOfAzsNumber = _cursor.getColumnIndexOrThrow("azs_number");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
          // getColumnIndexOrThrow throws at once if the table lacks show_dot or any other column
          // named here.
          final int _cursorIndexOfShowDot = _cursor.getColumnIndexOrThrow("show_dot");
          // Capacity comes from the row count; zero rows give an empty list rather than an error.
          final List<StorageAppeal> _result = new ArrayList<StorageAppeal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StorageAppeal _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpDateOpened;
            _tmpDateOpened = _cursor.getLong(_cursorIndexOfDateOpened);
            final long _tmpDateClosed;
            _tmpDateClosed = _cursor.getLong(_cursorIndexOfDateClosed);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpAzsNumber;
            _tmpAzsNumber = _cursor.getString(_cursorIndexOfAzsNumber);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            final boolean _tmpShowDot;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowDot);
            // Any nonzero stored value counts as true: 1 gives true, 0 gives false, and a NULL,
            // which reads as 0, gives false.
            _tmpShowDot = _tmp != 0;
            _item = new StorageAppeal(_tmpId,_tmpDateOpened,_tmpDateClosed,_tmpStatus,_tmpTitle,_tmpType,_tmpAnswer,_tmpAzsNumber,_tmpDescription,_tmpSource,_tmpShowDot);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on both the normal path and the exception path.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing in finalize keeps the bound query alive for every subscription and hands it
        // back to Room's pool once the callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<StorageAppeal> getById(String id) {
    final String _sql = "SELECT * from appeals WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and id = NULL is never true in SQL, so the Maybe then
    // completes empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // RxJava treats a null result from this callable as an empty Maybe, so a missing appeal
    // produces no item and no error.
    return Maybe.fromCallable(new Callable<StorageAppeal>() {
      @Override
      public StorageAppeal call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDateOpened = _cursor.getColumnIndexOrThrow("date_opened");
          final int _cursorIndexOfDateClosed = _cursor.getColumnIndexOrThrow("date_closed");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
          final int _cursorIndexOfAzsNumber = _cursor.getColumnIndexOrThrow("azs_number");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
          final int _cursorIndexOfShowDot = _cursor.getColumnIndexOrThrow("show_dot");
          final StorageAppeal _result;
          // Only the first matching row is mapped; any later ones are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpDateOpened;
            _tmpDateOpened = _cursor.getLong(_cursorIndexOfDateOpened);
            final long _tmpDateClosed;
            _tmpDateClosed = _cursor.getLong(_cursorIndexOfDateClosed);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpAzsNumber;
            _tmpAzsNumber = _cursor.getString(_cursorIndexOfAzsNumber);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            final boolean _tmpShowDot;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowDot);
            _tmpShowDot = _tmp != 0;
            // The constructor arguments follow the column order of the INSERT; each String is null
            // wherever its column holds NULL.
            _result = new StorageAppeal(_tmpId,_tmpDateOpened,_tmpDateClosed,_tmpStatus,_tmpTitle,_tmpType,_tmpAnswer,_tmpAzsNumber,_tmpDescription,_tmpSource,_tmpShowDot);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    // The reusable statement is acquired first and released in finally after endTransaction, so it
    // returns to the DAO whether the delete succeeds or throws.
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
