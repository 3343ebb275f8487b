/*
 * Supplies YLService for Dagger. get() reads the Application from its provider, then passes it
 * with the held NetworkModule to the static service(). That method calls the module's service()
 * and checks the result before returning it.
 */
package li.yapp.sdk.di.network;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.app.Application;

import dagger.internal.Preconditions;

import li.yapp.sdk.model.api.YLService;

public final class NetworkModule_ServiceFactory implements Factory<YLService> {
  public final NetworkModule module;

  public final Provider<Application> applicationProvider;

  public NetworkModule_ServiceFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public YLService get() {
    return service(module, applicationProvider.get());
  }

  public static NetworkModule_ServiceFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ServiceFactory(module, applicationProvider);
  }

  /**
   * Static path that needs no factory instance. checkNotNullFromProvides throws if the module
   * returned null, so this method never hands back a null YLService.
   */
  public static YLService service(NetworkModule instance, Application application) {
    YLService service = instance.service(application);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
