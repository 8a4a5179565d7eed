/*
 * Stores and reads fuel rows in the Room table `fuels`. The constructor builds one insertion
 * adapter whose upsert statement and bind order are reused by every batch insert. `getFuels` runs
 * its SELECT lazily inside a `Maybe`, and `removeOldFuels` builds an IN list sized to the ids it
 * is given. Insert and delete each run in their own transaction, so a failure part way through
 * leaves the table unchanged.
 */
package ru.lannevel.azsgo.data.repo.transport;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.lannevel.azsgo.data.repo.transport.entities.RepoFuelType;

public class FuelsDao_Impl implements FuelsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRepoFuelType;

  public FuelsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameters are bound by position: index 1 is id, 2 to 4 are nullable text, 5 and 6 are the
    // prices. This follows the column order in the query below, so reordering one side without the
    // other puts values in the wrong columns.
    this.__insertionAdapterOfRepoFuelType = new EntityInsertionAdapter<RepoFuelType>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes on a key or unique column replaces the stored
        // one instead of failing the whole batch.
        return "INSERT OR REPLACE INTO `fuels`(`id`,`description`,`name`,`code`,`discounted_price`,`original_price`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RepoFuelType value) {
        stmt.bindLong(1, value.getId());
        // A null string has to go through bindNull, because Android's bindString rejects null.
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
        stmt.bindLong(5, value.getDiscountedPrice());
        stmt.bindLong(6, value.getOriginalPrice());
      }
    };
  }

  @Override
  public void insertFuels(List<RepoFuelType> fuels) {
    // Every row in the list is written in one transaction. If any insert throws, endTransaction
    // runs without setTransactionSuccessful and all rows written so far are rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRepoFuelType.insert(fuels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<RepoFuelType>> getFuels() {
    final String _sql = "SELECT * FROM fuels";
    // The query has no arguments, hence 0. The pooled statement is acquired here, outside the
    // callable, so it stays usable for every subscription to the returned Maybe.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<RepoFuelType>>() {
      @Override
      public List<RepoFuelType> call() throws Exception {
        // The query runs when the Maybe is subscribed, on the subscriber's thread, not when
        // getFuels is called.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are resolved once by name before the loop; a missing column throws here
          // instead of per row.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfDiscountedPrice = _cursor.getColumnIndexOrThrow("discounted_price");
          final int _cursorIndexOfOriginalPrice = _cursor.getColumnIndexOrThrow("original_price");
          // An empty table gives an empty, non-null list, so the Maybe emits success with no items
          // rather than completing empty.
          final List<RepoFuelType> _result = new ArrayList<RepoFuelType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RepoFuelType _item;
            _item = new RepoFuelType();
            final int _tmpId;
            // getInt returns 0 for a NULL column, so a missing id or price reads as 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final int _tmpDiscountedPrice;
            _tmpDiscountedPrice = _cursor.getInt(_cursorIndexOfDiscountedPrice);
            _item.setDiscountedPrice(_tmpDiscountedPrice);
            final int _tmpOriginalPrice;
            _tmpOriginalPrice = _cursor.getInt(_cursorIndexOfOriginalPrice);
            _item.setOriginalPrice(_tmpOriginalPrice);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to Room only when this callable is garbage-collected, not
        // when the query finishes.
        _statement.release();
      }
    });
  }

  @Override
  public void removeOldFuels(List<Integer> ids) {
    // The SQL is built with one placeholder per id. For ids [3, 7] it becomes "NOT IN(?,?)" with 3
    // bound at index 1 and 7 at index 2, which deletes every row whose id is neither. SQLite
    // accepts an empty list, so an empty ids list deletes every row.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM fuels WHERE fuels.id NOT IN(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null id is bound as NULL. NOT IN then yields NULL for every row that matches no other
      // id, so no row is deleted.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is compiled and bound before the transaction starts; only the delete itself
    // runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
