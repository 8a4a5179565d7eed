/*
 * Stores and reads gas-station rows in the Room table `stations`. The constructor builds one
 * insertion adapter that upserts whole batches. `availableFuels` is written and read through
 * `StationFuelTypeConverter` as a single text column. `getStations` returns a Flowable that
 * re-queries whenever Room reports the table changed, so inserts and deletes made through
 * `insertStations` and `removeOldStations` reach its subscribers. Both writes run inside their own
 * transaction.
 */
package ru.lannevel.azsgo.data.repo.transport;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.lannevel.azsgo.data.repo.transport.converters.StationFuelTypeConverter;
import ru.lannevel.azsgo.data.repo.transport.entities.RepoGasStation;

public class StationsDao_Impl implements StationsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRepoGasStation;

  public StationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind indexes 1 to 9 follow the column list in createQuery: address, id, latitude, longitude,
    // name, number, availableFuels, type, emisId. The two must change together.
    this.__insertionAdapterOfRepoGasStation = new EntityInsertionAdapter<RepoGasStation>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites an existing row that clashes on a key or unique column, so
        // re-inserting a fetched station updates it in place.
        return "INSERT OR REPLACE INTO `stations`(`address`,`id`,`latitude`,`longitude`,`name`,`number`,`availableFuels`,`type`,`emisId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RepoGasStation value) {
        // Nullable strings go through bindNull, because Android's bindString rejects null.
        if (value.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress());
        }
        stmt.bindLong(2, value.getId());
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        stmt.bindLong(6, value.getNumber());
        final String _tmp;
        // The fuel collection is stored as the converter's string form. When the converter returns
        // null, the column is written as NULL.
        _tmp = StationFuelTypeConverter.fromFuel(value.getAvailableFuels());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        stmt.bindLong(8, value.getType());
        if (value.getEmisId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmisId());
        }
      }
    };
  }

  @Override
  public void insertStations(List<RepoGasStation> stations) {
    // The whole list is inserted in one transaction. Without setTransactionSuccessful, for example
    // when an insert throws, endTransaction rolls every row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRepoGasStation.insert(stations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<RepoGasStation>> getStations() {
    final String _sql = "SELECT * FROM stations";
    // The query is parameterless, hence 0 arguments. It is acquired once here and reused each time
    // the Flowable re-runs the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createFlowable observes invalidation of the "stations" table. After every committed
    // write to it, the callable below runs again and a fresh list is emitted.
    return RxRoom.createFlowable(__db, new String[]{"stations"}, new Callable<List<RepoGasStation>>() {
      @Override
      public List<RepoGasStation> call() throws Exception {
        // The query runs on each emission, on the thread the Flowable is subscribed on.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are located by name once per query; a missing column throws before any row is
          // read.
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
          final int _cursorIndexOfAvailableFuels = _cursor.getColumnIndexOrThrow("availableFuels");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfEmisId = _cursor.getColumnIndexOrThrow("emisId");
          // An empty table emits an empty list.
          final List<RepoGasStation> _result = new ArrayList<RepoGasStation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RepoGasStation _item;
            _item = new RepoGasStation();
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final int _tmpId;
            // getInt and getDouble read NULL as 0, so absent numbers and coordinates come back as
            // zero.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            _item.setNumber(_tmpNumber);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAvailableFuels);
            // The stored text is turned back into the station's fuel collection by the same
            // converter used for writing.
            _item.setAvailableFuels(StationFuelTypeConverter.toFuel(_tmp));
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpEmisId;
            _tmpEmisId = _cursor.getString(_cursorIndexOfEmisId);
            _item.setEmisId(_tmpEmisId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if building a station throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public void removeOldStations(List<Integer> ids) {
    // One placeholder is added per id. For ids [10, 20, 30] the SQL ends "NOT IN(?,?,?)", and
    // every station except those three is deleted.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM stations WHERE stations.id NOT IN(");
    // With an empty list SQLite evaluates "NOT IN()" as true, so every station is deleted.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null element makes NOT IN yield NULL for every non-listed row, so nothing is deleted.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Running the delete in a transaction also ends up notifying the Flowable from getStations,
    // because the table is written.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
