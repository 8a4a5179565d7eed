/*
 * Maps StorageAzs objects to and from rows of the azses table through Room. A single insertion
 * adapter writes each list inside one transaction. Three read methods build RxJava sources that
 * run their SELECT only when subscribed, and a shared DELETE statement clears the table. Writes
 * and reads use the same sixteen columns, so the adapter's bind indexes, the column names each
 * reader looks up and the StorageAzs constructor argument order must all change together. Set and
 * price fields are turned into strings by Converters on the way in and parsed back on the way out,
 * and the two boolean fields are stored as 1 or 0.
 */
package com.cyravia.azs.storage.app.dao;

import android.database.Cursor;
import android.util.SparseArray;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyravia.azs.storage.Converters;
import com.cyravia.azs.storage.app.entities.StorageAzs;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Holds one database handle, one reusable insert adapter and one reusable delete statement, all
 * created in the constructor and kept for the life of the instance; every read method builds a
 * fresh query on each call instead.
 */
@SuppressWarnings("unchecked")
public final class AzsesDao_Impl implements AzsesDao {
  private final RoomDatabase __db;

  /**
   * Created once and reused by every insert call; its query text and its bind method together
   * define how one StorageAzs becomes one row, so both must change together.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStorageAzs;

  /**
   * A DELETE statement shared across deleteAll calls; each use must pair acquire with release so
   * the statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AzsesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStorageAzs = new EntityInsertionAdapter<StorageAzs>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with an existing key or unique value replaces
        // that row instead of failing the batch. Unlike the cards and feedback_answers inserts, id
        // is bound as is, so an id of 0 is written as the key 0. The sixteen placeholders match
        // the column list by position, and bind fills them as indexes 1 to 16.
        return "INSERT OR REPLACE INTO `azses`(`id`,`name`,`latitude`,`longitude`,`fuels_ids`,`services_ids`,`identifier`,`region`,`address`,`rate`,`prices`,`pricetime`,`auto`,`currency`,`opti`,`azs_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StorageAzs value) {
        // Primitive fields are bound directly; each nullable reference field below is checked
        // first and written as SQL NULL when absent, rather than being passed to bindString.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        final String _tmp;
        // The fuel id set is flattened to one string by Converters; if the converter returns null
        // the column gets NULL, and the readers pass the stored value back through
        // Converters.toSet.
        _tmp = Converters.fromSet(value.getFuelsIds());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = Converters.fromSet(value.getServicesIds());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdentifier());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRegion());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddress());
        }
        stmt.bindDouble(10, value.getRate());
        final String _tmp_2;
        // Prices have their own converter, and the readers reverse it with Converters.toPrices.
        _tmp_2 = Converters.fromPrices(value.getPrices());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        stmt.bindLong(12, value.getPricetime());
        final int _tmp_3;
        // Booleans are stored as integers, true as 1 and false as 0; the readers treat any
        // non-zero value as true.
        _tmp_3 = value.getAuto() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        if (value.getCurrency() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCurrency());
        }
        final int _tmp_4;
        _tmp_4 = value.getOpti() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        // azs_id is the column that getByGasstation filters on.
        if (value.getAzsId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAzsId());
        }
      }
    };
    // Created once and reused by every deleteAll call through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from azses";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<StorageAzs> azses) {
    // All rows go in under one transaction. If any row throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back the whole list, so no row from that call is kept. An empty
    // list opens and commits a transaction that changes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStorageAzs.insert(azses);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on both success and failure, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<StorageAzs>> getAll() {
    // The statement is acquired when getAll is called, but the database is not touched until the
    // returned Single is subscribed; each subscription runs the query again against the table as
    // it is then.
    final String _sql = "SELECT * from azses";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<StorageAzs>>() {
      @Override
      public List<StorageAzs> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are found by name once per query; getColumnIndexOrThrow throws when a
          // column is missing, which fails the Single instead of reading from the wrong column.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfFuelsIds = _cursor.getColumnIndexOrThrow("fuels_ids");
          final int _cursorIndexOfServicesIds = _cursor.getColumnIndexOrThrow("services_ids");
          final int _cursorIndexOfIdentifier = _cursor.getColumnIndexOrThrow("identifier");
          final int _cursorIndexOfRegion = _cursor.getColumnIndexOrThrow("region");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
          final int _cursorIndexOfPrices = _cursor.getColumnIndexOrThrow("prices");
          final int _cursorIndexOfPricetime = _cursor.getColumnIndexOrThrow("pricetime");
          final int _cursorIndexOfAuto = _cursor.getColumnIndexOrThrow("auto");
          final int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
          final int _cursorIndexOfOpti = _cursor.getColumnIndexOrThrow("opti");
          final int _cursorIndexOfAzsId = _cursor.getColumnIndexOrThrow("azs_id");
          // Sizing the list to the row count avoids regrowth; an empty table gives an empty list,
          // not an error.
          final List<StorageAzs> _result = new ArrayList<StorageAzs>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StorageAzs _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final Set<String> _tmpFuelsIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFuelsIds);
            // Stored strings are turned back into collections by the same Converters class that
            // wrote them.
            _tmpFuelsIds = Converters.toSet(_tmp);
            final Set<String> _tmpServicesIds;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfServicesIds);
            _tmpServicesIds = Converters.toSet(_tmp_1);
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            final String _tmpRegion;
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final SparseArray<String> _tmpPrices;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPrices);
            _tmpPrices = Converters.toPrices(_tmp_2);
            final long _tmpPricetime;
            _tmpPricetime = _cursor.getLong(_cursorIndexOfPricetime);
            final boolean _tmpAuto;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAuto);
            // Any non-zero integer reads as true, so a stored 1 or 2 gives true and only 0 gives
            // false.
            _tmpAuto = _tmp_3 != 0;
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            final boolean _tmpOpti;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfOpti);
            _tmpOpti = _tmp_4 != 0;
            final String _tmpAzsId;
            _tmpAzsId = _cursor.getString(_cursorIndexOfAzsId);
            // The constructor takes its arguments in the same order as the insert column list.
            _item = new StorageAzs(_tmpId,_tmpName,_tmpLatitude,_tmpLongitude,_tmpFuelsIds,_tmpServicesIds,_tmpIdentifier,_tmpRegion,_tmpAddress,_tmpRate,_tmpPrices,_tmpPricetime,_tmpAuto,_tmpCurrency,_tmpOpti,_tmpAzsId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column read or a conversion throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is handed back to RoomSQLiteQuery only when this callable is finalized,
        // so it stays bound for as many subscriptions as the Single receives.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<StorageAzs> getByGasstation(String azsId) {
    // If azsId is null the placeholder is bound to NULL. Because azs_id = NULL is never true in
    // SQL, no row matches and the Maybe completes empty.
    final String _sql = "SELECT * from azses WHERE azs_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (azsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, azsId);
    }
    // Maybe.fromCallable completes without a value when the callable returns null, so an unmatched
    // azs_id gives an empty Maybe rather than an error.
    return Maybe.fromCallable(new Callable<StorageAzs>() {
      @Override
      public StorageAzs call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfFuelsIds = _cursor.getColumnIndexOrThrow("fuels_ids");
          final int _cursorIndexOfServicesIds = _cursor.getColumnIndexOrThrow("services_ids");
          final int _cursorIndexOfIdentifier = _cursor.getColumnIndexOrThrow("identifier");
          final int _cursorIndexOfRegion = _cursor.getColumnIndexOrThrow("region");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
          final int _cursorIndexOfPrices = _cursor.getColumnIndexOrThrow("prices");
          final int _cursorIndexOfPricetime = _cursor.getColumnIndexOrThrow("pricetime");
          final int _cursorIndexOfAuto = _cursor.getColumnIndexOrThrow("auto");
          final int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
          final int _cursorIndexOfOpti = _cursor.getColumnIndexOrThrow("opti");
          final int _cursorIndexOfAzsId = _cursor.getColumnIndexOrThrow("azs_id");
          final StorageAzs _result;
          // Only the first row is read. If several rows share this azs_id the rest are ignored,
          // and the query has no ORDER BY to decide which row comes first.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final Set<String> _tmpFuelsIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFuelsIds);
            _tmpFuelsIds = Converters.toSet(_tmp);
            final Set<String> _tmpServicesIds;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfServicesIds);
            _tmpServicesIds = Converters.toSet(_tmp_1);
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            final String _tmpRegion;
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final SparseArray<String> _tmpPrices;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPrices);
            _tmpPrices = Converters.toPrices(_tmp_2);
            final long _tmpPricetime;
            _tmpPricetime = _cursor.getLong(_cursorIndexOfPricetime);
            final boolean _tmpAuto;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAuto);
            _tmpAuto = _tmp_3 != 0;
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            final boolean _tmpOpti;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfOpti);
            _tmpOpti = _tmp_4 != 0;
            final String _tmpAzsId;
            _tmpAzsId = _cursor.getString(_cursorIndexOfAzsId);
            _result = new StorageAzs(_tmpId,_tmpName,_tmpLatitude,_tmpLongitude,_tmpFuelsIds,_tmpServicesIds,_tmpIdentifier,_tmpRegion,_tmpAddress,_tmpRate,_tmpPrices,_tmpPricetime,_tmpAuto,_tmpCurrency,_tmpOpti,_tmpAzsId);
          } else {
            // This null is what makes the Maybe complete empty.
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
    // The shared statement is taken before the transaction and handed back in finally after the
    // transaction ends. It is released whether the delete succeeds or throws, so the next caller
    // can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement; on an empty table it affects zero rows and still
      // commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Maybe<StorageAzs> getById(long id) {
    // The id is a primitive and is always bound as a number, so unlike getByGasstation there is no
    // NULL case; an id with no row gives an empty Maybe.
    final String _sql = "SELECT * from azses WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<StorageAzs>() {
      @Override
      public StorageAzs call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfFuelsIds = _cursor.getColumnIndexOrThrow("fuels_ids");
          final int _cursorIndexOfServicesIds = _cursor.getColumnIndexOrThrow("services_ids");
          final int _cursorIndexOfIdentifier = _cursor.getColumnIndexOrThrow("identifier");
          final int _cursorIndexOfRegion = _cursor.getColumnIndexOrThrow("region");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
          final int _cursorIndexOfPrices = _cursor.getColumnIndexOrThrow("prices");
          final int _cursorIndexOfPricetime = _cursor.getColumnIndexOrThrow("pricetime");
          final int _cursorIndexOfAuto = _cursor.getColumnIndexOrThrow("auto");
          final int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
          final int _cursorIndexOfOpti = _cursor.getColumnIndexOrThrow("opti");
          final int _cursorIndexOfAzsId = _cursor.getColumnIndexOrThrow("azs_id");
          final StorageAzs _result;
          // Only the first matching row is used; when no row matches, the result is null and the
          // Maybe completes empty.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final Set<String> _tmpFuelsIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFuelsIds);
            _tmpFuelsIds = Converters.toSet(_tmp);
            final Set<String> _tmpServicesIds;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfServicesIds);
            _tmpServicesIds = Converters.toSet(_tmp_1);
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            final String _tmpRegion;
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final SparseArray<String> _tmpPrices;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPrices);
            _tmpPrices = Converters.toPrices(_tmp_2);
            final long _tmpPricetime;
            _tmpPricetime = _cursor.getLong(_cursorIndexOfPricetime);
            final boolean _tmpAuto;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAuto);
            _tmpAuto = _tmp_3 != 0;
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            final boolean _tmpOpti;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfOpti);
            _tmpOpti = _tmp_4 != 0;
            final String _tmpAzsId;
            _tmpAzsId = _cursor.getString(_cursorIndexOfAzsId);
            _result = new StorageAzs(_tmpId,_tmpName,_tmpLatitude,_tmpLongitude,_tmpFuelsIds,_tmpServicesIds,_tmpIdentifier,_tmpRegion,_tmpAddress,_tmpRate,_tmpPrices,_tmpPricetime,_tmpAuto,_tmpCurrency,_tmpOpti,_tmpAzsId);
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
}
