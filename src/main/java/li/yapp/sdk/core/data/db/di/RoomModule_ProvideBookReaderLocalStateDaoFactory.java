/*
 * Produces a BookReaderLocalStateDao on request. get() resolves the database from the stored
 * provider and gives it to RoomModule, and the returned DAO must pass a non-null check before it
 * leaves. The factory holds no result between calls, so every get() runs the lookup and the module
 * call again. The static form takes a database that is already resolved and bypasses the provider.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao;

/**
 * Supplies the BookReaderLocalStateDao that RoomModule takes from the RoomDatabaseConfiguration.
 */
public final class RoomModule_ProvideBookReaderLocalStateDaoFactory implements Factory<BookReaderLocalStateDao> {
  public final RoomModule module;

  public final Provider<RoomDatabaseConfiguration> databaseProvider;

  public RoomModule_ProvideBookReaderLocalStateDaoFactory(RoomModule module,
      Provider<RoomDatabaseConfiguration> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BookReaderLocalStateDao get() {
    return provideBookReaderLocalStateDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideBookReaderLocalStateDaoFactory create(RoomModule module,
      Provider<RoomDatabaseConfiguration> databaseProvider) {
    return new RoomModule_ProvideBookReaderLocalStateDaoFactory(module, databaseProvider);
  }

  /**
   * Static form taking the resolved database directly.
   */
  public static BookReaderLocalStateDao provideBookReaderLocalStateDao(RoomModule instance,
      RoomDatabaseConfiguration database) {
    BookReaderLocalStateDao dao = instance.provideBookReaderLocalStateDao(database);
    // A null from the module stops here with a NullPointerException rather than being handed on to
    // the class that asked for the DAO.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
