/*
 * Stores and reads fines in the fines table through Room. insert writes a batch of StorageFine
 * objects with INSERT OR REPLACE in one transaction, deleteAll empties the table, getAll emits
 * every row as a list, and getFineById looks up one row by id and emits it only when found. The
 * insert adapter and delete statement are created once in the constructor over the given
 * RoomDatabase and reused by each call. The two reads each acquire their own query and rebuild
 * StorageFine objects from the same fourteen columns.
 */
package com.cyravia.azs.storage.fines.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyravia.azs.storage.fines.entities.StorageFine;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class FinesDao_Impl implements FinesDao {
  /**
   * Database that every statement and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert query and the mapping of a StorageFine onto its fourteen placeholders;
   * created once and reused by every insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStorageFine;

  /**
   * Compiled DELETE statement shared across deleteAll calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FinesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStorageFine = new EntityInsertionAdapter<StorageFine>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of an id of 0, so such a fine is inserted without a
        // chosen id; other ids are stored as given. OR REPLACE makes a clash on a unique key
        // overwrite the old row rather than abort the batch.
        return "INSERT OR REPLACE INTO `fines`(`id`,`uin`,`order_date`,`fine_date`,`pay_before_date`,`koap`,`description`,`commission`,`amount`,`division`,`location`,`sale_date`,`is_sale_now`,`payment_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StorageFine value) {
        // Positions 1 to 14 match the column list of the query one for one; a change to either
        // side must be made to both.
        stmt.bindLong(1, value.getId());
        // Each nullable string column gets an explicit bindNull when the value is null, never a
        // null passed to bindString.
        if (value.getUin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUin());
        }
        stmt.bindLong(3, value.getOrderDate());
        stmt.bindLong(4, value.getFineDate());
        stmt.bindLong(5, value.getPayBeforeDate());
        if (value.getKoap() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getKoap());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        // Commission is bound as a double; amount and the three dates go in as integers.
        stmt.bindDouble(8, value.getCommission());
        stmt.bindLong(9, value.getAmount());
        if (value.getDivision() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDivision());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocation());
        }
        stmt.bindLong(12, value.getSaleDate());
        final int _tmp;
        // Stored as 1 or 0; both reads treat any non-zero value as true.
        _tmp = value.isSaleNow() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        if (value.getPaymentUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPaymentUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from fines";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<StorageFine> fines) {
    // All rows of the list share one transaction: a failure part way skips
    // setTransactionSuccessful, so endTransaction discards the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStorageFine.insert(fines);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement goes back even when the delete throws.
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

  @Override
  public Single<List<StorageFine>> getAll() {
    final String _sql = "SELECT * from fines";
    // Acquired when getAll is called; the query takes no arguments, so the count passed is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<StorageFine>>() {
      @Override
      public List<StorageFine> call() throws Exception {
        // fromCallable runs this for each subscription, so resubscribing reads the table again
        // rather than replaying an earlier list.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indices are resolved by name once per query; if a column is missing,
          // getColumnIndexOrThrow throws and the Single reports the error.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfUin = _cursor.getColumnIndexOrThrow("uin");
          final int _cursorIndexOfOrderDate = _cursor.getColumnIndexOrThrow("order_date");
          final int _cursorIndexOfFineDate = _cursor.getColumnIndexOrThrow("fine_date");
          final int _cursorIndexOfPayBeforeDate = _cursor.getColumnIndexOrThrow("pay_before_date");
          final int _cursorIndexOfKoap = _cursor.getColumnIndexOrThrow("koap");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfCommission = _cursor.getColumnIndexOrThrow("commission");
          final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
          final int _cursorIndexOfDivision = _cursor.getColumnIndexOrThrow("division");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfSaleDate = _cursor.getColumnIndexOrThrow("sale_date");
          final int _cursorIndexOfIsSaleNow = _cursor.getColumnIndexOrThrow("is_sale_now");
          final int _cursorIndexOfPaymentUrl = _cursor.getColumnIndexOrThrow("payment_url");
          // Capacity comes from the row count; with no rows the Single still succeeds, with an
          // empty list.
          final List<StorageFine> _result = new ArrayList<StorageFine>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StorageFine _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUin;
            _tmpUin = _cursor.getString(_cursorIndexOfUin);
            final long _tmpOrderDate;
            _tmpOrderDate = _cursor.getLong(_cursorIndexOfOrderDate);
            final long _tmpFineDate;
            _tmpFineDate = _cursor.getLong(_cursorIndexOfFineDate);
            final long _tmpPayBeforeDate;
            _tmpPayBeforeDate = _cursor.getLong(_cursorIndexOfPayBeforeDate);
            final String _tmpKoap;
            // getString yields null for NULL columns, the same case that bind writes with
            // bindNull.
            _tmpKoap = _cursor.getString(_cursorIndexOfKoap);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final double _tmpCommission;
            _tmpCommission = _cursor.getDouble(_cursorIndexOfCommission);
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            final String _tmpDivision;
            _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final long _tmpSaleDate;
            _tmpSaleDate = _cursor.getLong(_cursorIndexOfSaleDate);
            final boolean _tmpIsSaleNow;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaleNow);
            // Example: 1 read from is_sale_now gives true, 0 gives false.
            _tmpIsSaleNow = _tmp != 0;
            final String _tmpPaymentUrl;
            _tmpPaymentUrl = _cursor.getString(_cursorIndexOfPaymentUrl);
            _item = new StorageFine(_tmpId,_tmpUin,_tmpOrderDate,_tmpFineDate,_tmpPayBeforeDate,_tmpKoap,_tmpDescription,_tmpCommission,_tmpAmount,_tmpDivision,_tmpLocation,_tmpSaleDate,_tmpIsSaleNow,_tmpPaymentUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally whether the loop completes or a getter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the query only when the callable is garbage collected, keeping it usable for
        // every subscription to this Single.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<StorageFine> getFineById(long fineId) {
    final String _sql = "SELECT * from fines WHERE id = ?";
    // One argument slot is reserved for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound when getFineById is called, so each returned Maybe keeps the id it was
    // created with across subscriptions.
    _statement.bindLong(_argIndex, fineId);
    // In RxJava 2, Maybe.fromCallable completes without a value when the callable returns null,
    // which is how a missing fine is reported.
    return Maybe.fromCallable(new Callable<StorageFine>() {
      @Override
      public StorageFine call() throws Exception {
        // Runs again on each subscription, reading the row as it is at that time.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are found by name before reading; a missing column throws and the
          // Maybe signals an error instead of completing.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfUin = _cursor.getColumnIndexOrThrow("uin");
          final int _cursorIndexOfOrderDate = _cursor.getColumnIndexOrThrow("order_date");
          final int _cursorIndexOfFineDate = _cursor.getColumnIndexOrThrow("fine_date");
          final int _cursorIndexOfPayBeforeDate = _cursor.getColumnIndexOrThrow("pay_before_date");
          final int _cursorIndexOfKoap = _cursor.getColumnIndexOrThrow("koap");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfCommission = _cursor.getColumnIndexOrThrow("commission");
          final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
          final int _cursorIndexOfDivision = _cursor.getColumnIndexOrThrow("division");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfSaleDate = _cursor.getColumnIndexOrThrow("sale_date");
          final int _cursorIndexOfIsSaleNow = _cursor.getColumnIndexOrThrow("is_sale_now");
          final int _cursorIndexOfPaymentUrl = _cursor.getColumnIndexOrThrow("payment_url");
          final StorageFine _result;
          // Only the first row is mapped. Example: getFineById(42) with no row whose id is 42
          // leaves the cursor empty, moveToFirst returns false, _result is null and the Maybe
          // completes empty.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUin;
            _tmpUin = _cursor.getString(_cursorIndexOfUin);
            final long _tmpOrderDate;
            _tmpOrderDate = _cursor.getLong(_cursorIndexOfOrderDate);
            final long _tmpFineDate;
            _tmpFineDate = _cursor.getLong(_cursorIndexOfFineDate);
            final long _tmpPayBeforeDate;
            _tmpPayBeforeDate = _cursor.getLong(_cursorIndexOfPayBeforeDate);
            final String _tmpKoap;
            _tmpKoap = _cursor.getString(_cursorIndexOfKoap);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final double _tmpCommission;
            _tmpCommission = _cursor.getDouble(_cursorIndexOfCommission);
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            final String _tmpDivision;
            _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final long _tmpSaleDate;
            _tmpSaleDate = _cursor.getLong(_cursorIndexOfSaleDate);
            final boolean _tmpIsSaleNow;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaleNow);
            // Any non-zero stored value counts as true.
            _tmpIsSaleNow = _tmp != 0;
            final String _tmpPaymentUrl;
            _tmpPaymentUrl = _cursor.getString(_cursorIndexOfPaymentUrl);
            _result = new StorageFine(_tmpId,_tmpUin,_tmpOrderDate,_tmpFineDate,_tmpPayBeforeDate,_tmpKoap,_tmpDescription,_tmpCommission,_tmpAmount,_tmpDivision,_tmpLocation,_tmpSaleDate,_tmpIsSaleNow,_tmpPaymentUrl);
          } else {
            // Null here is how a missing row turns into an empty Maybe.
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally, on both the found and not-found paths and when a read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the bound query only once this callable is garbage collected, so repeated
        // subscriptions can still run it.
        _statement.release();
      }
    });
  }
}
