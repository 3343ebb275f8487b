package li.yapp.sdk.features.shop.presentation.view;

import provision.InstanceProvider;

import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.util.SKUUtil;
import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase;

import injection.FieldInjector;

@SuppressWarnings("unchecked")
public final class GPSCheckinFragment_MembersInjector implements FieldInjector<GPSCheckinFragment> {
  public final InstanceProvider<PermissionManager> permissionManagerProvider;

  public final InstanceProvider<ActivationManager> activationManagerProvider;

  public final InstanceProvider<CheckinUseCase> useCaseProvider;

  public final InstanceProvider<SKUUtil> skuUtilProvider;

  public GPSCheckinFragment_MembersInjector(
      InstanceProvider<PermissionManager> permissionManagerProvider,
      InstanceProvider<ActivationManager> activationManagerProvider, InstanceProvider<CheckinUseCase> useCaseProvider,
      InstanceProvider<SKUUtil> skuUtilProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.activationManagerProvider = activationManagerProvider;
    this.useCaseProvider = useCaseProvider;
    this.skuUtilProvider = skuUtilProvider;
  }

  public static FieldInjector<GPSCheckinFragment> create(
      InstanceProvider<PermissionManager> permissionManagerProvider,
      InstanceProvider<ActivationManager> activationManagerProvider, InstanceProvider<CheckinUseCase> useCaseProvider,
      InstanceProvider<SKUUtil> skuUtilProvider) {
    return new GPSCheckinFragment_MembersInjector(permissionManagerProvider, activationManagerProvider, useCaseProvider, skuUtilProvider);
  }

  @Override
  public void injectMembers(GPSCheckinFragment instance) {
    // Fields are assigned in a fixed order, and each provider is queried once per injection.
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectActivationManager(instance, activationManagerProvider.get());
    injectUseCase(instance, useCaseProvider.get());
    injectSkuUtil(instance, skuUtilProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private to GPSCheckinFragment.
   */
  public static void injectPermissionManager(GPSCheckinFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectActivationManager(GPSCheckinFragment instance,
      ActivationManager activationManager) {
    instance.activationManager = activationManager;
  }

  public static void injectUseCase(GPSCheckinFragment instance, CheckinUseCase useCase) {
    instance.useCase = useCase;
  }

  public static void injectSkuUtil(GPSCheckinFragment instance, SKUUtil skuUtil) {
    instance.skuUtil = skuUtil;
  }
}
