/*
 * Provides access to the cards table over the shared Room database: inserting, deleting and
 * flagging stored payment cards, and reading them back as RxJava sources. Fixed-text writes reuse
 * one shared compiled statement each, acquired before the transaction and released in finally, and
 * they run at once on the calling thread. Reads prepare their query now but run it only when the
 * returned Maybe or Single is subscribed, mapping each cursor row into a RepoCard. Making one card
 * the default takes two calls, setAsDefaultPaymentMethod then setAllAsNonDefaultExceptFor, each in
 * its own transaction.
 */
package ru.lannevel.azsgo.data.repo.payment;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.lannevel.azsgo.data.repo.payment.entities.RepoCard;

public class CardsDao_Impl implements CardsDao {
    /**
     * Owns the connection and transactions; every statement here is compiled and run through it.
     */
    private final RoomDatabase __db;

    /**
     * Compiles the insert once and binds one RepoCard per row on every insert call.
     */
    private final EntityInsertionAdapter __insertionAdapterOfRepoCard;

    /**
     * A SharedSQLiteStatement compiles its query once and reuses it, so every acquire must be
     * matched by a release.
     */
    private final SharedSQLiteStatement __preparedStmtOfRemoveCard;

    private final SharedSQLiteStatement __preparedStmtOfSetAsDefaultPaymentMethod;

    private final SharedSQLiteStatement __preparedStmtOfSetAllAsNonDefaultExceptFor;

