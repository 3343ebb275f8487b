/*
 * Resolves a YappliAnalyticsDataDao each time one is requested. get() takes the database from the
 * stored provider, passes it to RoomModule, and runs the DAO through a non-null check before
 * returning it. No result is kept, so every get() repeats the lookup and the module call. Callers
 * that already hold the database can use the static form without a provider.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;

/**
 * Supplies the YappliAnalyticsDataDao that RoomModule takes from the RoomDatabaseConfiguration.
 */
public final class RoomModule_ProvideYappliAnalyticsDataDaoFactory implements Factory<YappliAnalyticsDataDao> {
  public final RoomModule module;

  public final Provider<RoomDatabaseConfiguration> databaseProvider;

  public RoomModule_ProvideYappliAnalyticsDataDaoFactory(RoomModule module,
      Provider<RoomDatabaseConfiguration> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public YappliAnalyticsDataDao get() {
    return provideYappliAnalyticsDataDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideYappliAnalyticsDataDaoFactory create(RoomModule module,
      Provider<RoomDatabaseConfiguration> databaseProvider) {
    return new RoomModule_ProvideYappliAnalyticsDataDaoFactory(module, databaseProvider);
  }

  /**
   * Static form taking the resolved database directly.
   */
  public static YappliAnalyticsDataDao provideYappliAnalyticsDataDao(RoomModule instance,
      RoomDatabaseConfiguration database) {
    YappliAnalyticsDataDao dao = instance.provideYappliAnalyticsDataDao(database);
    // If the module returns null, a NullPointerException is thrown here instead of the null being
    // handed to the injected class.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
