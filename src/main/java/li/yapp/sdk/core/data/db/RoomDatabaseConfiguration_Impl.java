package li.yapp.sdk.core.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.HashMap;
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao;
import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistoryDao;
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;

/**
 * Room's generated implementation of RoomDatabaseConfiguration, written by hand in the shape Room
 * generates (its processor is not run here). The DAOs declare no queries yet, so the database
 * has no tables of its own.
 */
public final class RoomDatabaseConfiguration_Impl extends RoomDatabaseConfiguration {
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "no-tables", "no-tables");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0));
  }

  @Override
  public void clearAllTables() {
  }

  @Override
  public BarcodeReaderHistoryDao barcodeReaderHistoryDao() {
    return new BarcodeReaderHistoryDao() {
    };
  }

  @Override
  public BookReaderLocalStateDao bookReaderLocalStateDao() {
    return new BookReaderLocalStateDao() {
    };
  }

  @Override
  public EcConnectSearchHistoryDao ecConnectSearchHistoryDao() {
    return new EcConnectSearchHistoryDao() {
    };
  }

  @Override
  public NewsSearchHistoryDao newsSearchHistoryDao() {
    return new NewsSearchHistoryDao() {
    };
  }

  @Override
  public SearchBarHistoryDao searchBarHistoryDao() {
    return new SearchBarHistoryDao() {
    };
  }

  @Override
  public YappliAnalyticsDataDao yappliAnalyticsDataDao() {
    return new YappliAnalyticsDataDao() {
    };
  }
}