    public CardsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRepoCard = new EntityInsertionAdapter<RepoCard>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE skips a card whose bindingId already exists, leaving the stored row
                // and its is_default flag untouched rather than updated.
                return "INSERT OR IGNORE INTO `cards`(`expiryDate`,`maskedPan`,`bindingId`,`is_default`,`issuer`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RepoCard value) {
                // A null string is bound as SQL NULL. Every cards column is NOT NULL, so under OR
                // IGNORE that row is skipped silently instead of raising an error.
                if (value.getExpiryDate() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getExpiryDate());
                }
                if (value.getNumberMasked() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNumberMasked());
                }
                if (value.getBindingId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getBindingId());
                }
                final int _tmp;
                // The boolean is stored as 1 or 0. The read methods turn any nonzero value back
                // into true.
                _tmp = value.isDefault() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                stmt.bindLong(5, value.getIssuer());
            }
        };
        this.__preparedStmtOfRemoveCard = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM cards WHERE bindingId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfSetAsDefaultPaymentMethod = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE cards SET is_default = 1 WHERE bindingId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfSetAllAsNonDefaultExceptFor = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // NOT LIKE is used here, so % and _ in the bound id act as wildcards and ASCII
                // case is ignored. For an id without them, e.g. 'abc', every row except 'abc' gets
                // is_default 0.
                final String _query = "UPDATE cards SET is_default = 0 WHERE bindingId NOT LIKE ?";
                return _query;
            }
        };
    }

    @Override
    public void insertCards(List<RepoCard> cards) {
        // The whole list is written in one transaction, so the rows land together or, if a
        // statement throws, not at all.
        __db.beginTransaction();
        try {
            __insertionAdapterOfRepoCard.insert(cards);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void removeCard(String bindingId) {
        // The statement is taken before beginTransaction and returned in finally after
        // endTransaction, so it goes back even when binding or execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCard.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // A null id binds NULL, and bindingId = NULL is never true in SQL, so nothing is
            // deleted. An id matching no row also deletes nothing without error.
            if (bindingId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, bindingId);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfRemoveCard.release(_stmt);
        }
    }

    @Override
    public void setAsDefaultPaymentMethod(String bindingId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetAsDefaultPaymentMethod.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // A null id matches no row, as in removeCard. Only the chosen card is flagged here;
            // other cards keep their flags until setAllAsNonDefaultExceptFor runs.
            if (bindingId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, bindingId);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSetAsDefaultPaymentMethod.release(_stmt);
        }
    }

    @Override
    public void setAllAsNonDefaultExceptFor(String exceptBindingId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllAsNonDefaultExceptFor.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // NOT LIKE NULL yields NULL for every row, so a null argument clears no card.
            if (exceptBindingId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, exceptBindingId);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSetAllAsNonDefaultExceptFor.release(_stmt);
        }
    }

    @Override
    public Maybe<List<RepoCard>> getBoundCards() {
        // The query is acquired now but executed only on subscription, on whichever thread
        // subscribes. It returns to Room's pool only when the callable object is finalized.
        final String _sql = "SELECT * FROM cards";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<List<RepoCard>>() {
            @Override
            public List<RepoCard> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfExpiryDate = _cursor.getColumnIndexOrThrow("expiryDate");
                    final int _cursorIndexOfNumberMasked = _cursor.getColumnIndexOrThrow("maskedPan");
                    final int _cursorIndexOfBindingId = _cursor.getColumnIndexOrThrow("bindingId");
                    final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("is_default");
                    final int _cursorIndexOfIssuer = _cursor.getColumnIndexOrThrow("issuer");
                    // Presized to the row count. An empty table yields an empty list, so the Maybe
                    // emits that list rather than completing empty.
                    final List<RepoCard> _result = new ArrayList<RepoCard>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RepoCard _item;
                        _item = new RepoCard();
                        final String _tmpExpiryDate;
                        _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
                        _item.setExpiryDate(_tmpExpiryDate);
                        final String _tmpNumberMasked;
                        _tmpNumberMasked = _cursor.getString(_cursorIndexOfNumberMasked);
                        _item.setNumberMasked(_tmpNumberMasked);
                        final String _tmpBindingId;
                        _tmpBindingId = _cursor.getString(_cursorIndexOfBindingId);
                        _item.setBindingId(_tmpBindingId);
                        final boolean _tmpIs_default;
                        final int _tmp;
                        // Any nonzero stored value maps to true.
                        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                        _tmpIs_default = _tmp != 0;
                        _item.setDefault(_tmpIs_default);
                        final int _tmpIssuer;
                        _tmpIssuer = _cursor.getInt(_cursorIndexOfIssuer);
                        _item.setIssuer(_tmpIssuer);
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
    public Single<RepoCard> getDefaultPaymentMethod() {
        // The query has no ORDER BY, so if several rows have is_default = 1, moveToFirst takes
        // whichever row SQLite returns first.
        final String _sql = "SELECT * FROM cards WHERE is_default = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<RepoCard>() {
            @Override
            public RepoCard call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfExpiryDate = _cursor.getColumnIndexOrThrow("expiryDate");
                    final int _cursorIndexOfNumberMasked = _cursor.getColumnIndexOrThrow("maskedPan");
                    final int _cursorIndexOfBindingId = _cursor.getColumnIndexOrThrow("bindingId");
                    final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("is_default");
                    final int _cursorIndexOfIssuer = _cursor.getColumnIndexOrThrow("issuer");
                    final RepoCard _result;
                    if (_cursor.moveToFirst()) {
                        _result = new RepoCard();
                        final String _tmpExpiryDate;
                        _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
                        _result.setExpiryDate(_tmpExpiryDate);
                        final String _tmpNumberMasked;
                        _tmpNumberMasked = _cursor.getString(_cursorIndexOfNumberMasked);
                        _result.setNumberMasked(_tmpNumberMasked);
                        final String _tmpBindingId;
                        _tmpBindingId = _cursor.getString(_cursorIndexOfBindingId);
                        _result.setBindingId(_tmpBindingId);
                        final boolean _tmpIs_default;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                        _tmpIs_default = _tmp != 0;
                        _result.setDefault(_tmpIs_default);
                        final int _tmpIssuer;
                        _tmpIssuer = _cursor.getInt(_cursorIndexOfIssuer);
                        _result.setIssuer(_tmpIssuer);
                    } else {
                        _result = null;
                    }
                    // With no default card the Single fails with EmptyResultSetException, because
                    // a Single cannot emit null.
                    if(_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
    public void removeOldCards(List<String> bindingIds) {
        // The SQL is rebuilt on each call because the placeholder count follows the list size. For
        // ids [a, b] it reads NOT IN(?,?). An empty list gives NOT IN(), which SQLite treats as
        // true for every row, so all cards are deleted.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM cards WHERE cards.bindingId NOT IN(");
        final int _inputSize = bindingIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled for this call only, since its text varies with the list length; it is bound
        // before the transaction begins.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : bindingIds) {
            // A null entry binds NULL, which makes NOT IN evaluate to false or NULL for every row,
            // so then no card is deleted.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // The single delete runs inside a transaction, so it commits or rolls back as a whole.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
