/*
 * Hands out a SearchBarHistoryDao each time get() is called. It resolves the database from the
 * stored provider, lets RoomModule take the DAO from it, and then refuses a null result. Since
 * nothing is cached, the provider and the module are consulted on every call. The static form
 * accepts a resolved database and bypasses the provider.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao;

/**
 * Supplies the SearchBarHistoryDao that RoomModule takes from the RoomDatabaseConfiguration.
 */
public final class RoomModule_ProvideSearchBarHistoryDaoFactory implements Factory<SearchBarHistoryDao> {
  public final RoomModule module;

  public final Provider<RoomDatabaseConfiguration> databaseProvider;

  public RoomModule_ProvideSearchBarHistoryDaoFactory(RoomModule module,
      Provider<RoomDatabaseConfiguration> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchBarHistoryDao get() {
    return provideSearchBarHistoryDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideSearchBarHistoryDaoFactory create(RoomModule module,
      Provider<RoomDatabaseConfiguration> databaseProvider) {
    return new RoomModule_ProvideSearchBarHistoryDaoFactory(module, databaseProvider);
  }

  /**
   * Static form taking the resolved database directly.
   */
  public static SearchBarHistoryDao provideSearchBarHistoryDao(RoomModule instance,
      RoomDatabaseConfiguration database) {
    SearchBarHistoryDao dao = instance.provideSearchBarHistoryDao(database);
    // A null from the module ends here with a NullPointerException, before any injected class can
    // receive it.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
