/*
 * Resolves a BarcodeReaderHistoryDao each time one is requested. get() takes the database from the
 * stored provider, passes it to RoomModule, and runs the result through a non-null check before
 * returning it. Nothing is cached here, so every get() repeats both the provider lookup and the
 * module call. Callers that already hold the database can use the static form and skip the
 * provider.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;

/**
 * Supplies the BarcodeReaderHistoryDao that RoomModule takes from the RoomDatabaseConfiguration.
 */
public final class RoomModule_ProvideBarcodeReaderHistoryDaoFactory implements Factory<BarcodeReaderHistoryDao> {
  public final RoomModule module;

  public final Provider<RoomDatabaseConfiguration> databaseProvider;

  public RoomModule_ProvideBarcodeReaderHistoryDaoFactory(RoomModule module,
      Provider<RoomDatabaseConfiguration> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BarcodeReaderHistoryDao get() {
    return provideBarcodeReaderHistoryDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideBarcodeReaderHistoryDaoFactory create(RoomModule module,
      Provider<RoomDatabaseConfiguration> databaseProvider) {
    return new RoomModule_ProvideBarcodeReaderHistoryDaoFactory(module, databaseProvider);
  }

  /**
   * Static form taking the resolved database directly.
   */
  public static BarcodeReaderHistoryDao provideBarcodeReaderHistoryDao(RoomModule instance,
      RoomDatabaseConfiguration database) {
    BarcodeReaderHistoryDao dao = instance.provideBarcodeReaderHistoryDao(database);
    // If the module returns null, this check throws a NullPointerException so the null never
    // reaches the class being injected.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
