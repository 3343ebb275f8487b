/*
 * Fills the AR image fragment's three injected fields from providers, calling get once for each
 * field on every injection. The inherited permission manager is set through
 * YLARCoreBaseFragment_MembersInjector's static setter. This class's own two fields are set
 * through its own static setters.
 */
package li.yapp.sdk.features.ar.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel;

@SuppressWarnings("unchecked")
public final class YLARCoreAugmentedImageFragment_MembersInjector implements MembersInjector<YLARCoreAugmentedImageFragment> {
  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<YLARCoreAugmentedImageViewModel.Factory> viewModelFactoryProvider;

  public final Provider<ActivationManager> activationManagerProvider;

  public YLARCoreAugmentedImageFragment_MembersInjector(Provider<PermissionManager> permissionManagerProvider, Provider<YLARCoreAugmentedImageViewModel.Factory> viewModelFactoryProvider, Provider<ActivationManager> activationManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activationManagerProvider = activationManagerProvider;
  }

  /**
   * create only stores the providers, and nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<YLARCoreAugmentedImageFragment> create(Provider<PermissionManager> permissionManagerProvider, Provider<YLARCoreAugmentedImageViewModel.Factory> viewModelFactoryProvider, Provider<ActivationManager> activationManagerProvider) {
    return new YLARCoreAugmentedImageFragment_MembersInjector(permissionManagerProvider, viewModelFactoryProvider, activationManagerProvider);
  }

  @Override
  public void injectMembers(YLARCoreAugmentedImageFragment instance) {
    // The base field is set first, then viewModelFactory and activationManager. If a provider
    // throws, the fields after it stay unset.
    YLARCoreBaseFragment_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectActivationManager(instance, activationManagerProvider.get());
  }

  public static void injectViewModelFactory(YLARCoreAugmentedImageFragment instance, YLARCoreAugmentedImageViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectActivationManager(YLARCoreAugmentedImageFragment instance, ActivationManager activationManager) {
    instance.activationManager = activationManager;
  }
}
