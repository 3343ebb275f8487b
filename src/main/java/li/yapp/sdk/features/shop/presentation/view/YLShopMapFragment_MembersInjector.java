package li.yapp.sdk.features.shop.presentation.view;

import provision.InstanceProvider;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.PermissionManager;

import injection.FieldInjector;

@SuppressWarnings("unchecked")
public final class YLShopMapFragment_MembersInjector implements FieldInjector<YLShopMapFragment> {
  public final InstanceProvider<PermissionManager> permissionManagerProvider;

  public final InstanceProvider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

  public YLShopMapFragment_MembersInjector(InstanceProvider<PermissionManager> permissionManagerProvider,
      InstanceProvider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
  }

  public static FieldInjector<YLShopMapFragment> create(
      InstanceProvider<PermissionManager> permissionManagerProvider,
      InstanceProvider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    return new YLShopMapFragment_MembersInjector(permissionManagerProvider, designSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(YLShopMapFragment instance) {
    // The permission manager is assigned before the design settings use case, each fetched once
    // per injection.
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectDesignSettingsUseCase(instance, designSettingsUseCaseProvider.get());
  }

  /**
   * Direct assignment, so the field must not be private.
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
