package li.yapp.sdk.features.shop.data;

import provision.InstanceProvider;

import li.yapp.sdk.model.api.YLService;

@SuppressWarnings("unchecked")
public final class CheckinRemoteDataSource_Factory implements InstanceProvider<CheckinRemoteDataSource> {
  public final InstanceProvider<YLService> serviceProvider;

  public CheckinRemoteDataSource_Factory(InstanceProvider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CheckinRemoteDataSource get() {
    // The service is fetched on every get(), so scoping depends on how serviceProvider is bound.
    return newInstance(serviceProvider.get());
  }

  public static CheckinRemoteDataSource_Factory create(InstanceProvider<YLService> serviceProvider) {
    return new CheckinRemoteDataSource_Factory(serviceProvider);
  }

  public static CheckinRemoteDataSource newInstance(YLService service) {
    return new CheckinRemoteDataSource(service);
  }
}
