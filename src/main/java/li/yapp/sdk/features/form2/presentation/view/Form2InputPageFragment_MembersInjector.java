/*
 * Sets the permission manager of a Form2InputPageFragment through Dagger's MembersInjector. The
 * constructor and create only hold the provider, and each injectMembers call asks that provider
 * for a value and writes it into the fragment.
 */
package li.yapp.sdk.features.form2.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.presentation.PermissionManager;

@SuppressWarnings("unchecked")
public final class Form2InputPageFragment_MembersInjector implements MembersInjector<Form2InputPageFragment> {
  public final Provider<PermissionManager> permissionManagerProvider;

  public Form2InputPageFragment_MembersInjector(
      Provider<PermissionManager> permissionManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<Form2InputPageFragment> create(
      Provider<PermissionManager> permissionManagerProvider) {
    return new Form2InputPageFragment_MembersInjector(permissionManagerProvider);
  }

  @Override
  public void injectMembers(Form2InputPageFragment instance) {
    // Calls get on every injection; whether that returns a new instance or a shared one depends on
    // how the provider is scoped.
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  public static void injectPermissionManager(Form2InputPageFragment instance,
      PermissionManager permissionManager) {
    // Writes the field directly, so permissionManager must stay visible to this package and must
    // not be private.
    instance.permissionManager = permissionManager;
  }
}
