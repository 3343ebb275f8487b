package li.yapp.sdk.di;

import com.google.gson.Gson;

import dl.a_2;

import hd.e0_2;

/**
 * Supplies the Gson instance configured in ApplicationModule; the module is the only input.
 */
public final class ApplicationModule_ProvideGsonFactory implements a_2<Gson> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideGsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static ApplicationModule_ProvideGsonFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGsonFactory(module);
  }

  /**
   * Static form for callers that hold the module directly.
   */
  public static Gson provideGson(ApplicationModule instance) {
    Gson gson = instance.provideGson();
    e0_2.f(gson);
    return gson;
  }
}
