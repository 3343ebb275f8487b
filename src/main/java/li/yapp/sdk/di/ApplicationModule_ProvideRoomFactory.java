package li.yapp.sdk.di;

import android.content.Context;

import dl.a_2;

import hd.e0_2;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;

/**
 * Supplies the RoomDatabaseConfiguration, which the module builds from a Context.
 */
public final class ApplicationModule_ProvideRoomFactory implements a_2<RoomDatabaseConfiguration> {
  public final ApplicationModule module;

  public final a_2<Context> contextProvider;

  public ApplicationModule_ProvideRoomFactory(ApplicationModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomDatabaseConfiguration get() {
    // The context is resolved per call, so the module is free to return a new configuration each
    // time.
    return provideRoom(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideRoomFactory create(ApplicationModule module,
      a_2<Context> contextProvider) {
    return new ApplicationModule_ProvideRoomFactory(module, contextProvider);
  }

  /**
   * Static form taking the resolved context directly.
   */
  public static RoomDatabaseConfiguration provideRoom(ApplicationModule instance, Context context) {
    RoomDatabaseConfiguration configuration = instance.provideRoom(context);
    e0_2.f(configuration);
    return configuration;
  }
}
