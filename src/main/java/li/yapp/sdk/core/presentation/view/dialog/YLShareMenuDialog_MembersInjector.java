/*
 * Sets YLShareMenuDialog's permission manager from a provider, either per instance through
 * injectMembers or directly through the static setter.
 */
package li.yapp.sdk.core.presentation.view.dialog;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.presentation.PermissionManager;

@SuppressWarnings("unchecked")
public final class YLShareMenuDialog_MembersInjector implements MembersInjector<YLShareMenuDialog> {
  public final Provider<PermissionManager> permissionManagerProvider;

  public YLShareMenuDialog_MembersInjector(Provider<PermissionManager> permissionManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<YLShareMenuDialog> create(
      Provider<PermissionManager> permissionManagerProvider) {
    return new YLShareMenuDialog_MembersInjector(permissionManagerProvider);
  }

  @Override
  public void injectMembers(YLShareMenuDialog instance) {
    // The provider is asked each time, so each injected dialog gets whatever it returns at that
    // moment.
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  public static void injectPermissionManager(YLShareMenuDialog instance,
      PermissionManager permissionManager) {
    // A direct field write, so the property has to stay non-private.
    instance.permissionManager = permissionManager;
  }
}
