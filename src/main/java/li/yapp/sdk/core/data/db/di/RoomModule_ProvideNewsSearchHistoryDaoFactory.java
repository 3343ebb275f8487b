/*
 * Supplies a NewsSearchHistoryDao on demand. get() fetches the database through the stored
 * provider, passes it to RoomModule, and checks that the DAO returned is not null. No DAO is kept
 * between calls, so each get() goes through the provider and the module again. A caller holding
 * the database already can call the static form directly.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;

/**
 * Supplies the NewsSearchHistoryDao that RoomModule takes from the RoomDatabaseConfiguration.
 */
public final class RoomModule_ProvideNewsSearchHistoryDaoFactory implements Factory<NewsSearchHistoryDao> {
  public final RoomModule module;

  public final Provider<RoomDatabaseConfiguration> databaseProvider;

  public RoomModule_ProvideNewsSearchHistoryDaoFactory(RoomModule module,
      Provider<RoomDatabaseConfiguration> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NewsSearchHistoryDao get() {
    return provideNewsSearchHistoryDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideNewsSearchHistoryDaoFactory create(RoomModule module,
      Provider<RoomDatabaseConfiguration> databaseProvider) {
    return new RoomModule_ProvideNewsSearchHistoryDaoFactory(module, databaseProvider);
  }

  /**
   * Static form taking the resolved database directly.
   */
  public static NewsSearchHistoryDao provideNewsSearchHistoryDao(RoomModule instance,
      RoomDatabaseConfiguration database) {
    NewsSearchHistoryDao dao = instance.provideNewsSearchHistoryDao(database);
    // Throws a NullPointerException when the module returns null, so a missing DAO is caught at
    // the point where it is provided.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
