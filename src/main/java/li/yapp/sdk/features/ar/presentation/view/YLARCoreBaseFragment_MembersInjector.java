/*
 * Sets the base AR fragment's permission manager from a provider, calling get again on every
 * injection. Whether fragments share one manager therefore depends on how the provider is bound.
 */
package li.yapp.sdk.features.ar.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.presentation.PermissionManager;

@SuppressWarnings("unchecked")
public final class YLARCoreBaseFragment_MembersInjector implements MembersInjector<YLARCoreBaseFragment> {
  public final Provider<PermissionManager> permissionManagerProvider;

  public YLARCoreBaseFragment_MembersInjector(Provider<PermissionManager> permissionManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<YLARCoreBaseFragment> create(Provider<PermissionManager> permissionManagerProvider) {
    return new YLARCoreBaseFragment_MembersInjector(permissionManagerProvider);
  }

  @Override
  public void injectMembers(YLARCoreBaseFragment instance) {
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  /**
   * This setter is static and public so that the subclass's injector can set the inherited field
   * without an instance of this class.
   */
  public static void injectPermissionManager(YLARCoreBaseFragment instance, PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
