package li.yapp.sdk.features.animationlayout.data;

import provider.InstanceProvider;

import li.yapp.sdk.model.api.YLService;

/**
 * Builds a new AnimationLayoutRepository on each get(), pulling the YLService from its provider at
 * that moment.
 */
public final class AnimationLayoutRepository_Factory implements InstanceProvider<AnimationLayoutRepository> {
  public final InstanceProvider<YLService> serviceProvider;

  public AnimationLayoutRepository_Factory(InstanceProvider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AnimationLayoutRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static AnimationLayoutRepository_Factory create(InstanceProvider<YLService> serviceProvider) {
    return new AnimationLayoutRepository_Factory(serviceProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a YLService.
   */
  public static AnimationLayoutRepository newInstance(YLService service) {
    return new AnimationLayoutRepository(service);
  }
}
