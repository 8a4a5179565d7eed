/*
 * Stores and reads StorageCard rows in the cards table through Room. Lists are inserted inside one
 * transaction, getAll returns a deferred Single that reads the whole table, and deleteAll clears
 * every row with a reused statement. The adapter's bind indexes, the reader's column names and the
 * StorageCard constructor order all follow the same six columns, so a new field must be added in
 * all three places.
 */
package com.cyravia.azs.storage.app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyravia.azs.storage.app.entities.StorageCard;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CardsDao_Impl implements CardsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfStorageCard;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CardsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStorageCard = new EntityInsertionAdapter<StorageCard>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it reaches the table: an id of 7 is
        // stored as 7, but an id of 0 is written as NULL, not as 0. INSERT OR REPLACE then
        // replaces any existing row that clashes on a key.
        return "INSERT OR REPLACE INTO `cards`(`id`,`number`,`status`,`bonuses`,`is_active`,`is_virtual`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StorageCard value) {
        stmt.bindLong(1, value.getId());
        if (value.getNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumber());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
        // Bonuses are bound as a double and read back with getDouble, so fractional values are
        // kept.
        stmt.bindDouble(4, value.getBonuses());
        final int _tmp;
        // is_active and is_virtual are stored as 1 or 0 and read back as true for any non-zero
        // value.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isVirtual() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from cards";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<StorageCard> cards) {
    // Each list gets one transaction; if a card fails, setTransactionSuccessful is skipped and
    // endTransaction rolls back every card from that call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStorageCard.insert(cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<StorageCard>> getAll() {
    final String _sql = "SELECT * from cards";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs only when the Single is subscribed, and again for each subscriber; the cursor
    // is closed in finally even if a read fails.
    return Single.fromCallable(new Callable<List<StorageCard>>() {
      @Override
      public List<StorageCard> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfBonuses = _cursor.getColumnIndexOrThrow("bonuses");
          final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("is_active");
          final int _cursorIndexOfIsVirtual = _cursor.getColumnIndexOrThrow("is_virtual");
          // An empty table gives an empty list.
          final List<StorageCard> _result = new ArrayList<StorageCard>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StorageCard _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpNumber;
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final double _tmpBonuses;
            _tmpBonuses = _cursor.getDouble(_cursorIndexOfBonuses);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final boolean _tmpIsVirtual;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVirtual);
            _tmpIsVirtual = _tmp_1 != 0;
            _item = new StorageCard(_tmpId,_tmpNumber,_tmpStatus,_tmpBonuses,_tmpIsActive,_tmpIsVirtual);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to RoomSQLiteQuery only when this callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    // The statement is released in finally after endTransaction, whether or not the delete throws.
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
