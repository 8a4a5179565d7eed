/*
 * Carries out ActionsDao against the actions table with Room's statement helpers and RxJava
 * wrappers. The constructor builds two write objects once: an insertion adapter whose INSERT OR
 * REPLACE maps each StorageAction field to a numbered parameter, and a reusable DELETE statement.
 * Each write runs in its own transaction on the calling thread. Reads return a Single or Maybe
 * that does nothing until subscribed. On subscription it runs the query, turns each row into a
 * StorageAction column by column, and closes the cursor.
 */
package com.cyravia.azs.storage.app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyravia.azs.storage.app.entities.StorageAction;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ActionsDao_Impl implements ActionsDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO; each insert call compiles or reuses the INSERT from createQuery below.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStorageAction;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ActionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStorageAction = new EntityInsertionAdapter<StorageAction>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that clashes on a unique key and then
        // inserts, so inserting an action whose key is already taken overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `actions`(`id`,`name`,`sort`,`detail_page_url`,`preview_picture`,`date_active_from`,`date_active_from_unix`,`date_active_to`,`date_active_to_unix`,`m_text`,`preview_text`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StorageAction value) {
        // Parameter numbers follow the column list above: 1 is id, 2 is name, and so on through 11
        // for preview_text.
        stmt.bindLong(1, value.getId());
        // bindString does not take null, so each nullable String is checked and written as SQL
        // NULL instead.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Primitive fields such as sort and the two unix dates cannot be null and are bound
        // directly, with the int widened to long.
        stmt.bindLong(3, value.getSort());
        if (value.getDetailPageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDetailPageUrl());
        }
        if (value.getPreviewPicture() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPreviewPicture());
        }
        if (value.getDateActiveFrom() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateActiveFrom());
        }
        stmt.bindLong(7, value.getDateActiveFromUnix());
        if (value.getDateActiveTo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateActiveTo());
        }
        stmt.bindLong(9, value.getDateActiveToUnix());
        if (value.getMText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMText());
        }
        if (value.getPreviewText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPreviewText());
        }
      }
    };
    // One compiled DELETE is kept for reuse; acquire hands it out and release returns it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from actions";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<StorageAction> actions) {
    // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStorageAction.insert(actions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<StorageAction>> getAll() {
    // Rows come out by sort from highest to lowest, so sort values 5, 20 and 10 give the order 20,
    // 10, 5.
    final String _sql = "SELECT * from actions ORDER BY sort DESC";
    // A pooled query object with zero arguments, held until the callable below is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs yet: the query executes on whatever thread subscribes, and again on each new
    // subscription.
    return Single.fromCallable(new Callable<List<StorageAction>>() {
      @Override
      public List<StorageAction> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run; a missing column throws rather
          // than reading the wrong data.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
          final int _cursorIndexOfDetailPageUrl = _cursor.getColumnIndexOrThrow("detail_page_url");
          final int _cursorIndexOfPreviewPicture = _cursor.getColumnIndexOrThrow("preview_picture");
          final int _cursorIndexOfDateActiveFrom = _cursor.getColumnIndexOrThrow("date_active_from");
          final int _cursorIndexOfDateActiveFromUnix = _cursor.getColumnIndexOrThrow("date_active_from_unix");
          final int _cursorIndexOfDateActiveTo = _cursor.getColumnIndexOrThrow("date_active_to");
          final int _cursorIndexOfDateActiveToUnix = _cursor.getColumnIndexOrThrow("date_active_to_unix");
          final int _cursorIndexOfMText = _cursor.getColumnIndexOrThrow("m_text");
          final int _cursorIndexOfPreviewText = _cursor.getColumnIndexOrThrow("preview_text");
          // Sized to the row count; an empty table gives an empty list, which the Single still
          // emits.
          final List<StorageAction> _result = new ArrayList<StorageAction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StorageAction _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpSort;
            // For a NULL in an integer column, getInt and getLong return 0, while getString
            // returns null.
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final String _tmpDetailPageUrl;
            _tmpDetailPageUrl = _cursor.getString(_cursorIndexOfDetailPageUrl);
            final String _tmpPreviewPicture;
            _tmpPreviewPicture = _cursor.getString(_cursorIndexOfPreviewPicture);
            final String _tmpDateActiveFrom;
            _tmpDateActiveFrom = _cursor.getString(_cursorIndexOfDateActiveFrom);
            final long _tmpDateActiveFromUnix;
            _tmpDateActiveFromUnix = _cursor.getLong(_cursorIndexOfDateActiveFromUnix);
            final String _tmpDateActiveTo;
            _tmpDateActiveTo = _cursor.getString(_cursorIndexOfDateActiveTo);
            final long _tmpDateActiveToUnix;
            _tmpDateActiveToUnix = _cursor.getLong(_cursorIndexOfDateActiveToUnix);
            final String _tmpMText;
            _tmpMText = _cursor.getString(_cursorIndexOfMText);
            final String _tmpPreviewText;
            _tmpPreviewText = _cursor.getString(_cursorIndexOfPreviewText);
            _item = new StorageAction(_tmpId,_tmpName,_tmpSort,_tmpDetailPageUrl,_tmpPreviewPicture,_tmpDateActiveFrom,_tmpDateActiveFromUnix,_tmpDateActiveTo,_tmpDateActiveToUnix,_tmpMText,_tmpPreviewText);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so an exception while reading rows still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to Room only when this callable is garbage collected, so
        // every subscription can reuse the bound query until then.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<StorageAction> getById(long id) {
    final String _sql = "SELECT * from actions WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is bound now, at call time, so every later subscription looks up this same id.
    _statement.bindLong(_argIndex, id);
    // When the callable returns null, the Maybe completes empty instead of emitting; that is how a
    // missing id reaches the caller.
    return Maybe.fromCallable(new Callable<StorageAction>() {
      @Override
      public StorageAction call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
          final int _cursorIndexOfDetailPageUrl = _cursor.getColumnIndexOrThrow("detail_page_url");
          final int _cursorIndexOfPreviewPicture = _cursor.getColumnIndexOrThrow("preview_picture");
          final int _cursorIndexOfDateActiveFrom = _cursor.getColumnIndexOrThrow("date_active_from");
          final int _cursorIndexOfDateActiveFromUnix = _cursor.getColumnIndexOrThrow("date_active_from_unix");
          final int _cursorIndexOfDateActiveTo = _cursor.getColumnIndexOrThrow("date_active_to");
          final int _cursorIndexOfDateActiveToUnix = _cursor.getColumnIndexOrThrow("date_active_to_unix");
          final int _cursorIndexOfMText = _cursor.getColumnIndexOrThrow("m_text");
          final int _cursorIndexOfPreviewText = _cursor.getColumnIndexOrThrow("preview_text");
          final StorageAction _result;
          // Only the first row is read; with no match the result is null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final String _tmpDetailPageUrl;
            _tmpDetailPageUrl = _cursor.getString(_cursorIndexOfDetailPageUrl);
            final String _tmpPreviewPicture;
            _tmpPreviewPicture = _cursor.getString(_cursorIndexOfPreviewPicture);
            final String _tmpDateActiveFrom;
            _tmpDateActiveFrom = _cursor.getString(_cursorIndexOfDateActiveFrom);
            final long _tmpDateActiveFromUnix;
            _tmpDateActiveFromUnix = _cursor.getLong(_cursorIndexOfDateActiveFromUnix);
            final String _tmpDateActiveTo;
            _tmpDateActiveTo = _cursor.getString(_cursorIndexOfDateActiveTo);
            final long _tmpDateActiveToUnix;
            _tmpDateActiveToUnix = _cursor.getLong(_cursorIndexOfDateActiveToUnix);
            final String _tmpMText;
            _tmpMText = _cursor.getString(_cursorIndexOfMText);
            final String _tmpPreviewText;
            _tmpPreviewText = _cursor.getString(_cursorIndexOfPreviewText);
            _result = new StorageAction(_tmpId,_tmpName,_tmpSort,_tmpDetailPageUrl,_tmpPreviewPicture,_tmpDateActiveFrom,_tmpDateActiveFromUnix,_tmpDateActiveTo,_tmpDateActiveToUnix,_tmpMText,_tmpPreviewText);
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
    // The shared statement is taken before the transaction and given back only after
    // endTransaction in the finally block, so it is returned even if the delete throws.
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
