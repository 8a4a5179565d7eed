/*
 * Defines the SQLite schema behind the app's Room database, with three tables (stations, fuels,
 * cards), and hands out one DAO per table. createOpenHelper wraps a RoomOpenHelper delegate in a
 * helper built by the configured factory. The delegate creates, drops and validates the tables,
 * and forwards create and open events to registered callbacks. Each DAO accessor creates its
 * implementation on first call and caches it in a volatile field, so all callers share one
 * instance per database. clearAllTables empties the three tables in one transaction, then
 * checkpoints and vacuums the file.
 */
package ru.lannevel.azsgo.data.repo;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import ru.lannevel.azsgo.data.repo.payment.CardsDao;
import ru.lannevel.azsgo.data.repo.payment.CardsDao_Impl;
import ru.lannevel.azsgo.data.repo.transport.FuelsDao;
import ru.lannevel.azsgo.data.repo.transport.FuelsDao_Impl;
import ru.lannevel.azsgo.data.repo.transport.StationsDao;
import ru.lannevel.azsgo.data.repo.transport.StationsDao_Impl;

public class AzsGoDatabase_Impl extends AzsGoDatabase {
    /**
     * Null until stationsDao() first runs. It is volatile so that the unlocked fast-path read in
     * the accessor sees a fully constructed instance.
     */
    private volatile StationsDao _stationsDao;

    /**
     * Cached the same way by fuelsDao().
     */
    private volatile FuelsDao _fuelsDao;

