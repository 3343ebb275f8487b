/*
 * Builds an EcConnectSearchHistoryDao whenever one is needed. get() first asks the stored provider
 * for the database, then has RoomModule take the DAO from it, and finally rejects a null result.
 * Because no result is kept, each get() call resolves the database and calls the module anew. The
 * static form serves callers that already have the database and need no provider.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistoryDao;

/**
 * Supplies the EcConnectSearchHistoryDao that RoomModule takes from the RoomDatabaseConfiguration.
 */
public final class RoomModule_ProvideEcConnectSearchHistoryDaoFactory implements Factory<EcConnectSearchHistoryDao> {
  public final RoomModule module;

  public final Provider<RoomDatabaseConfiguration> databaseProvider;

  public RoomModule_ProvideEcConnectSearchHistoryDaoFactory(RoomModule module,
      Provider<RoomDatabaseConfiguration> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EcConnectSearchHistoryDao get() {
    return provideEcConnectSearchHistoryDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideEcConnectSearchHistoryDaoFactory create(RoomModule module,
      Provider<RoomDatabaseConfiguration> databaseProvider) {
    return new RoomModule_ProvideEcConnectSearchHistoryDaoFactory(module, databaseProvider);
  }

  /**
   * Static form taking the resolved database directly.
   */
  public static EcConnectSearchHistoryDao provideEcConnectSearchHistoryDao(RoomModule instance,
      RoomDatabaseConfiguration database) {
    EcConnectSearchHistoryDao dao = instance.provideEcConnectSearchHistoryDao(database);
    // A null DAO from the module fails here with a NullPointerException instead of reaching the
    // code that requested it.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
