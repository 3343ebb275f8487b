/*
 * Builds an AnimationLayoutRepository on every get() call. It pulls a YLService from the held
 * provider and hands it to newInstance(), which runs the repository constructor.
 */
package li.yapp.sdk.features.animationlayout.data;

import dagger.internal.Factory;
import javax.inject.Provider;
import li.yapp.sdk.model.api.YLService;

public final class AnimationLayoutRepository_Factory implements Factory<AnimationLayoutRepository> {
  public final Provider<YLService> serviceProvider;

  public AnimationLayoutRepository_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AnimationLayoutRepository get() {
    // Asks the provider again on each call, so whether repositories share one service depends on
    // how that provider is scoped.
    return newInstance(serviceProvider.get());
  }

  public static AnimationLayoutRepository_Factory create(Provider<YLService> serviceProvider) {
    return new AnimationLayoutRepository_Factory(serviceProvider);
  }

  public static AnimationLayoutRepository newInstance(YLService service) {
    return new AnimationLayoutRepository(service);
  }
}
