/*
 * Fills the four injected fields of a GPSCheckinFragment: the permission manager, activation
 * manager, check-in use case and SKU helper. Dagger builds the injector through create with one
 * provider per field. injectMembers reads each provider once and writes the results through the
 * static inject methods, which assign the fragment's fields directly, so those fields must be
 * visible from this package. Each static method can also be called on its own to set a single
 * field.
 */
package li.yapp.sdk.features.shop.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.util.SKUUtil;
import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase;

@SuppressWarnings("unchecked")
public final class GPSCheckinFragment_MembersInjector implements MembersInjector<GPSCheckinFragment> {
  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<ActivationManager> activationManagerProvider;

  public final Provider<CheckinUseCase> useCaseProvider;

  public final Provider<SKUUtil> skuUtilProvider;

  public GPSCheckinFragment_MembersInjector(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ActivationManager> activationManagerProvider, Provider<CheckinUseCase> useCaseProvider,
      Provider<SKUUtil> skuUtilProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.activationManagerProvider = activationManagerProvider;
    this.useCaseProvider = useCaseProvider;
    this.skuUtilProvider = skuUtilProvider;
  }

  public static MembersInjector<GPSCheckinFragment> create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ActivationManager> activationManagerProvider, Provider<CheckinUseCase> useCaseProvider,
      Provider<SKUUtil> skuUtilProvider) {
    return new GPSCheckinFragment_MembersInjector(permissionManagerProvider, activationManagerProvider, useCaseProvider, skuUtilProvider);
  }

  /**
   * Providers are read in a fixed order: permission manager, activation manager, use case, SKU
   * helper. If one provider throws, the fields before it keep their new values and the fields
   * after it stay unset.
   */
  @Override
  public void injectMembers(GPSCheckinFragment instance) {
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectActivationManager(instance, activationManagerProvider.get());
    injectUseCase(instance, useCaseProvider.get());
    injectSkuUtil(instance, skuUtilProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the fragment's field null.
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
