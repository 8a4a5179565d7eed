/*
 * Keeps the partnerServices table in Room. A replacing insert is bound from ten fields of
 * StoragePartnerService, and a statement deletes every row; both are built in the constructor.
 * insert and deleteAll each run synchronously inside a transaction on the caller's thread. getAll
 * returns a Single whose query runs on each subscription and yields services with the highest sort
 * value first.
 */
package com.cyravia.azs.storage.app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyravia.azs.storage.app.entities.StoragePartnerService;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PartnerServicesDao_Impl implements PartnerServicesDao {
  private final RoomDatabase __db;

  /**
   * One adapter binds and runs the insert for each item of a list, reusing a single compiled
   * statement.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStoragePartnerService;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PartnerServicesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoragePartnerService = new EntityInsertionAdapter<StoragePartnerService>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a bound id of 0 as NULL and leaves any other id as it is: id 0 gives
        // NULL, id 12 gives 12. With OR REPLACE, a row whose key matches an existing row replaces
        // that row.
        return "INSERT OR REPLACE INTO `partnerServices`(`id`,`name`,`description`,`sort`,`icon`,`url`,`analytics`,`badge`,`badge_color`,`partner_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoragePartnerService value) {
        // The id is always bound as a long, and nullif in the query does the 0-to-NULL step. Each
        // nullable string field goes to bindNull when null, because bindString does not take null.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // sort and partner_id are primitive values, so they are bound directly with no null check.
        stmt.bindLong(4, value.getSort());
        if (value.getIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIcon());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getAnalytics() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAnalytics());
        }
        if (value.getBadge() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBadge());
        }
        if (value.getBadgeColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBadgeColor());
        }
        // partner_id comes last, at index 10, matching the column order in the query.
        stmt.bindLong(10, value.getPartnerId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from partnerServices";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<StoragePartnerService> partnerServices) {
    // One transaction covers the list. A failure on any row skips setTransactionSuccessful, and
    // endTransaction rolls back the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoragePartnerService.insert(partnerServices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<StoragePartnerService>> getAll() {
    // ORDER BY sort DESC puts the largest sort first: rows with sort 3, 10 and 5 come back as 10,
    // 5, 3. Rows with equal sort have no set order.
    final String _sql = "SELECT * from partnerServices ORDER BY sort DESC";
    // No parameters, so the query takes 0 bind slots. It runs again on every subscription of the
    // returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<StoragePartnerService>>() {
      @Override
      public List<StoragePartnerService> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name once before the loop, so the order of columns in the
          // table does not matter. A missing column throws here.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
          final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
          final int _cursorIndexOfAnalytics = _cursor.getColumnIndexOrThrow("analytics");
          final int _cursorIndexOfBadge = _cursor.getColumnIndexOrThrow("badge");
          final int _cursorIndexOfBadgeColor = _cursor.getColumnIndexOrThrow("badge_color");
          final int _cursorIndexOfPartnerId = _cursor.getColumnIndexOrThrow("partner_id");
          // The initial capacity is the cursor's row count, so an empty table gives an empty list,
          // not null.
          final List<StoragePartnerService> _result = new ArrayList<StoragePartnerService>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StoragePartnerService _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpAnalytics;
            _tmpAnalytics = _cursor.getString(_cursorIndexOfAnalytics);
            final String _tmpBadge;
            _tmpBadge = _cursor.getString(_cursorIndexOfBadge);
            final String _tmpBadgeColor;
            _tmpBadgeColor = _cursor.getString(_cursorIndexOfBadgeColor);
            final int _tmpPartnerId;
            _tmpPartnerId = _cursor.getInt(_cursorIndexOfPartnerId);
            // Values are passed to the constructor in the same order as the insert's columns, with
            // id first and partnerId last.
            _item = new StoragePartnerService(_tmpId,_tmpName,_tmpDescription,_tmpSort,_tmpIcon,_tmpUrl,_tmpAnalytics,_tmpBadge,_tmpBadgeColor,_tmpPartnerId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a read or the constructor throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query goes back to Room's pool only when this callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    // The shared DELETE statement is acquired before the transaction begins. It is released in
    // finally after endTransaction, even if executeUpdateDelete throws, which rolls the
    // transaction back.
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
