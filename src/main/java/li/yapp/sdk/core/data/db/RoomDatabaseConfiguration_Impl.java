/*
 * Creates and checks the SQLite schema for five tables at schema version 1, hands out one DAO of
 * each kind per database, and empties every table on request. Opening goes through
 * createOpenHelper: the open helper factory from the database configuration gets a RoomOpenHelper
 * callback that creates the tables on first open, checks each table's columns against the expected
 * layout, and starts change tracking on every open. createInvalidationTracker lists the same five
 * tables, so queries observing any of them learn of writes. Each DAO getter builds its
 * implementation on the first call, under a lock on this database, and reuses it afterwards.
 */
package li.yapp.sdk.core.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao;
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao_Impl;
import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistoryDao;
import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistoryDao_Impl;
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao;
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao_Impl;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao_Impl;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao_Impl;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;

/**
 * Room's generated implementation of RoomDatabaseConfiguration, written by hand in the shape Room
 * generates (its processor is not run here). Its tables are those of the DAOs that declare
 * queries (book reader state, barcode reader history, search bar history, EC Connect search
 * history, news search history); the other DAOs declare
 * none yet.
 */
public final class RoomDatabaseConfiguration_Impl extends RoomDatabaseConfiguration {
  /**
   * Volatile so that a thread which sees a non-null DAO without taking the lock also sees it fully
   * built; each field is set at most once, in its getter.
   */
  private volatile BookReaderLocalStateDao _bookReaderLocalStateDao;

  private volatile BarcodeReaderHistoryDao _barcodeReaderHistoryDao;

  private volatile SearchBarHistoryDao _searchBarHistoryDao;

