/*
 * Defines the Room database behind the app's fourteen tables. It builds the SQLite open helper,
 * creates or drops the schema, checks that a migrated file matches the schema the entities expect,
 * and hands out fourteen lazily built DAO objects. createOpenHelper wires a RoomOpenHelper
 * delegate whose createAllTables, onCreate, onOpen and validateMigration callbacks run when the
 * helper opens the file; onOpen stores the open database and starts the invalidation tracker
 * before any registered callback sees it. createAllTables, dropAllTables, validateMigration,
 * createInvalidationTracker and clearAllTables each spell out the same fourteen table names, so a
 * table added or renamed in one must be changed in all of them. The DAO getters share this
 * instance as their lock and cache each DAO in a volatile field.
 */
package com.cyravia.azs.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cyravia.azs.storage.app.dao.ActionSlidesDao;
import com.cyravia.azs.storage.app.dao.ActionSlidesDao_Impl;
import com.cyravia.azs.storage.app.dao.ActionsDao;
import com.cyravia.azs.storage.app.dao.ActionsDao_Impl;
import com.cyravia.azs.storage.app.dao.AppealsDao;
import com.cyravia.azs.storage.app.dao.AppealsDao_Impl;
import com.cyravia.azs.storage.app.dao.AzsesDao;
import com.cyravia.azs.storage.app.dao.AzsesDao_Impl;
import com.cyravia.azs.storage.app.dao.CardsDao;
import com.cyravia.azs.storage.app.dao.CardsDao_Impl;
import com.cyravia.azs.storage.app.dao.FeedbackAnswersDao;
import com.cyravia.azs.storage.app.dao.FeedbackAnswersDao_Impl;
import com.cyravia.azs.storage.app.dao.FuelsDao;
import com.cyravia.azs.storage.app.dao.FuelsDao_Impl;
import com.cyravia.azs.storage.app.dao.PartnerServicesDao;
import com.cyravia.azs.storage.app.dao.PartnerServicesDao_Impl;
import com.cyravia.azs.storage.app.dao.PartnerSlidesDao;
import com.cyravia.azs.storage.app.dao.PartnerSlidesDao_Impl;
import com.cyravia.azs.storage.app.dao.RegionsDao;
import com.cyravia.azs.storage.app.dao.RegionsDao_Impl;
import com.cyravia.azs.storage.app.dao.ServicesDao;
import com.cyravia.azs.storage.app.dao.ServicesDao_Impl;
import com.cyravia.azs.storage.app.dao.TransactionsDao;
import com.cyravia.azs.storage.app.dao.TransactionsDao_Impl;
import com.cyravia.azs.storage.fines.dao.FineHistoryDao;
import com.cyravia.azs.storage.fines.dao.FineHistoryDao_Impl;
import com.cyravia.azs.storage.fines.dao.FinesDao;
import com.cyravia.azs.storage.fines.dao.FinesDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The table-specific behaviour sits in the anonymous delegate built in createOpenHelper, while the
 * DAO getters below override abstract methods declared by AppDatabase.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each of the fourteen DAO fields starts null and is assigned only by its own getter, under the
   * monitor of this database. volatile lets the getter's unsynchronized first read see a fully
   * constructed DAO that another thread published.
   */
  private volatile PartnerServicesDao _partnerServicesDao;

  private volatile PartnerSlidesDao _partnerSlidesDao;

  private volatile TransactionsDao _transactionsDao;

  private volatile FinesDao _finesDao;

  private volatile FineHistoryDao _fineHistoryDao;

  private volatile AzsesDao _azsesDao;

  private volatile FuelsDao _fuelsDao;

  private volatile ServicesDao _servicesDao;

  private volatile RegionsDao _regionsDao;

  private volatile FeedbackAnswersDao _feedbackAnswersDao;

  private volatile CardsDao _cardsDao;

  private volatile ActionsDao _actionsDao;

  private volatile ActionSlidesDao _actionSlidesDao;

  private volatile AppealsDao _appealsDao;

  /**
   * Called by the base class during initialisation. The returned helper is where the delegate
   * callbacks below are hooked in, so none of them run until the helper actually opens the
   * database file.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) declares schema version 2, which RoomOpenHelper compares with the version stored
    // in the file. From that it picks createAllTables plus onCreate for a new file, or migrations
    // followed by validateMigration for an older one. The two hash strings passed after the
    // delegate are checked against room_master_table when the file opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs only when the file has no schema yet. Each statement must use the same column names,
      // declared types, NOT NULL flags and index names that validateMigration later expects, so
      // any edit here needs the matching edit there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT makes SQLite track the highest id ever used, so ids of deleted rows are
        // never handed out again, even after clearAllTables empties the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `partnerServices` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `sort` INTEGER NOT NULL, `icon` TEXT NOT NULL, `url` TEXT NOT NULL, `analytics` TEXT NOT NULL, `badge` TEXT NOT NULL, `badge_color` TEXT NOT NULL, `partner_id` INTEGER NOT NULL)");
        // partnerSlides follows the same pattern: auto-incremented id, every other column NOT
        // NULL, and no extra index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `partnerSlides` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `sort` INTEGER NOT NULL, `image` TEXT NOT NULL, `url` TEXT NOT NULL, `platform` TEXT NOT NULL)");
        // transactions is keyed by a TEXT id that the caller supplies rather than one SQLite
        // generates. Backticks let keyword-like names such as transaction, count and sum serve as
        // column names. latitude and longitude are TEXT here but REAL in azses, so the two tables'
        // coordinates cannot be compared without conversion.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`id` TEXT NOT NULL, `good_name` TEXT NOT NULL, `card_number` TEXT NOT NULL, `count` REAL NOT NULL, `price` REAL NOT NULL, `sum` REAL NOT NULL, `bonus` REAL NOT NULL, `date` INTEGER NOT NULL, `azs_name` TEXT NOT NULL, `type` INTEGER NOT NULL, `evaluate` INTEGER NOT NULL, `transaction` TEXT NOT NULL, `gasstation_id` TEXT NOT NULL, `time` TEXT NOT NULL, `date_string` TEXT NOT NULL, `transaction_type` INTEGER NOT NULL, `azs_address` TEXT NOT NULL, `azs_number` TEXT NOT NULL, `longitude` TEXT NOT NULL, `latitude` TEXT NOT NULL, `monthly_sum` REAL NOT NULL, `monthly_bonus` REAL NOT NULL, PRIMARY KEY(`id`))");
        // This non-unique index on id is the one validateMigration expects under the name
        // index_transactions_id. Its name and column list must match exactly.
        _db.execSQL("CREATE  INDEX `index_transactions_id` ON `transactions` (`id`)");
        // fines stores its dates and amount as INTEGER, commission as REAL, and is_sale_now as
        // INTEGER. Nothing here ties fines to fine_histories.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fines` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uin` TEXT NOT NULL, `order_date` INTEGER NOT NULL, `fine_date` INTEGER NOT NULL, `pay_before_date` INTEGER NOT NULL, `koap` TEXT NOT NULL, `description` TEXT NOT NULL, `commission` REAL NOT NULL, `amount` INTEGER NOT NULL, `division` TEXT NOT NULL, `location` TEXT NOT NULL, `sale_date` INTEGER NOT NULL, `is_sale_now` INTEGER NOT NULL, `payment_url` TEXT NOT NULL)");
        _db.execSQL("CREATE  INDEX `index_fines_id` ON `fines` (`id`)");
        // fine_histories repeats uin, order_date, description, amount and commission from fines
        // but declares no foreign key to it, so deleting a fine leaves its history rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fine_histories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `order_id` INTEGER NOT NULL, `payer` TEXT NOT NULL, `fine_id` INTEGER NOT NULL, `doc_number` TEXT NOT NULL, `doc_type` INTEGER NOT NULL, `uin` TEXT NOT NULL, `order_date` INTEGER NOT NULL, `description` TEXT NOT NULL, `amount` INTEGER NOT NULL, `commission` REAL NOT NULL, `full_amount` INTEGER NOT NULL, `info` TEXT NOT NULL, `with_sale` INTEGER NOT NULL, `receipt` TEXT NOT NULL, `payment_order` TEXT NOT NULL)");
        _db.execSQL("CREATE  INDEX `index_fine_histories_id` ON `fine_histories` (`id`)");
        // azses takes its id from the caller (no AUTOINCREMENT). fuels_ids, services_ids and
        // prices are plain TEXT, so whatever they list is not linked to the fuels or services
        // tables by any constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `azses` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `fuels_ids` TEXT NOT NULL, `services_ids` TEXT NOT NULL, `identifier` TEXT NOT NULL, `region` TEXT NOT NULL, `address` TEXT NOT NULL, `rate` REAL NOT NULL, `prices` TEXT NOT NULL, `pricetime` INTEGER NOT NULL, `auto` INTEGER NOT NULL, `currency` TEXT NOT NULL, `opti` INTEGER NOT NULL, `azs_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE  INDEX `index_azses_id` ON `azses` (`id`)");
        // fuels keeps icon_color as TEXT alongside a separate INTEGER color column. Both are NOT
        // NULL, so each row must carry both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fuels` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `icon_color` TEXT NOT NULL, `color` INTEGER NOT NULL, `priority` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE  INDEX `index_fuels_id` ON `fuels` (`id`)");
        // services uses caller-supplied integer ids, like fuels and regions.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `services` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `priority` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE  INDEX `index_services_id` ON `services` (`id`)");
        // regions records main_region as TEXT, not as an id pointing into this same table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `regions` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `main_region` TEXT NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE  INDEX `index_regions_id` ON `regions` (`id`)");
        // feedback_answers and cards get no index beyond their primary key, matching the empty
        // index sets that validateMigration builds for them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feedback_answers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cards` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT NOT NULL, `status` TEXT NOT NULL, `bonuses` REAL NOT NULL, `is_active` INTEGER NOT NULL, `is_virtual` INTEGER NOT NULL)");
        // actions keeps each active date twice, as TEXT and as an INTEGER unix column. Nothing in
        // the schema keeps the two copies in step.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `actions` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `sort` INTEGER NOT NULL, `detail_page_url` TEXT NOT NULL, `preview_picture` TEXT NOT NULL, `date_active_from` TEXT NOT NULL, `date_active_from_unix` INTEGER NOT NULL, `date_active_to` TEXT NOT NULL, `date_active_to_unix` INTEGER NOT NULL, `m_text` TEXT NOT NULL, `preview_text` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE  INDEX `index_actions_id` ON `actions` (`id`)");
        // action_slides has a caller-supplied id, and need_hash and need_card are INTEGER NOT NULL
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `action_slides` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `sort` INTEGER NOT NULL, `detail_page_url` TEXT NOT NULL, `preview_picture` TEXT NOT NULL, `need_hash` INTEGER NOT NULL, `need_card` INTEGER NOT NULL, `partner_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE  INDEX `index_action_slides_id` ON `action_slides` (`id`)");
        // appeals, like transactions, is keyed by a TEXT id. show_dot and status are INTEGER,
        // while type is TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `appeals` (`id` TEXT NOT NULL, `date_opened` INTEGER NOT NULL, `date_closed` INTEGER NOT NULL, `status` INTEGER NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `answer` TEXT NOT NULL, `azs_number` TEXT NOT NULL, `description` TEXT NOT NULL, `source` INTEGER NOT NULL, `show_dot` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE  INDEX `index_appeals_id` ON `appeals` (`id`)");
        // room_master_table holds a single row whose identity_hash RoomOpenHelper reads on each
        // open and compares with the hash passed to its constructor. A mismatch makes opening fail
        // instead of running against an unexpected schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under the fixed id. The hash literal must stay
        // identical to the first string passed to RoomOpenHelper at the end of this delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f0a5b6389fa0e82379161e1ac3e59fda\")");
      }

      // Used when the stored schema has to be rebuilt from scratch. SQLite drops each table's
      // indexes along with it, and room_master_table is left for createAllTables to overwrite.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `partnerServices`");
        _db.execSQL("DROP TABLE IF EXISTS `partnerSlides`");
        _db.execSQL("DROP TABLE IF EXISTS `transactions`");
        _db.execSQL("DROP TABLE IF EXISTS `fines`");
        _db.execSQL("DROP TABLE IF EXISTS `fine_histories`");
        _db.execSQL("DROP TABLE IF EXISTS `azses`");
        _db.execSQL("DROP TABLE IF EXISTS `fuels`");
        _db.execSQL("DROP TABLE IF EXISTS `services`");
        _db.execSQL("DROP TABLE IF EXISTS `regions`");
        _db.execSQL("DROP TABLE IF EXISTS `feedback_answers`");
        _db.execSQL("DROP TABLE IF EXISTS `cards`");
        _db.execSQL("DROP TABLE IF EXISTS `actions`");
        _db.execSQL("DROP TABLE IF EXISTS `action_slides`");
        _db.execSQL("DROP TABLE IF EXISTS `appeals`");
      }

      // Runs right after createAllTables on a new file and only forwards the event to callbacks
      // registered on the builder. A null list means none were added.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          // The size is read once before the loop, so the callback list must not change while the
          // callbacks are running.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored first, so anything the tracker or the callbacks do through
        // this RoomDatabase finds a live connection.
        mDatabase = _db;
        // Sets up what InvalidationTracker needs to notice writes to the tables named in
        // createInvalidationTracker. Observers receive no change notifications before this has
        // run.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // User onOpen callbacks come last, so they see a fully initialised database with
            // tracking already active.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations have brought an older file up to version 2. For each table in turn
      // it builds the expected TableInfo (columns, foreign keys, indexes) and compares it with
      // what TableInfo.read finds in the file. The first mismatch throws IllegalStateException
      // with both descriptions, and the database is not opened.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Column arguments are name, declared type, notNull and primary-key position. id has
        // position 1 as the only key column and every other column has 0. The map capacity equals
        // the column count, 10 here.
        final HashMap<String, TableInfo.Column> _columnsPartnerServices = new HashMap<String, TableInfo.Column>(10);
        _columnsPartnerServices.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPartnerServices.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsPartnerServices.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsPartnerServices.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0));
        _columnsPartnerServices.put("icon", new TableInfo.Column("icon", "TEXT", true, 0));
        _columnsPartnerServices.put("url", new TableInfo.Column("url", "TEXT", true, 0));
        _columnsPartnerServices.put("analytics", new TableInfo.Column("analytics", "TEXT", true, 0));
        _columnsPartnerServices.put("badge", new TableInfo.Column("badge", "TEXT", true, 0));
        _columnsPartnerServices.put("badge_color", new TableInfo.Column("badge_color", "TEXT", true, 0));
        _columnsPartnerServices.put("partner_id", new TableInfo.Column("partner_id", "INTEGER", true, 0));
        // Empty foreign-key and index sets: createAllTables declares neither for partnerServices,
        // so a migration that adds an index to this table also fails the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartnerServices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPartnerServices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPartnerServices = new TableInfo("partnerServices", _columnsPartnerServices, _foreignKeysPartnerServices, _indicesPartnerServices);
        // TableInfo.read describes the table as it exists on disk. If a migration never created
        // the table, it reads back with no columns and can never equal the expected info.
        final TableInfo _existingPartnerServices = TableInfo.read(_db, "partnerServices");
        // Equality covers column types and flags, foreign keys and indexes. For example, a
        // migration that adds badge as nullable TEXT instead of TEXT NOT NULL gives a differing
        // notNull flag, and this check throws.
        if (! _infoPartnerServices.equals(_existingPartnerServices)) {
          throw new IllegalStateException("Migration didn't properly handle partnerServices(com.cyravia.azs.storage.app.entities.StoragePartnerService).\n"
                  + " Expected:\n" + _infoPartnerServices + "\n"
                  + " Found:\n" + _existingPartnerServices);
        }
        // Six columns for partnerSlides, again with no foreign keys and no index.
        final HashMap<String, TableInfo.Column> _columnsPartnerSlides = new HashMap<String, TableInfo.Column>(6);
        _columnsPartnerSlides.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPartnerSlides.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsPartnerSlides.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0));
        _columnsPartnerSlides.put("image", new TableInfo.Column("image", "TEXT", true, 0));
        _columnsPartnerSlides.put("url", new TableInfo.Column("url", "TEXT", true, 0));
        _columnsPartnerSlides.put("platform", new TableInfo.Column("platform", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartnerSlides = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPartnerSlides = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPartnerSlides = new TableInfo("partnerSlides", _columnsPartnerSlides, _foreignKeysPartnerSlides, _indicesPartnerSlides);
        final TableInfo _existingPartnerSlides = TableInfo.read(_db, "partnerSlides");
        if (! _infoPartnerSlides.equals(_existingPartnerSlides)) {
          throw new IllegalStateException("Migration didn't properly handle partnerSlides(com.cyravia.azs.storage.app.entities.StoragePartnerSlide).\n"
                  + " Expected:\n" + _infoPartnerSlides + "\n"
                  + " Found:\n" + _existingPartnerSlides);
        }
        // transactions expects 22 columns. id is TEXT with primary-key position 1, so a migration
        // that rebuilds the table with an INTEGER id fails here even if every row is copied
        // across.
        final HashMap<String, TableInfo.Column> _columnsTransactions = new HashMap<String, TableInfo.Column>(22);
        _columnsTransactions.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTransactions.put("good_name", new TableInfo.Column("good_name", "TEXT", true, 0));
        _columnsTransactions.put("card_number", new TableInfo.Column("card_number", "TEXT", true, 0));
        _columnsTransactions.put("count", new TableInfo.Column("count", "REAL", true, 0));
        _columnsTransactions.put("price", new TableInfo.Column("price", "REAL", true, 0));
        _columnsTransactions.put("sum", new TableInfo.Column("sum", "REAL", true, 0));
        _columnsTransactions.put("bonus", new TableInfo.Column("bonus", "REAL", true, 0));
        _columnsTransactions.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
        _columnsTransactions.put("azs_name", new TableInfo.Column("azs_name", "TEXT", true, 0));
        _columnsTransactions.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsTransactions.put("evaluate", new TableInfo.Column("evaluate", "INTEGER", true, 0));
        _columnsTransactions.put("transaction", new TableInfo.Column("transaction", "TEXT", true, 0));
        _columnsTransactions.put("gasstation_id", new TableInfo.Column("gasstation_id", "TEXT", true, 0));
        _columnsTransactions.put("time", new TableInfo.Column("time", "TEXT", true, 0));
        _columnsTransactions.put("date_string", new TableInfo.Column("date_string", "TEXT", true, 0));
        _columnsTransactions.put("transaction_type", new TableInfo.Column("transaction_type", "INTEGER", true, 0));
        _columnsTransactions.put("azs_address", new TableInfo.Column("azs_address", "TEXT", true, 0));
        _columnsTransactions.put("azs_number", new TableInfo.Column("azs_number", "TEXT", true, 0));
        _columnsTransactions.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0));
        _columnsTransactions.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 0));
        _columnsTransactions.put("monthly_sum", new TableInfo.Column("monthly_sum", "REAL", true, 0));
        _columnsTransactions.put("monthly_bonus", new TableInfo.Column("monthly_bonus", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactions = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 1 because exactly one index is expected.
        final HashSet<TableInfo.Index> _indicesTransactions = new HashSet<TableInfo.Index>(1);
        // The false argument marks the index as non-unique. Recreating it as UNIQUE in a migration
        // would make the sets differ and fail validation.
        _indicesTransactions.add(new TableInfo.Index("index_transactions_id", false, Arrays.asList("id")));
        final TableInfo _infoTransactions = new TableInfo("transactions", _columnsTransactions, _foreignKeysTransactions, _indicesTransactions);
        final TableInfo _existingTransactions = TableInfo.read(_db, "transactions");
        if (! _infoTransactions.equals(_existingTransactions)) {
          throw new IllegalStateException("Migration didn't properly handle transactions(com.cyravia.azs.storage.app.entities.StorageTransaction).\n"
                  + " Expected:\n" + _infoTransactions + "\n"
                  + " Found:\n" + _existingTransactions);
        }
        // fines expects 14 columns plus its single id index.
        final HashMap<String, TableInfo.Column> _columnsFines = new HashMap<String, TableInfo.Column>(14);
        _columnsFines.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFines.put("uin", new TableInfo.Column("uin", "TEXT", true, 0));
        _columnsFines.put("order_date", new TableInfo.Column("order_date", "INTEGER", true, 0));
        _columnsFines.put("fine_date", new TableInfo.Column("fine_date", "INTEGER", true, 0));
        _columnsFines.put("pay_before_date", new TableInfo.Column("pay_before_date", "INTEGER", true, 0));
        _columnsFines.put("koap", new TableInfo.Column("koap", "TEXT", true, 0));
        _columnsFines.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsFines.put("commission", new TableInfo.Column("commission", "REAL", true, 0));
        _columnsFines.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0));
        _columnsFines.put("division", new TableInfo.Column("division", "TEXT", true, 0));
        _columnsFines.put("location", new TableInfo.Column("location", "TEXT", true, 0));
        _columnsFines.put("sale_date", new TableInfo.Column("sale_date", "INTEGER", true, 0));
        _columnsFines.put("is_sale_now", new TableInfo.Column("is_sale_now", "INTEGER", true, 0));
        _columnsFines.put("payment_url", new TableInfo.Column("payment_url", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFines = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFines = new HashSet<TableInfo.Index>(1);
        // The index name must be index_fines_id exactly as written in createAllTables, since names
        // take part in the comparison.
        _indicesFines.add(new TableInfo.Index("index_fines_id", false, Arrays.asList("id")));
        final TableInfo _infoFines = new TableInfo("fines", _columnsFines, _foreignKeysFines, _indicesFines);
        final TableInfo _existingFines = TableInfo.read(_db, "fines");
        if (! _infoFines.equals(_existingFines)) {
          throw new IllegalStateException("Migration didn't properly handle fines(com.cyravia.azs.storage.fines.entities.StorageFine).\n"
                  + " Expected:\n" + _infoFines + "\n"
                  + " Found:\n" + _existingFines);
        }
        // fine_histories expects 17 columns. Its empty foreign-key set confirms there is no
        // constraint back to fines.
        final HashMap<String, TableInfo.Column> _columnsFineHistories = new HashMap<String, TableInfo.Column>(17);
        _columnsFineHistories.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFineHistories.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
        _columnsFineHistories.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0));
        _columnsFineHistories.put("payer", new TableInfo.Column("payer", "TEXT", true, 0));
        _columnsFineHistories.put("fine_id", new TableInfo.Column("fine_id", "INTEGER", true, 0));
        _columnsFineHistories.put("doc_number", new TableInfo.Column("doc_number", "TEXT", true, 0));
        _columnsFineHistories.put("doc_type", new TableInfo.Column("doc_type", "INTEGER", true, 0));
        _columnsFineHistories.put("uin", new TableInfo.Column("uin", "TEXT", true, 0));
        _columnsFineHistories.put("order_date", new TableInfo.Column("order_date", "INTEGER", true, 0));
        _columnsFineHistories.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsFineHistories.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0));
        _columnsFineHistories.put("commission", new TableInfo.Column("commission", "REAL", true, 0));
        _columnsFineHistories.put("full_amount", new TableInfo.Column("full_amount", "INTEGER", true, 0));
        _columnsFineHistories.put("info", new TableInfo.Column("info", "TEXT", true, 0));
        _columnsFineHistories.put("with_sale", new TableInfo.Column("with_sale", "INTEGER", true, 0));
        _columnsFineHistories.put("receipt", new TableInfo.Column("receipt", "TEXT", true, 0));
        _columnsFineHistories.put("payment_order", new TableInfo.Column("payment_order", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFineHistories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFineHistories = new HashSet<TableInfo.Index>(1);
        _indicesFineHistories.add(new TableInfo.Index("index_fine_histories_id", false, Arrays.asList("id")));
        final TableInfo _infoFineHistories = new TableInfo("fine_histories", _columnsFineHistories, _foreignKeysFineHistories, _indicesFineHistories);
        final TableInfo _existingFineHistories = TableInfo.read(_db, "fine_histories");
        if (! _infoFineHistories.equals(_existingFineHistories)) {
          throw new IllegalStateException("Migration didn't properly handle fine_histories(com.cyravia.azs.storage.fines.entities.StorageFineHistory).\n"
                  + " Expected:\n" + _infoFineHistories + "\n"
                  + " Found:\n" + _existingFineHistories);
        }
        // azses expects 16 columns. Here latitude and longitude must be REAL, unlike the TEXT
        // columns of the same names in transactions.
        final HashMap<String, TableInfo.Column> _columnsAzses = new HashMap<String, TableInfo.Column>(16);
        _columnsAzses.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAzses.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsAzses.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsAzses.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsAzses.put("fuels_ids", new TableInfo.Column("fuels_ids", "TEXT", true, 0));
        _columnsAzses.put("services_ids", new TableInfo.Column("services_ids", "TEXT", true, 0));
        _columnsAzses.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 0));
        _columnsAzses.put("region", new TableInfo.Column("region", "TEXT", true, 0));
        _columnsAzses.put("address", new TableInfo.Column("address", "TEXT", true, 0));
        _columnsAzses.put("rate", new TableInfo.Column("rate", "REAL", true, 0));
        _columnsAzses.put("prices", new TableInfo.Column("prices", "TEXT", true, 0));
        _columnsAzses.put("pricetime", new TableInfo.Column("pricetime", "INTEGER", true, 0));
        _columnsAzses.put("auto", new TableInfo.Column("auto", "INTEGER", true, 0));
        _columnsAzses.put("currency", new TableInfo.Column("currency", "TEXT", true, 0));
        _columnsAzses.put("opti", new TableInfo.Column("opti", "INTEGER", true, 0));
        _columnsAzses.put("azs_id", new TableInfo.Column("azs_id", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAzses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAzses = new HashSet<TableInfo.Index>(1);
        _indicesAzses.add(new TableInfo.Index("index_azses_id", false, Arrays.asList("id")));
        final TableInfo _infoAzses = new TableInfo("azses", _columnsAzses, _foreignKeysAzses, _indicesAzses);
        final TableInfo _existingAzses = TableInfo.read(_db, "azses");
        if (! _infoAzses.equals(_existingAzses)) {
          throw new IllegalStateException("Migration didn't properly handle azses(com.cyravia.azs.storage.app.entities.StorageAzs).\n"
                  + " Expected:\n" + _infoAzses + "\n"
                  + " Found:\n" + _existingAzses);
        }
        // fuels expects five columns and the id index.
        final HashMap<String, TableInfo.Column> _columnsFuels = new HashMap<String, TableInfo.Column>(5);
        _columnsFuels.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFuels.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsFuels.put("icon_color", new TableInfo.Column("icon_color", "TEXT", true, 0));
        _columnsFuels.put("color", new TableInfo.Column("color", "INTEGER", true, 0));
        _columnsFuels.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFuels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFuels = new HashSet<TableInfo.Index>(1);
        _indicesFuels.add(new TableInfo.Index("index_fuels_id", false, Arrays.asList("id")));
        final TableInfo _infoFuels = new TableInfo("fuels", _columnsFuels, _foreignKeysFuels, _indicesFuels);
        final TableInfo _existingFuels = TableInfo.read(_db, "fuels");
        if (! _infoFuels.equals(_existingFuels)) {
          throw new IllegalStateException("Migration didn't properly handle fuels(com.cyravia.azs.storage.app.entities.StorageFuel).\n"
                  + " Expected:\n" + _infoFuels + "\n"
                  + " Found:\n" + _existingFuels);
        }
        // services expects four columns and the id index.
        final HashMap<String, TableInfo.Column> _columnsServices = new HashMap<String, TableInfo.Column>(4);
        _columnsServices.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsServices.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsServices.put("icon", new TableInfo.Column("icon", "TEXT", true, 0));
        _columnsServices.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServices = new HashSet<TableInfo.Index>(1);
        _indicesServices.add(new TableInfo.Index("index_services_id", false, Arrays.asList("id")));
        final TableInfo _infoServices = new TableInfo("services", _columnsServices, _foreignKeysServices, _indicesServices);
        final TableInfo _existingServices = TableInfo.read(_db, "services");
        if (! _infoServices.equals(_existingServices)) {
          throw new IllegalStateException("Migration didn't properly handle services(com.cyravia.azs.storage.app.entities.StorageService).\n"
                  + " Expected:\n" + _infoServices + "\n"
                  + " Found:\n" + _existingServices);
        }
        // regions expects four columns and the id index.
        final HashMap<String, TableInfo.Column> _columnsRegions = new HashMap<String, TableInfo.Column>(4);
        _columnsRegions.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRegions.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsRegions.put("main_region", new TableInfo.Column("main_region", "TEXT", true, 0));
        _columnsRegions.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegions = new HashSet<TableInfo.Index>(1);
        _indicesRegions.add(new TableInfo.Index("index_regions_id", false, Arrays.asList("id")));
        final TableInfo _infoRegions = new TableInfo("regions", _columnsRegions, _foreignKeysRegions, _indicesRegions);
        final TableInfo _existingRegions = TableInfo.read(_db, "regions");
        if (! _infoRegions.equals(_existingRegions)) {
          throw new IllegalStateException("Migration didn't properly handle regions(com.cyravia.azs.storage.app.entities.StorageRegion).\n"
                  + " Expected:\n" + _infoRegions + "\n"
                  + " Found:\n" + _existingRegions);
        }
        // feedback_answers has only two columns, and the zero-capacity index set below means an
        // index added here by a migration would be rejected.
        final HashMap<String, TableInfo.Column> _columnsFeedbackAnswers = new HashMap<String, TableInfo.Column>(2);
        _columnsFeedbackAnswers.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFeedbackAnswers.put("text", new TableInfo.Column("text", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedbackAnswers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedbackAnswers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedbackAnswers = new TableInfo("feedback_answers", _columnsFeedbackAnswers, _foreignKeysFeedbackAnswers, _indicesFeedbackAnswers);
        final TableInfo _existingFeedbackAnswers = TableInfo.read(_db, "feedback_answers");
        if (! _infoFeedbackAnswers.equals(_existingFeedbackAnswers)) {
          throw new IllegalStateException("Migration didn't properly handle feedback_answers(com.cyravia.azs.storage.app.entities.StorageFeedbackAnswer).\n"
                  + " Expected:\n" + _infoFeedbackAnswers + "\n"
                  + " Found:\n" + _existingFeedbackAnswers);
        }
        // cards expects six columns and, like feedback_answers, no index at all.
        final HashMap<String, TableInfo.Column> _columnsCards = new HashMap<String, TableInfo.Column>(6);
        _columnsCards.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCards.put("number", new TableInfo.Column("number", "TEXT", true, 0));
        _columnsCards.put("status", new TableInfo.Column("status", "TEXT", true, 0));
        _columnsCards.put("bonuses", new TableInfo.Column("bonuses", "REAL", true, 0));
        _columnsCards.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0));
        _columnsCards.put("is_virtual", new TableInfo.Column("is_virtual", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCards = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCards = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCards = new TableInfo("cards", _columnsCards, _foreignKeysCards, _indicesCards);
        final TableInfo _existingCards = TableInfo.read(_db, "cards");
        if (! _infoCards.equals(_existingCards)) {
          throw new IllegalStateException("Migration didn't properly handle cards(com.cyravia.azs.storage.app.entities.StorageCard).\n"
                  + " Expected:\n" + _infoCards + "\n"
                  + " Found:\n" + _existingCards);
        }
        // actions expects 11 columns, including both the TEXT and INTEGER forms of each active
        // date.
        final HashMap<String, TableInfo.Column> _columnsActions = new HashMap<String, TableInfo.Column>(11);
        _columnsActions.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsActions.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsActions.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0));
        _columnsActions.put("detail_page_url", new TableInfo.Column("detail_page_url", "TEXT", true, 0));
        _columnsActions.put("preview_picture", new TableInfo.Column("preview_picture", "TEXT", true, 0));
        _columnsActions.put("date_active_from", new TableInfo.Column("date_active_from", "TEXT", true, 0));
        _columnsActions.put("date_active_from_unix", new TableInfo.Column("date_active_from_unix", "INTEGER", true, 0));
        _columnsActions.put("date_active_to", new TableInfo.Column("date_active_to", "TEXT", true, 0));
        _columnsActions.put("date_active_to_unix", new TableInfo.Column("date_active_to_unix", "INTEGER", true, 0));
        _columnsActions.put("m_text", new TableInfo.Column("m_text", "TEXT", true, 0));
        _columnsActions.put("preview_text", new TableInfo.Column("preview_text", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActions = new HashSet<TableInfo.Index>(1);
        _indicesActions.add(new TableInfo.Index("index_actions_id", false, Arrays.asList("id")));
        final TableInfo _infoActions = new TableInfo("actions", _columnsActions, _foreignKeysActions, _indicesActions);
        final TableInfo _existingActions = TableInfo.read(_db, "actions");
        if (! _infoActions.equals(_existingActions)) {
          throw new IllegalStateException("Migration didn't properly handle actions(com.cyravia.azs.storage.app.entities.StorageAction).\n"
                  + " Expected:\n" + _infoActions + "\n"
                  + " Found:\n" + _existingActions);
        }
        // action_slides expects eight columns and the id index.
        final HashMap<String, TableInfo.Column> _columnsActionSlides = new HashMap<String, TableInfo.Column>(8);
        _columnsActionSlides.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsActionSlides.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsActionSlides.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0));
        _columnsActionSlides.put("detail_page_url", new TableInfo.Column("detail_page_url", "TEXT", true, 0));
        _columnsActionSlides.put("preview_picture", new TableInfo.Column("preview_picture", "TEXT", true, 0));
        _columnsActionSlides.put("need_hash", new TableInfo.Column("need_hash", "INTEGER", true, 0));
        _columnsActionSlides.put("need_card", new TableInfo.Column("need_card", "INTEGER", true, 0));
        _columnsActionSlides.put("partner_id", new TableInfo.Column("partner_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActionSlides = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActionSlides = new HashSet<TableInfo.Index>(1);
        _indicesActionSlides.add(new TableInfo.Index("index_action_slides_id", false, Arrays.asList("id")));
        final TableInfo _infoActionSlides = new TableInfo("action_slides", _columnsActionSlides, _foreignKeysActionSlides, _indicesActionSlides);
        final TableInfo _existingActionSlides = TableInfo.read(_db, "action_slides");
        if (! _infoActionSlides.equals(_existingActionSlides)) {
          throw new IllegalStateException("Migration didn't properly handle action_slides(com.cyravia.azs.storage.app.entities.StorageActionSlide).\n"
                  + " Expected:\n" + _infoActionSlides + "\n"
                  + " Found:\n" + _existingActionSlides);
        }
        // appeals is the last table checked. Like transactions, it expects a TEXT id as
        // primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsAppeals = new HashMap<String, TableInfo.Column>(11);
        _columnsAppeals.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsAppeals.put("date_opened", new TableInfo.Column("date_opened", "INTEGER", true, 0));
        _columnsAppeals.put("date_closed", new TableInfo.Column("date_closed", "INTEGER", true, 0));
        _columnsAppeals.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsAppeals.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsAppeals.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsAppeals.put("answer", new TableInfo.Column("answer", "TEXT", true, 0));
        _columnsAppeals.put("azs_number", new TableInfo.Column("azs_number", "TEXT", true, 0));
        _columnsAppeals.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsAppeals.put("source", new TableInfo.Column("source", "INTEGER", true, 0));
        _columnsAppeals.put("show_dot", new TableInfo.Column("show_dot", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppeals = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppeals = new HashSet<TableInfo.Index>(1);
        _indicesAppeals.add(new TableInfo.Index("index_appeals_id", false, Arrays.asList("id")));
        final TableInfo _infoAppeals = new TableInfo("appeals", _columnsAppeals, _foreignKeysAppeals, _indicesAppeals);
        final TableInfo _existingAppeals = TableInfo.read(_db, "appeals");
        if (! _infoAppeals.equals(_existingAppeals)) {
          throw new IllegalStateException("Migration didn't properly handle appeals(com.cyravia.azs.storage.app.entities.StorageAppeal).\n"
                  + " Expected:\n" + _infoAppeals + "\n"
                  + " Found:\n" + _existingAppeals);
        }
      }
    }, "f0a5b6389fa0e82379161e1ac3e59fda", "7f79177c7077a886804c35fafa042444");
    // Only the context, the file name and the open callback are taken from the configuration. The
    // factory supplied by the builder decides which SQLite implementation backs the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper is returned unopened. The callback above runs when the base class first asks it
    // for a database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Observers can subscribe only to these fourteen names, and writes are tracked only on them.
   * They must match the schema's table names exactly, including the camelCase partnerServices and
   * partnerSlides.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "partnerServices","partnerSlides","transactions","fines","fine_histories","azses","fuels","services","regions","feedback_answers","cards","actions","action_slides","appeals");
  }

  /**
   * Deletes every row from all fourteen tables but keeps the schema and room_master_table, then
   * compacts the file.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries. The
    // deletes, checkpoint and VACUUM below can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All fourteen deletes share one transaction. If any of them throws,
      // setTransactionSuccessful is skipped and endTransaction rolls every delete back, so the
      // tables are never left half cleared.
      super.beginTransaction();
      // The order of deletes does not matter, because no table declares a foreign key to another.
      _db.execSQL("DELETE FROM `partnerServices`");
      _db.execSQL("DELETE FROM `partnerSlides`");
      _db.execSQL("DELETE FROM `transactions`");
      _db.execSQL("DELETE FROM `fines`");
      _db.execSQL("DELETE FROM `fine_histories`");
      _db.execSQL("DELETE FROM `azses`");
      _db.execSQL("DELETE FROM `fuels`");
      _db.execSQL("DELETE FROM `services`");
      _db.execSQL("DELETE FROM `regions`");
      _db.execSQL("DELETE FROM `feedback_answers`");
      _db.execSQL("DELETE FROM `cards`");
      _db.execSQL("DELETE FROM `actions`");
      _db.execSQL("DELETE FROM `action_slides`");
      _db.execSQL("DELETE FROM `appeals`");
      // Marking success is the last step inside the try block, after the final delete has run.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs whether or not a delete threw, so the connection never stays inside a
      // transaction this method opened.
      super.endTransaction();
      // The full WAL checkpoint moves pending log pages into the main file before VACUUM. The
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer transaction. The freed pages then stay in the file until a later vacuum.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation: the unsynchronized read returns the cached DAO on every call
   * after the first, and only callers that find it null take the lock on this database.
   */
  @Override
  public PartnerServicesDao partnerServicesDao() {
    if (_partnerServicesDao != null) {
      return _partnerServicesDao;
    } else {
      // The second null check inside the lock stops two threads that both saw null from each
      // building an instance. The later thread returns the first thread's DAO.
      synchronized(this) {
        if(_partnerServicesDao == null) {
          _partnerServicesDao = new PartnerServicesDao_Impl(this);
        }
        return _partnerServicesDao;
      }
    }
  }

  /**
   * Same pattern as partnerServicesDao. The DAO receives this database and is built at most once.
   */
  @Override
  public PartnerSlidesDao partnerSlidesDao() {
    if (_partnerSlidesDao != null) {
      return _partnerSlidesDao;
    } else {
      synchronized(this) {
        if(_partnerSlidesDao == null) {
          _partnerSlidesDao = new PartnerSlidesDao_Impl(this);
        }
        return _partnerSlidesDao;
      }
    }
  }

  /**
   * Same double-checked creation. The instance is published through the volatile field before it
   * is returned.
   */
  @Override
  public TransactionsDao transactionsDao() {
    if (_transactionsDao != null) {
      return _transactionsDao;
    } else {
      synchronized(this) {
        if(_transactionsDao == null) {
          _transactionsDao = new TransactionsDao_Impl(this);
        }
        return _transactionsDao;
      }
    }
  }

  /**
   * Lazily built once and then reused, sharing this database's monitor with every other getter.
   */
  @Override
  public FinesDao finesDao() {
    if (_finesDao != null) {
      return _finesDao;
    } else {
      synchronized(this) {
        if(_finesDao == null) {
          _finesDao = new FinesDao_Impl(this);
        }
        return _finesDao;
      }
    }
  }

  /**
   * The first call builds the DAO under the lock; later calls skip synchronization entirely.
   */
  @Override
  public FineHistoryDao fineHistoryDao() {
    if (_fineHistoryDao != null) {
      return _fineHistoryDao;
    } else {
      synchronized(this) {
        if(_fineHistoryDao == null) {
          _fineHistoryDao = new FineHistoryDao_Impl(this);
        }
        return _fineHistoryDao;
      }
    }
  }

  /**
   * Same lazy, single-instance pattern as the getters above.
   */
  @Override
  public AzsesDao azsesDao() {
    if (_azsesDao != null) {
      return _azsesDao;
    } else {
      synchronized(this) {
        if(_azsesDao == null) {
          _azsesDao = new AzsesDao_Impl(this);
        }
        return _azsesDao;
      }
    }
  }

  /**
   * Returns the cached DAO when present, and otherwise builds it under the lock.
   */
  @Override
  public FuelsDao fuelsDao() {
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

  /**
   * Once set, the field is never reset, so every caller gets the same DAO for the life of this
   * database.
   */
  @Override
  public ServicesDao servicesDao() {
    if (_servicesDao != null) {
      return _servicesDao;
    } else {
      synchronized(this) {
        if(_servicesDao == null) {
          _servicesDao = new ServicesDao_Impl(this);
        }
        return _servicesDao;
      }
    }
  }

  /**
   * Same double-checked creation as the other getters.
   */
  @Override
  public RegionsDao regionsDao() {
    if (_regionsDao != null) {
      return _regionsDao;
    } else {
      synchronized(this) {
        if(_regionsDao == null) {
          _regionsDao = new RegionsDao_Impl(this);
        }
        return _regionsDao;
      }
    }
  }

  /**
   * The DAO is built on first use and reused afterwards.
   */
  @Override
  public FeedbackAnswersDao feedbackAnswersDao() {
    if (_feedbackAnswersDao != null) {
      return _feedbackAnswersDao;
    } else {
      synchronized(this) {
        if(_feedbackAnswersDao == null) {
          _feedbackAnswersDao = new FeedbackAnswersDao_Impl(this);
        }
        return _feedbackAnswersDao;
      }
    }
  }

  /**
   * Lock contention happens only while the field is still null.
   */
  @Override
  public CardsDao cardsDao() {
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

  /**
   * Same lazy initialisation. Construction receives this database instance.
   */
  @Override
  public ActionsDao actionsDao() {
    if (_actionsDao != null) {
      return _actionsDao;
    } else {
      synchronized(this) {
        if(_actionsDao == null) {
          _actionsDao = new ActionsDao_Impl(this);
        }
        return _actionsDao;
      }
    }
  }

  /**
   * The first thread through the lock builds the DAO, and concurrent first callers all receive
   * that same instance.
   */
  @Override
  public ActionSlidesDao actionSlidesDao() {
    if (_actionSlidesDao != null) {
      return _actionSlidesDao;
    } else {
      synchronized(this) {
        if(_actionSlidesDao == null) {
          _actionSlidesDao = new ActionSlidesDao_Impl(this);
        }
        return _actionSlidesDao;
      }
    }
  }

  /**
   * The last getter, following the same pattern: a cached volatile read, then a locked check and
   * build.
   */
  @Override
  public AppealsDao appealsDao() {
    if (_appealsDao != null) {
      return _appealsDao;
    } else {
      synchronized(this) {
        if(_appealsDao == null) {
          _appealsDao = new AppealsDao_Impl(this);
        }
        return _appealsDao;
      }
    }
  }
}
