/*
 * Fills the two injected fields of a YLShopMapFragment, its permission manager and its
 * design-settings use case. create stores one provider per field, and injectMembers reads each
 * provider once and assigns the values through the static inject methods, which write the fields
 * directly and so need them to be visible in this package.
 */
package li.yapp.sdk.features.shop.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.PermissionManager;

@SuppressWarnings("unchecked")
public final class YLShopMapFragment_MembersInjector implements MembersInjector<YLShopMapFragment> {
  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

  public YLShopMapFragment_MembersInjector(Provider<PermissionManager> permissionManagerProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
  }

  public static MembersInjector<YLShopMapFragment> create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    return new YLShopMapFragment_MembersInjector(permissionManagerProvider, designSettingsUseCaseProvider);
  }

  /**
   * The permission manager is set before the design settings; if the second provider throws, the
   * first field keeps its new value.
   */
  @Override
  public void injectMembers(YLShopMapFragment instance) {
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectDesignSettingsUseCase(instance, designSettingsUseCaseProvider.get());
  }

  /**
   * Direct assignment without a null check, also usable alone to set this single field.
   */
  public static void injectPermissionManager(YLShopMapFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectDesignSettingsUseCase(YLShopMapFragment instance,
      GetApplicationDesignSettingsUseCase designSettingsUseCase) {
    instance.designSettingsUseCase = designSettingsUseCase;
  }
}
