package li.yapp.sdk.features.shop.domain.usecase;

import provision.InstanceProvider;

import li.yapp.sdk.features.shop.data.CheckinRepository;

@SuppressWarnings("unchecked")
public final class CheckinUseCase_Factory implements InstanceProvider<CheckinUseCase> {
  public final InstanceProvider<CheckinRepository> repositoryProvider;

  public CheckinUseCase_Factory(InstanceProvider<CheckinRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckinUseCase get() {
    // The repository is fetched on every get(), so each use case may get a new repository.
    return newInstance(repositoryProvider.get());
  }

  public static CheckinUseCase_Factory create(InstanceProvider<CheckinRepository> repositoryProvider) {
    return new CheckinUseCase_Factory(repositoryProvider);
  }

  public static CheckinUseCase newInstance(CheckinRepository repository) {
    return new CheckinUseCase(repository);
  }
}
