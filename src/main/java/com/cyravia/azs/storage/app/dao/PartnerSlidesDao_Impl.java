/*
 * Keeps the partnerSlides table in Room. The constructor builds a replacing insert for
 * StoragePartnerSlide and a delete of every row. insert and deleteAll run synchronously in their
 * own transaction. getAll hands back a Single that reads every slide on subscription, with the
 * highest sort first. Slides are stored and returned in full, with no filtering by platform or any
 * other field.
 */
package com.cyravia.azs.storage.app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyravia.azs.storage.app.entities.StoragePartnerSlide;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PartnerSlidesDao_Impl implements PartnerSlidesDao {
  private final RoomDatabase __db;

  /**
   * Binds each StoragePartnerSlide of a list into one compiled statement that the whole list
   * reuses.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStoragePartnerSlide;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PartnerSlidesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoragePartnerSlide = new EntityInsertionAdapter<StoragePartnerSlide>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a slide built with id 0 is inserted without
        // an id value, while id 4 stays 4. OR REPLACE lets a row whose key matches an existing one
        // overwrite it.
        return "INSERT OR REPLACE INTO `partnerSlides`(`id`,`name`,`sort`,`image`,`url`,`platform`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoragePartnerSlide value) {
        // Indexes start at 1 and follow the column list above. The four nullable strings go to
        // bindNull when null, since bindString rejects null.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // sort is primitive, so it is bound as a long with no null check.
        stmt.bindLong(3, value.getSort());
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getPlatform() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPlatform());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from partnerSlides";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<StoragePartnerSlide> partnerServices) {
    // The list is written in one transaction: an exception part way through rolls back the slides
    // already inserted, and an empty list commits no rows.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoragePartnerSlide.insert(partnerServices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<StoragePartnerSlide>> getAll() {
    // Highest sort first: sorts 1, 7 and 3 come back as 7, 3, 1. Ties come back in no fixed order.
    final String _sql = "SELECT * from partnerSlides ORDER BY sort DESC";
    // The query has no parameters and is run again for each subscriber.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<StoragePartnerSlide>>() {
      @Override
      public List<StoragePartnerSlide> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Each column index is looked up by name once, and a missing column throws before any
          // row is read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
          final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
          final int _cursorIndexOfPlatform = _cursor.getColumnIndexOrThrow("platform");
          // Sized from the row count; an empty table yields an empty list.
          final List<StoragePartnerSlide> _result = new ArrayList<StoragePartnerSlide>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StoragePartnerSlide _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpPlatform;
            _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            // Fields are passed in the order id, name, sort, image, url, platform, which is also
            // the column order of the insert.
            _item = new StoragePartnerSlide(_tmpId,_tmpName,_tmpSort,_tmpImage,_tmpUrl,_tmpPlatform);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so that an exception in the loop still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    // The shared DELETE is acquired, run in a transaction, and released in finally after
    // endTransaction. A failed delete rolls back and still frees the statement.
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
