/*
 * Keeps StorageFeedbackAnswer rows, each an id and a text, in the feedback_answers table through
 * Room. Lists are inserted inside one transaction, getAll returns a Single that reads the table
 * when subscribed, and deleteAll clears the table with a reused statement. Bind indexes, column
 * names and constructor order must stay in step.
 */
package com.cyravia.azs.storage.app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyravia.azs.storage.app.entities.StorageFeedbackAnswer;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class FeedbackAnswersDao_Impl implements FeedbackAnswersDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfStorageFeedbackAnswer;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FeedbackAnswersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStorageFeedbackAnswer = new EntityInsertionAdapter<StorageFeedbackAnswer>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is turned into NULL by nullif, so 0 is never stored as a key; other ids are
        // written as given, and a row that clashes on a key is replaced.
        return "INSERT OR REPLACE INTO `feedback_answers`(`id`,`text`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StorageFeedbackAnswer value) {
        stmt.bindLong(1, value.getId());
        // A missing text is stored as SQL NULL instead of being passed to bindString.
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from feedback_answers";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<StorageFeedbackAnswer> feedbackAnswers) {
    // Either every answer in the list is saved or, if one fails, none are, because endTransaction
    // rolls back unless setTransactionSuccessful was reached.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStorageFeedbackAnswer.insert(feedbackAnswers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<StorageFeedbackAnswer>> getAll() {
    final String _sql = "SELECT * from feedback_answers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing is read until subscription. Each subscriber gets a new list, in whatever order
    // SQLite returns the rows, since the query has no ORDER BY.
    return Single.fromCallable(new Callable<List<StorageFeedbackAnswer>>() {
      @Override
      public List<StorageFeedbackAnswer> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
          final List<StorageFeedbackAnswer> _result = new ArrayList<StorageFeedbackAnswer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StorageFeedbackAnswer _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _item = new StorageFeedbackAnswer(_tmpId,_tmpText);
            _result.add(_item);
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
    // The statement is released in finally after endTransaction, so a failing delete still returns
    // it for reuse.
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