    /**
     * Cached the same way by cardsDao().
     */
    private volatile CardsDao _cardsDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate reports schema version 2. The first hash string at the end of this call
        // equals the identity hash that createAllTables writes into room_master_table, and
        // RoomOpenHelper compares the stored hash with it when the file is opened.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every column is NOT NULL and id is the sole primary key. availableFuels is held
                // as plain TEXT, so whatever the entity keeps there must be stored as a single
                // string.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `stations` (`address` TEXT NOT NULL, `id` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `name` TEXT NOT NULL, `number` INTEGER NOT NULL, `availableFuels` TEXT NOT NULL, `type` INTEGER NOT NULL, `emisId` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Both prices are INTEGER columns, so any price value must fit a whole number.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `fuels` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `discounted_price` INTEGER NOT NULL, `original_price` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Cards are keyed by the text bindingId. is_default is an INTEGER holding 0 or 1,
                // which CardsDao_Impl maps to and from a boolean.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `cards` (`expiryDate` TEXT NOT NULL, `maskedPan` TEXT NOT NULL, `bindingId` TEXT NOT NULL, `is_default` INTEGER NOT NULL, `issuer` INTEGER NOT NULL, PRIMARY KEY(`bindingId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 is fixed, and OR REPLACE overwrites it, so recreating the tables always
                // refreshes the stored hash rather than adding a second row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"da3d47c1d49d680cc00ed3f3c16fab0c\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the three entity tables are dropped. room_master_table survives, and its
                // row is rewritten by the next createAllTables.
                _db.execSQL("DROP TABLE IF EXISTS `stations`");
                _db.execSQL("DROP TABLE IF EXISTS `fuels`");
                _db.execSQL("DROP TABLE IF EXISTS `cards`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks holds the callbacks registered on the database builder and is null
                // when none were added.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is assigned first so that the invalidation tracker and user callbacks
                // all work on this open connection.
                mDatabase = _db;
                // Prepares change tracking on this connection for the tables listed in
                // createInvalidationTracker.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Rebuilds the expected shape of each table and compares it with what
                // TableInfo.read finds in the file. Any difference in column set, type,
                // nullability or primary-key position throws, so a migration leaving a table
                // unlike createAllTables stops the open. The last Column argument is the
                // primary-key position: 1 for the key column, 0 otherwise.
                final HashMap<String, TableInfo.Column> _columnsStations = new HashMap<String, TableInfo.Column>(9);
                _columnsStations.put("address", new TableInfo.Column("address", "TEXT", true, 0));
                _columnsStations.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsStations.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
                _columnsStations.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
                _columnsStations.put("name", new TableInfo.Column("name", "TEXT", true, 0));
                _columnsStations.put("number", new TableInfo.Column("number", "INTEGER", true, 0));
                _columnsStations.put("availableFuels", new TableInfo.Column("availableFuels", "TEXT", true, 0));
                _columnsStations.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
                _columnsStations.put("emisId", new TableInfo.Column("emisId", "TEXT", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStations = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStations = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStations = new TableInfo("stations", _columnsStations, _foreignKeysStations, _indicesStations);
                final TableInfo _existingStations = TableInfo.read(_db, "stations");
                if (! _infoStations.equals(_existingStations)) {
                    throw new IllegalStateException("Migration didn't properly handle stations(ru.lannevel.azsgo.data.repo.transport.entities.RepoGasStation).\n"
                            + " Expected:\n" + _infoStations + "\n"
                            + " Found:\n" + _existingStations);
                }
                final HashMap<String, TableInfo.Column> _columnsFuels = new HashMap<String, TableInfo.Column>(6);
                _columnsFuels.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsFuels.put("description", new TableInfo.Column("description", "TEXT", true, 0));
                _columnsFuels.put("name", new TableInfo.Column("name", "TEXT", true, 0));
                _columnsFuels.put("code", new TableInfo.Column("code", "TEXT", true, 0));
                _columnsFuels.put("discounted_price", new TableInfo.Column("discounted_price", "INTEGER", true, 0));
                _columnsFuels.put("original_price", new TableInfo.Column("original_price", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFuels = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFuels = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFuels = new TableInfo("fuels", _columnsFuels, _foreignKeysFuels, _indicesFuels);
                final TableInfo _existingFuels = TableInfo.read(_db, "fuels");
                if (! _infoFuels.equals(_existingFuels)) {
                    throw new IllegalStateException("Migration didn't properly handle fuels(ru.lannevel.azsgo.data.repo.transport.entities.RepoFuelType).\n"
                            + " Expected:\n" + _infoFuels + "\n"
                            + " Found:\n" + _existingFuels);
                }
                final HashMap<String, TableInfo.Column> _columnsCards = new HashMap<String, TableInfo.Column>(5);
                _columnsCards.put("expiryDate", new TableInfo.Column("expiryDate", "TEXT", true, 0));
                _columnsCards.put("maskedPan", new TableInfo.Column("maskedPan", "TEXT", true, 0));
                _columnsCards.put("bindingId", new TableInfo.Column("bindingId", "TEXT", true, 1));
                _columnsCards.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0));
                _columnsCards.put("issuer", new TableInfo.Column("issuer", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCards = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCards = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCards = new TableInfo("cards", _columnsCards, _foreignKeysCards, _indicesCards);
                final TableInfo _existingCards = TableInfo.read(_db, "cards");
                if (! _infoCards.equals(_existingCards)) {
                    throw new IllegalStateException("Migration didn't properly handle cards(ru.lannevel.azsgo.data.repo.payment.entities.RepoCard).\n"
                            + " Expected:\n" + _infoCards + "\n"
                            + " Found:\n" + _existingCards);
                }
            }
        }, "da3d47c1d49d680cc00ed3f3c16fab0c", "63af23aa49064daf0d3b1c7f86838777");
        // The file name comes from the configuration, and the factory there chooses the SQLite
        // implementation that actually opens it.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // These names must match the table names in createAllTables. A write to any of them
        // notifies observers of queries that read that table.
        return new InvalidationTracker(this, "stations", "fuels", "cards");
    }

    @Override
    public void clearAllTables() {
        // Room rejects the call on the main thread unless main-thread queries were allowed,
        // because deleting and vacuuming block on disk I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes commit together. If one throws, endTransaction rolls back and none
            // of them apply.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `stations`");
            _db.execSQL("DELETE FROM `fuels`");
            _db.execSQL("DELETE FROM `cards`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint copies the log into the main file.
            // VACUUM then shrinks it, but SQLite refuses VACUUM inside a transaction, so it is
            // skipped while an outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public StationsDao stationsDao() {
        // Double-checked locking: the unlocked check avoids the monitor once the DAO exists. The
        // second check, under the lock on this database, stops two threads that both saw null from
        // building two instances.
        if (_stationsDao != null) {
            return _stationsDao;
        } else {
            synchronized(this) {
                if(_stationsDao == null) {
                    _stationsDao = new StationsDao_Impl(this);
                }
                return _stationsDao;
            }
        }
    }

    @Override
    public FuelsDao fuelsDao() {
        // Same double-checked creation as stationsDao().
        if (_fuelsDao != null) {
            return _fuelsDao;
        } else {
            synchronized(this) {
                if(_fuelsDao == null) {
                    _fuelsDao = new FuelsDao_Impl(this);
                }
                return _fuelsDao;
            }
        }
    }

    @Override
    public CardsDao cardsDao() {
        // Same double-checked creation as stationsDao().
        if (_cardsDao != null) {
            return _cardsDao;
        } else {
            synchronized(this) {
                if(_cardsDao == null) {
                    _cardsDao = new CardsDao_Impl(this);
                }
                return _cardsDao;
            }
        }
    }
}
