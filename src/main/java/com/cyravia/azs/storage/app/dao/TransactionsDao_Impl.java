/*
 * Stores and reads StorageTransaction rows in the SQLite `transactions` table through Room. A list
 * of rows is written in one database transaction with insert-or-replace semantics. The whole table
 * can be cleared. Two queries fetch rows for a card number, newest first: getByCard returns all of
 * them as a Single list, and getLastOrder returns only the newest as a Maybe. Insert and delete
 * run synchronously on the caller's thread, while each query is bound at call time but only
 * executed when the returned Rx source is subscribed; both readers map cursor rows to
 * StorageTransaction using the same twenty-two columns the insert adapter binds.
 */
package com.cyravia.azs.storage.app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyravia.azs.storage.app.entities.StorageTransaction;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements TransactionsDao over a single RoomDatabase; its three fields are set once in the
 * constructor and shared by every call.
 */
@SuppressWarnings("unchecked")
public final class TransactionsDao_Impl implements TransactionsDao {
  /**
   * Database that every statement and query runs against; it also owns the transactions opened by
   * insert and deleteAll.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the insert SQL once and binds each StorageTransaction into it; it is declared as a
   * raw type, so calls through it rely on the unchecked-warning suppression on the class.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStorageTransaction;

  /**
   * Holds the DELETE statement so repeated deleteAll calls can reuse one compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TransactionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStorageTransaction = new EntityInsertionAdapter<StorageTransaction>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 22 placeholders must stay in the same order as the bind calls
        // below. OR REPLACE means a row that conflicts on a key or unique constraint is removed
        // and this one stored in its place, so reinserting an existing transaction overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `transactions`(`id`,`good_name`,`card_number`,`count`,`price`,`sum`,`bonus`,`date`,`azs_name`,`type`,`evaluate`,`transaction`,`gasstation_id`,`time`,`date_string`,`transaction_type`,`azs_address`,`azs_number`,`longitude`,`latitude`,`monthly_sum`,`monthly_bonus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StorageTransaction value) {
        // Placeholder indexes are 1-based. Each nullable String column is bound as SQL NULL when
        // its getter returns null, so bindString is only ever given a real string.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getGoodName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGoodName());
        }
        if (value.getCardNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCardNumber());
        }
        // Numeric getters are bound directly with no null branch, so count, price, sum and bonus
        // are stored as REAL values exactly as returned.
        stmt.bindDouble(4, value.getCount());
        stmt.bindDouble(5, value.getPrice());
        stmt.bindDouble(6, value.getSum());
        stmt.bindDouble(7, value.getBonus());
        // date is stored as an integer, and both queries sort on this column, so larger values are
        // read back first.
        stmt.bindLong(8, value.getDate());
        if (value.getAzsName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAzsName());
        }
        // type, evaluate and, further down, transaction_type are int values widened to long for
        // binding.
        stmt.bindLong(10, value.getType());
        stmt.bindLong(11, value.getEvaluate());
        if (value.getTransaction() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTransaction());
        }
        if (value.getGasstationId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGasstationId());
        }
        if (value.getTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTime());
        }
        if (value.getDateString() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDateString());
        }
        stmt.bindLong(16, value.getTransactionType());
        if (value.getAzsAddress() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAzsAddress());
        }
        if (value.getAzsNumber() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAzsNumber());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLatitude());
        }
        // Placeholders 21 and 22 take the monthly totals. Adding a column means extending the SQL,
        // this bind sequence and both cursor mappings together.
        stmt.bindDouble(21, value.getMonthlySum());
        stmt.bindDouble(22, value.getMonthlyBonus());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed regardless of card
        // number.
        final String _query = "DELETE from transactions";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<StorageTransaction> transactions) {
    // Wrapping the batch in one transaction makes the list all-or-nothing: if any row throws
    // during bind or insert, setTransactionSuccessful is skipped and endTransaction rolls back
    // every row written so far. An empty list just opens and commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStorageTransaction.insert(transactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction opens. The release in the finally block
    // runs after endTransaction, even when the delete throws, so later calls can reuse the
    // compiled statement.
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
  public Single<List<StorageTransaction>> getByCard(String cardNumber) {
    // Rows come back newest first: for dates 100, 300 and 200 the list is ordered 300, 200, 100.
    // Rows with equal dates have no guaranteed relative order.
    final String _sql = "SELECT * from transactions WHERE card_number = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null card number is bound as NULL. Because card_number = NULL is never true in SQL, the
    // query then yields an empty list.
    if (cardNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardNumber);
    }
    // The argument is bound now, but the SELECT only runs when the Single is subscribed, on
    // whatever thread subscribes. Each subscription re-runs the query with the same bound
    // argument.
    return Single.fromCallable(new Callable<List<StorageTransaction>>() {
      @Override
      public List<StorageTransaction> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once per query rather than once per row.
          // getColumnIndexOrThrow throws if any listed column is absent, and that exception fails
          // the Single.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfGoodName = _cursor.getColumnIndexOrThrow("good_name");
          final int _cursorIndexOfCardNumber = _cursor.getColumnIndexOrThrow("card_number");
          final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
          final int _cursorIndexOfSum = _cursor.getColumnIndexOrThrow("sum");
          final int _cursorIndexOfBonus = _cursor.getColumnIndexOrThrow("bonus");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfAzsName = _cursor.getColumnIndexOrThrow("azs_name");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfEvaluate = _cursor.getColumnIndexOrThrow("evaluate");
          final int _cursorIndexOfTransaction = _cursor.getColumnIndexOrThrow("transaction");
          final int _cursorIndexOfGasstationId = _cursor.getColumnIndexOrThrow("gasstation_id");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfDateString = _cursor.getColumnIndexOrThrow("date_string");
          final int _cursorIndexOfTransactionType = _cursor.getColumnIndexOrThrow("transaction_type");
          final int _cursorIndexOfAzsAddress = _cursor.getColumnIndexOrThrow("azs_address");
          final int _cursorIndexOfAzsNumber = _cursor.getColumnIndexOrThrow("azs_number");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfMonthlySum = _cursor.getColumnIndexOrThrow("monthly_sum");
          final int _cursorIndexOfMonthlyBonus = _cursor.getColumnIndexOrThrow("monthly_bonus");
          // The list is presized to the row count so it does not grow while being filled.
          final List<StorageTransaction> _result = new ArrayList<StorageTransaction>(_cursor.getCount());
          // The loop stops after the last row, so a query that matches nothing returns an empty
          // list rather than an error.
          while(_cursor.moveToNext()) {
            final StorageTransaction _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpGoodName;
            _tmpGoodName = _cursor.getString(_cursorIndexOfGoodName);
            final String _tmpCardNumber;
            _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            final double _tmpCount;
            _tmpCount = _cursor.getDouble(_cursorIndexOfCount);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final double _tmpSum;
            _tmpSum = _cursor.getDouble(_cursorIndexOfSum);
            final double _tmpBonus;
            _tmpBonus = _cursor.getDouble(_cursorIndexOfBonus);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final String _tmpAzsName;
            _tmpAzsName = _cursor.getString(_cursorIndexOfAzsName);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpEvaluate;
            _tmpEvaluate = _cursor.getInt(_cursorIndexOfEvaluate);
            final String _tmpTransaction;
            _tmpTransaction = _cursor.getString(_cursorIndexOfTransaction);
            final String _tmpGasstationId;
            _tmpGasstationId = _cursor.getString(_cursorIndexOfGasstationId);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            final String _tmpDateString;
            _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
            final int _tmpTransactionType;
            _tmpTransactionType = _cursor.getInt(_cursorIndexOfTransactionType);
            final String _tmpAzsAddress;
            _tmpAzsAddress = _cursor.getString(_cursorIndexOfAzsAddress);
            final String _tmpAzsNumber;
            _tmpAzsNumber = _cursor.getString(_cursorIndexOfAzsNumber);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final double _tmpMonthlySum;
            _tmpMonthlySum = _cursor.getDouble(_cursorIndexOfMonthlySum);
            final double _tmpMonthlyBonus;
            _tmpMonthlyBonus = _cursor.getDouble(_cursorIndexOfMonthlyBonus);
            // Argument order must match StorageTransaction's constructor parameters. Values are
            // read by column name, so the physical column order of the table does not matter here.
            _item = new StorageTransaction(_tmpId,_tmpGoodName,_tmpCardNumber,_tmpCount,_tmpPrice,_tmpSum,_tmpBonus,_tmpDate,_tmpAzsName,_tmpType,_tmpEvaluate,_tmpTransaction,_tmpGasstationId,_tmpTime,_tmpDateString,_tmpTransactionType,_tmpAzsAddress,_tmpAzsNumber,_tmpLongitude,_tmpLatitude,_tmpMonthlySum,_tmpMonthlyBonus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even when a column lookup or the constructor
          // throws.
          _cursor.close();
        }
      }

      // Hands the query back to Room's pool once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<StorageTransaction> getLastOrder(String cardNumber) {
    // Uses the same filter and ordering as getByCard but with LIMIT 1, so only the row with the
    // largest date is returned; for dates 100, 300 and 200 that is the 300 row.
    final String _sql = "SELECT * from transactions WHERE card_number = ? ORDER BY date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null card number never matches any row, so the Maybe completes empty.
    if (cardNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardNumber);
    }
    // Maybe.fromCallable treats a null result as empty: no matching row gives onComplete without a
    // value, while a found row gives onSuccess.
    return Maybe.fromCallable(new Callable<StorageTransaction>() {
      @Override
      public StorageTransaction call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfGoodName = _cursor.getColumnIndexOrThrow("good_name");
          final int _cursorIndexOfCardNumber = _cursor.getColumnIndexOrThrow("card_number");
          final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
          final int _cursorIndexOfSum = _cursor.getColumnIndexOrThrow("sum");
          final int _cursorIndexOfBonus = _cursor.getColumnIndexOrThrow("bonus");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfAzsName = _cursor.getColumnIndexOrThrow("azs_name");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfEvaluate = _cursor.getColumnIndexOrThrow("evaluate");
          final int _cursorIndexOfTransaction = _cursor.getColumnIndexOrThrow("transaction");
          final int _cursorIndexOfGasstationId = _cursor.getColumnIndexOrThrow("gasstation_id");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfDateString = _cursor.getColumnIndexOrThrow("date_string");
          final int _cursorIndexOfTransactionType = _cursor.getColumnIndexOrThrow("transaction_type");
          final int _cursorIndexOfAzsAddress = _cursor.getColumnIndexOrThrow("azs_address");
          final int _cursorIndexOfAzsNumber = _cursor.getColumnIndexOrThrow("azs_number");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfMonthlySum = _cursor.getColumnIndexOrThrow("monthly_sum");
          final int _cursorIndexOfMonthlyBonus = _cursor.getColumnIndexOrThrow("monthly_bonus");
          final StorageTransaction _result;
          // moveToFirst returns false when the query found nothing, which leads to the null result
          // below.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpGoodName;
            _tmpGoodName = _cursor.getString(_cursorIndexOfGoodName);
            final String _tmpCardNumber;
            _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            final double _tmpCount;
            _tmpCount = _cursor.getDouble(_cursorIndexOfCount);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final double _tmpSum;
            _tmpSum = _cursor.getDouble(_cursorIndexOfSum);
            final double _tmpBonus;
            _tmpBonus = _cursor.getDouble(_cursorIndexOfBonus);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final String _tmpAzsName;
            _tmpAzsName = _cursor.getString(_cursorIndexOfAzsName);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpEvaluate;
            _tmpEvaluate = _cursor.getInt(_cursorIndexOfEvaluate);
            final String _tmpTransaction;
            _tmpTransaction = _cursor.getString(_cursorIndexOfTransaction);
            final String _tmpGasstationId;
            _tmpGasstationId = _cursor.getString(_cursorIndexOfGasstationId);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            final String _tmpDateString;
            _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
            final int _tmpTransactionType;
            _tmpTransactionType = _cursor.getInt(_cursorIndexOfTransactionType);
            final String _tmpAzsAddress;
            _tmpAzsAddress = _cursor.getString(_cursorIndexOfAzsAddress);
            final String _tmpAzsNumber;
            _tmpAzsNumber = _cursor.getString(_cursorIndexOfAzsNumber);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final double _tmpMonthlySum;
            _tmpMonthlySum = _cursor.getDouble(_cursorIndexOfMonthlySum);
            final double _tmpMonthlyBonus;
            _tmpMonthlyBonus = _cursor.getDouble(_cursorIndexOfMonthlyBonus);
            _result = new StorageTransaction(_tmpId,_tmpGoodName,_tmpCardNumber,_tmpCount,_tmpPrice,_tmpSum,_tmpBonus,_tmpDate,_tmpAzsName,_tmpType,_tmpEvaluate,_tmpTransaction,_tmpGasstationId,_tmpTime,_tmpDateString,_tmpTransactionType,_tmpAzsAddress,_tmpAzsNumber,_tmpLongitude,_tmpLatitude,_tmpMonthlySum,_tmpMonthlyBonus);
          } else {
            // This null is what becomes an empty Maybe instead of an error.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when mapping the row throws.
          _cursor.close();
        }
      }

      // Hands the query back to Room's pool once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
