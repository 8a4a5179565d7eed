/*
 * Implements ActionSlidesDao on Room for the action_slides table: a bulk insert that replaces
 * conflicting rows, a full delete, and a read of all rows sorted by sort in descending order. The
 * constructor prepares an insertion adapter, which maps each StorageActionSlide to eight
 * positional parameters, and a shared DELETE statement. Both are tied to the same RoomDatabase
 * that every method uses. Writes run synchronously inside a transaction, while getAll returns an
 * RxJava Single that runs the query only on subscription and maps each cursor row back to a
 * StorageActionSlide.
 */
package com.cyravia.azs.storage.app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyravia.azs.storage.app.entities.StorageActionSlide;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActionSlidesDao_Impl implements ActionSlidesDao {
    // Database against which every statement, transaction and query in this class runs.
    private final RoomDatabase __db;

    // Builds and binds the INSERT OR REPLACE statement; it is created once and reused for every
    // insert call.
    private final EntityInsertionAdapter<StorageActionSlide> __insertionAdapterOfStorageActionSlide;

    // Reusable DELETE statement. acquire and release must be paired so the compiled statement can
    // be handed out again.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ActionSlidesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStorageActionSlide = new EntityInsertionAdapter<StorageActionSlide>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a slide that conflicts on a key or unique constraint overwrite
                // the existing row instead of failing. The column order here fixes bind indices 1
                // to 8 used in bind, so a change in either place must be mirrored in the other.
                return "INSERT OR REPLACE INTO `action_slides`(`id`,`name`,`sort`,`detail_page_url`,`preview_picture`,`need_hash`,`need_card`,`partner_id`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StorageActionSlide value) {
                stmt.bindLong(1, value.getId());
                // Nullable text columns go through bindNull, so bindString is never handed a null.
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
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
                // Booleans are stored as 1 or 0 because SQLite has no boolean type; getAll reads
                // any non-zero value back as true.
                final int _tmp;
                _tmp = value.getNeedHash() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                final int _tmp_1;
                _tmp_1 = value.getNeedCard() ? 1 : 0;
                stmt.bindLong(7, _tmp_1);
                stmt.bindLong(8, value.getPartnerId());
            }
        };
        // The query text is fixed, so one compiled statement can be shared across deleteAll calls.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from action_slides";
                return _query;
            }
        };
    }

    @Override
    public void insert(final List<StorageActionSlide> slides) {
        // One transaction around the whole list means every slide is written, or none is if an
        // insert throws, and the batch commits once instead of once per row. An empty list commits
        // with no changes.
        __db.beginTransaction();
        try {
            __insertionAdapterOfStorageActionSlide.insert(slides);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it is handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The affected-row count is discarded; deleting from an empty table is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public Single<List<StorageActionSlide>> getAll() {
        // The highest sort value comes first; rows with equal sort values have no defined order
        // among themselves.
        final String _sql = "SELECT * from action_slides ORDER BY sort DESC";
        // The query has zero bind arguments. The statement is acquired now, but it runs only when
        // the Single is subscribed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // fromCallable defers the query until subscription and runs it on whatever thread or
        // scheduler the caller subscribes on. Any exception reaches the subscriber as onError, and
        // each new subscription runs the query again.
        return Single.fromCallable(new Callable<List<StorageActionSlide>>() {
            @Override
            public List<StorageActionSlide> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column indexes are looked up by name once per query, so SELECT * maps
                    // correctly whatever the physical column order. A missing column makes
                    // getColumnIndexOrThrow throw.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
                    final int _cursorIndexOfDetailPageUrl = _cursor.getColumnIndexOrThrow("detail_page_url");
                    final int _cursorIndexOfPreviewPicture = _cursor.getColumnIndexOrThrow("preview_picture");
                    final int _cursorIndexOfNeedHash = _cursor.getColumnIndexOrThrow("need_hash");
                    final int _cursorIndexOfNeedCard = _cursor.getColumnIndexOrThrow("need_card");
                    final int _cursorIndexOfPartnerId = _cursor.getColumnIndexOrThrow("partner_id");
                    // The row count presizes the list; an empty table yields an empty list, not an
                    // error.
                    final List<StorageActionSlide> _result = new ArrayList<StorageActionSlide>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final StorageActionSlide _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        // A NULL name column comes back as null, matching the bindNull branch in
                        // insert.
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final int _tmpSort;
                        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                        final String _tmpDetailPageUrl;
                        _tmpDetailPageUrl = _cursor.getString(_cursorIndexOfDetailPageUrl);
                        final String _tmpPreviewPicture;
                        _tmpPreviewPicture = _cursor.getString(_cursorIndexOfPreviewPicture);
                        final boolean _tmpNeedHash;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfNeedHash);
                        // Non-zero means true, so the 1 written by insert for a true flag reads
                        // back as true and 0 as false.
                        _tmpNeedHash = _tmp != 0;
                        final boolean _tmpNeedCard;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfNeedCard);
                        _tmpNeedCard = _tmp_1 != 0;
                        final int _tmpPartnerId;
                        _tmpPartnerId = _cursor.getInt(_cursorIndexOfPartnerId);
                        // Each row becomes a new entity, with arguments in the constructor order
                        // id, name, sort, detail page URL, preview picture, need-hash flag,
                        // need-card flag, partner id.
                        _item = new StorageActionSlide(_tmpId,_tmpName,_tmpSort,_tmpDetailPageUrl,_tmpPreviewPicture,_tmpNeedHash,_tmpNeedCard,_tmpPartnerId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even when reading a row throws
                    // partway through the loop.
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
