/*
 * Stores and reads fine history records in the fine_histories table through Room. insert writes a
 * batch of StorageFineHistory objects with INSERT OR REPLACE inside one transaction, and deleteAll
 * empties the table in its own transaction. getAll returns a Single that queries every row and
 * rebuilds each object column by column. All three use the RoomDatabase given to the constructor,
 * and the insert adapter and delete statement are built once there and reused by every call.
 */
package com.cyravia.azs.storage.fines.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyravia.azs.storage.fines.entities.StorageFineHistory;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class FineHistoryDao_Impl implements FineHistoryDao {
  private final RoomDatabase __db;

  /**
   * Holds the insert query and the mapping from a StorageFineHistory onto its seventeen
   * placeholders; built once and reused by each insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStorageFineHistory;

  /**
   * One compiled DELETE statement, acquired and released around each deleteAll call so it is not
   * recompiled every time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FineHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStorageFineHistory = new EntityInsertionAdapter<StorageFineHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a record with id 0 is written without a
        // chosen id, while any other id is stored as given. OR REPLACE overwrites a row that
        // clashes on a unique key instead of failing the batch.
        return "INSERT OR REPLACE INTO `fine_histories`(`id`,`date`,`order_id`,`payer`,`fine_id`,`doc_number`,`doc_type`,`uin`,`order_date`,`description`,`amount`,`commission`,`full_amount`,`info`,`with_sale`,`receipt`,`payment_order`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StorageFineHistory value) {
        // Placeholder positions 1 to 17 follow the column list of the query in order, so adding or
        // moving a column means changing both together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDate());
        stmt.bindLong(3, value.getOrderId());
        // Nullable strings are bound as SQL NULL explicitly instead of being passed to bindString.
        if (value.getPayer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPayer());
        }
        stmt.bindLong(5, value.getFineId());
        if (value.getDocNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDocNumber());
        }
        stmt.bindLong(7, value.getDocType());
        if (value.getUin() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUin());
        }
        stmt.bindLong(9, value.getOrderDate());
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        stmt.bindLong(11, value.getAmount());
        // Commission is the only floating point column; every other number is bound as an integer.
        stmt.bindDouble(12, value.getCommission());
        stmt.bindLong(13, value.getFullAmount());
        if (value.getInfo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInfo());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0, and getAll reads any non-zero value back as true.
        _tmp = value.getWithSale() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        if (value.getReceipt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReceipt());
        }
        if (value.getPaymentOrder() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPaymentOrder());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from fine_histories";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<StorageFineHistory> fines) {
    // One transaction covers the whole list: if any row throws, endTransaction runs without
    // setTransactionSuccessful and none of the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStorageFineHistory.insert(fines);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is taken before the transaction starts and handed back in finally after
    // endTransaction, so it is returned even when the delete throws.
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
  public Single<List<StorageFineHistory>> getAll() {
    final String _sql = "SELECT * from fine_histories";
    // The query is acquired when getAll is called, not at subscription; it has no arguments, hence
    // the count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<StorageFineHistory>>() {
      @Override
      public List<StorageFineHistory> call() throws Exception {
        // fromCallable runs this body on each subscription, so every subscriber reads the table
        // afresh on the thread it is subscribed on.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once by name before the loop; a missing column makes
          // getColumnIndexOrThrow throw and the Single emits that error.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("order_id");
          final int _cursorIndexOfPayer = _cursor.getColumnIndexOrThrow("payer");
          final int _cursorIndexOfFineId = _cursor.getColumnIndexOrThrow("fine_id");
          final int _cursorIndexOfDocNumber = _cursor.getColumnIndexOrThrow("doc_number");
          final int _cursorIndexOfDocType = _cursor.getColumnIndexOrThrow("doc_type");
          final int _cursorIndexOfUin = _cursor.getColumnIndexOrThrow("uin");
          final int _cursorIndexOfOrderDate = _cursor.getColumnIndexOrThrow("order_date");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
          final int _cursorIndexOfCommission = _cursor.getColumnIndexOrThrow("commission");
          final int _cursorIndexOfFullAmount = _cursor.getColumnIndexOrThrow("full_amount");
          final int _cursorIndexOfInfo = _cursor.getColumnIndexOrThrow("info");
          final int _cursorIndexOfWithSale = _cursor.getColumnIndexOrThrow("with_sale");
          final int _cursorIndexOfReceipt = _cursor.getColumnIndexOrThrow("receipt");
          final int _cursorIndexOfPaymentOrder = _cursor.getColumnIndexOrThrow("payment_order");
          // Sized from the row count; an empty table gives an empty list, not an error.
          final List<StorageFineHistory> _result = new ArrayList<StorageFineHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StorageFineHistory _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final long _tmpOrderId;
            _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            final String _tmpPayer;
            // getString returns null for a NULL column, mirroring the null checks in bind.
            _tmpPayer = _cursor.getString(_cursorIndexOfPayer);
            final long _tmpFineId;
            _tmpFineId = _cursor.getLong(_cursorIndexOfFineId);
            final String _tmpDocNumber;
            _tmpDocNumber = _cursor.getString(_cursorIndexOfDocNumber);
            final int _tmpDocType;
            _tmpDocType = _cursor.getInt(_cursorIndexOfDocType);
            final String _tmpUin;
            _tmpUin = _cursor.getString(_cursorIndexOfUin);
            final long _tmpOrderDate;
            _tmpOrderDate = _cursor.getLong(_cursorIndexOfOrderDate);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            final double _tmpCommission;
            _tmpCommission = _cursor.getDouble(_cursorIndexOfCommission);
            final int _tmpFullAmount;
            _tmpFullAmount = _cursor.getInt(_cursorIndexOfFullAmount);
            final String _tmpInfo;
            _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            final boolean _tmpWithSale;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWithSale);
            // Example: a stored 1 becomes true and a stored 0 becomes false.
            _tmpWithSale = _tmp != 0;
            final String _tmpReceipt;
            _tmpReceipt = _cursor.getString(_cursorIndexOfReceipt);
            final String _tmpPaymentOrder;
            _tmpPaymentOrder = _cursor.getString(_cursorIndexOfPaymentOrder);
            _item = new StorageFineHistory(_tmpId,_tmpDate,_tmpOrderId,_tmpPayer,_tmpFineId,_tmpDocNumber,_tmpDocType,_tmpUin,_tmpOrderDate,_tmpDescription,_tmpAmount,_tmpCommission,_tmpFullAmount,_tmpInfo,_tmpWithSale,_tmpReceipt,_tmpPaymentOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed whether the mapping finishes or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when this callable is garbage collected, so the same
        // statement serves repeated subscriptions to one Single.
        _statement.release();
      }
    });
  }
}