  private volatile EcConnectSearchHistoryDao _ecConnectSearchHistoryDao;
  private volatile NewsSearchHistoryDao _newsSearchHistoryDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 of the schema; the same identity hash is passed as both the expected and the
    // legacy hash, and RoomOpenHelper refuses to open a database whose stored hash matches
    // neither.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // book_id alone is the key, so there is one saved state per book.
        db.execSQL("CREATE TABLE IF NOT EXISTS `book_reader_local_state` (`book_id` TEXT NOT NULL, `hash` INTEGER NOT NULL, `initial_position` INTEGER NOT NULL, PRIMARY KEY(`book_id`))");
        // AUTOINCREMENT never reuses an id, even after rows are deleted, so ids keep growing over
        // the table's life.
        db.execSQL("CREATE TABLE IF NOT EXISTS `barcode_reader_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `result` TEXT NOT NULL, `created_at` INTEGER NOT NULL)");
        // The key is home_url and keyword together, so a keyword is kept once per home page; the
        // same keyword searched from another page is a separate row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_bar_history` (`home_url` TEXT NOT NULL, `keyword` TEXT NOT NULL, `searched_at` INTEGER NOT NULL, PRIMARY KEY(`home_url`, `keyword`))");
        // Only keyword is the key here, so this history has one row per keyword for the whole app.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ecconnect_search_history` (`keyword` TEXT NOT NULL, `searched_at` INTEGER NOT NULL, PRIMARY KEY(`keyword`))");
        // Keyed by search_url and keyword together, so the same keyword is kept once per search
        // URL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `news_search_history` (`search_url` TEXT NOT NULL, `keyword` TEXT NOT NULL, `searched_at` INTEGER NOT NULL, PRIMARY KEY(`search_url`, `keyword`))");
        // room_master_table holds the identity hash that Room checks on every later open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row, whose hash has to match the one
        // given to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd00490cb41a7690bf0b46933e38d12bc')");
      }

      // Room calls this when a migration is missing and destructive fallback is allowed; it drops
      // the five data tables but not room_master_table, whose row createAllTables then replaces.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `book_reader_local_state`");
        db.execSQL("DROP TABLE IF EXISTS `barcode_reader_history`");
        db.execSQL("DROP TABLE IF EXISTS `search_bar_history`");
        db.execSQL("DROP TABLE IF EXISTS `ecconnect_search_history`");
        db.execSQL("DROP TABLE IF EXISTS `news_search_history`");
      }

      // Nothing to do on first creation beyond createAllTables.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Starts change tracking on the opened connection; without it the invalidation tracker
        // would never tell observers about writes.
        internalInitInvalidationTracker(db);
      }

      // No work around migrations; the schema check that follows them is onValidateSchema.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Room calls this after creating the tables and after migrating, and stops the open when the
      // result is false. Tables are checked in order, and only the first mismatch is reported.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // A column is described by name, type affinity, not-null flag, position in the primary key
        // (0 when it is not part of it) and default value; book_id at position 1 is the whole key.
        final HashMap<String, TableInfo.Column> _columnsBookReaderLocalState = new HashMap<String, TableInfo.Column>(3);
        _columnsBookReaderLocalState.put("book_id", new TableInfo.Column("book_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookReaderLocalState.put("hash", new TableInfo.Column("hash", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookReaderLocalState.put("initial_position", new TableInfo.Column("initial_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookReaderLocalState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookReaderLocalState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookReaderLocalState = new TableInfo("book_reader_local_state", _columnsBookReaderLocalState, _foreignKeysBookReaderLocalState, _indicesBookReaderLocalState);
        // TableInfo.read takes the layout from the opened database; equals compares columns,
        // foreign keys and indices, so a renamed, retyped or missing column fails the check.
        final TableInfo _existingBookReaderLocalState = TableInfo.read(db, "book_reader_local_state");
        if (!_infoBookReaderLocalState.equals(_existingBookReaderLocalState)) {
          // The message names the table, the entity class it should match and both layouts, so the
          // difference can be read from the failure.
          return new RoomOpenHelper.ValidationResult(false, "book_reader_local_state(li.yapp.sdk.features.ebook.domain.entity.BookLocalState).\n"
                  + " Expected:\n" + _infoBookReaderLocalState + "\n"
                  + " Found:\n" + _existingBookReaderLocalState);
        }
        final HashMap<String, TableInfo.Column> _columnsBarcodeReaderHistory = new HashMap<String, TableInfo.Column>(3);
        // id is primary key position 1 and, as an integer key, is the table's rowid.
        _columnsBarcodeReaderHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeReaderHistory.put("result", new TableInfo.Column("result", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeReaderHistory.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBarcodeReaderHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBarcodeReaderHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBarcodeReaderHistory = new TableInfo("barcode_reader_history", _columnsBarcodeReaderHistory, _foreignKeysBarcodeReaderHistory, _indicesBarcodeReaderHistory);
        final TableInfo _existingBarcodeReaderHistory = TableInfo.read(db, "barcode_reader_history");
        if (!_infoBarcodeReaderHistory.equals(_existingBarcodeReaderHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "barcode_reader_history(li.yapp.sdk.model.database.BarcodeReaderHistory).\n"
                  + " Expected:\n" + _infoBarcodeReaderHistory + "\n"
                  + " Found:\n" + _existingBarcodeReaderHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchBarHistory = new HashMap<String, TableInfo.Column>(3);
        // home_url at position 1 and keyword at 2 form the composite key and must agree with
        // PRIMARY KEY(home_url, keyword) in createAllTables.
        _columnsSearchBarHistory.put("home_url", new TableInfo.Column("home_url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBarHistory.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBarHistory.put("searched_at", new TableInfo.Column("searched_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchBarHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchBarHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchBarHistory = new TableInfo("search_bar_history", _columnsSearchBarHistory, _foreignKeysSearchBarHistory, _indicesSearchBarHistory);
        final TableInfo _existingSearchBarHistory = TableInfo.read(db, "search_bar_history");
        if (!_infoSearchBarHistory.equals(_existingSearchBarHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "search_bar_history(li.yapp.sdk.features.freelayout.data.db.SearchBarHistory).\n"
                  + " Expected:\n" + _infoSearchBarHistory + "\n"
                  + " Found:\n" + _existingSearchBarHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsEcConnectSearchHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsEcConnectSearchHistory.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcConnectSearchHistory.put("searched_at", new TableInfo.Column("searched_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Same check as the tables above, with the empty foreign key and index sets built inline.
        final TableInfo _infoEcConnectSearchHistory = new TableInfo("ecconnect_search_history", _columnsEcConnectSearchHistory, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingEcConnectSearchHistory = TableInfo.read(db, "ecconnect_search_history");
        if (!_infoEcConnectSearchHistory.equals(_existingEcConnectSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "ecconnect_search_history(li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistory).\n"
                  + " Expected:\n" + _infoEcConnectSearchHistory + "\n"
                  + " Found:\n" + _existingEcConnectSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsNewsSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsNewsSearchHistory.put("search_url", new TableInfo.Column("search_url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsSearchHistory.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsSearchHistory.put("searched_at", new TableInfo.Column("searched_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoNewsSearchHistory = new TableInfo("news_search_history", _columnsNewsSearchHistory, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingNewsSearchHistory = TableInfo.read(db, "news_search_history");
        if (!_infoNewsSearchHistory.equals(_existingNewsSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "news_search_history(li.yapp.sdk.features.news.data.db.NewsSearchHistory).\n"
                  + " Expected:\n" + _infoNewsSearchHistory + "\n"
                  + " Found:\n" + _existingNewsSearchHistory);
        }
        // Reached only when all five tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d00490cb41a7690bf0b46933e38d12bc", "d00490cb41a7690bf0b46933e38d12bc");
    // Uses the database name from the configuration; the factory set on the Room builder decides
    // how the file is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these tables are watched; a write to a table left out here would not re-run the queries
    // observing it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "book_reader_local_state","barcode_reader_history","search_bar_history","ecconnect_search_history","news_search_history");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction, so either every table is emptied or, on failure, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `book_reader_local_state`");
      _db.execSQL("DELETE FROM `barcode_reader_history`");
      _db.execSQL("DELETE FROM `search_bar_history`");
      _db.execSQL("DELETE FROM `ecconnect_search_history`");
      _db.execSQL("DELETE FROM `news_search_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends and forces the write-ahead log into the main file, so the
      // deleted rows leave it too.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it runs only when none is open on this connection,
      // as when the caller had started an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked: the common path reads the volatile field without locking; the first callers
   * synchronize on this database, and only the first of them builds the DAO.
   */
  @Override
  public BarcodeReaderHistoryDao barcodeReaderHistoryDao() {
    if (_barcodeReaderHistoryDao != null) {
      return _barcodeReaderHistoryDao;
    } else {
      synchronized(this) {
        if(_barcodeReaderHistoryDao == null) {
          _barcodeReaderHistoryDao = new BarcodeReaderHistoryDao_Impl(this);
        }
        return _barcodeReaderHistoryDao;
      }
    }
  }

  @Override
  public BookReaderLocalStateDao bookReaderLocalStateDao() {
    if (_bookReaderLocalStateDao != null) {
      return _bookReaderLocalStateDao;
    } else {
      synchronized(this) {
        if(_bookReaderLocalStateDao == null) {
          _bookReaderLocalStateDao = new BookReaderLocalStateDao_Impl(this);
        }
        return _bookReaderLocalStateDao;
      }
    }
  }

  @Override
  public EcConnectSearchHistoryDao ecConnectSearchHistoryDao() {
    if (_ecConnectSearchHistoryDao != null) {
      return _ecConnectSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_ecConnectSearchHistoryDao == null) {
          _ecConnectSearchHistoryDao = new EcConnectSearchHistoryDao_Impl(this);
        }
        return _ecConnectSearchHistoryDao;
      }
    }
  }

  @Override
  public NewsSearchHistoryDao newsSearchHistoryDao() {
    if (_newsSearchHistoryDao != null) {
      return _newsSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_newsSearchHistoryDao == null) {
          _newsSearchHistoryDao = new NewsSearchHistoryDao_Impl(this);
        }
        return _newsSearchHistoryDao;
      }
    }
  }

  @Override
  public SearchBarHistoryDao searchBarHistoryDao() {
    if (_searchBarHistoryDao != null) {
      return _searchBarHistoryDao;
    } else {
      synchronized(this) {
        if(_searchBarHistoryDao == null) {
          _searchBarHistoryDao = new SearchBarHistoryDao_Impl(this);
        }
        return _searchBarHistoryDao;
      }
    }
  }

  @Override
  public YappliAnalyticsDataDao yappliAnalyticsDataDao() {
    // A new anonymous instance on each call, with nothing to implement and nothing cached.
    return new YappliAnalyticsDataDao() {
    };
  }
}
