/*
 * Sets a YLPhotoFrameFragment's use case and permission manager from two providers. create only
 * wraps the providers in a new instance. injectMembers asks each provider in turn, use case first,
 * and passes the values to the static setters, which can also be called on their own. The setters
 * assign the fragment's fields directly, so those fields must stay reachable from this package.
 * Nothing here checks the values for null.
 */
package li.yapp.sdk.features.photoframe.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase;

@SuppressWarnings("unchecked")
public final class YLPhotoFrameFragment_MembersInjector implements MembersInjector<YLPhotoFrameFragment> {
  public final Provider<YLPhotoFrameUseCase> useCaseProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public YLPhotoFrameFragment_MembersInjector(Provider<YLPhotoFrameUseCase> useCaseProvider, Provider<PermissionManager> permissionManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<YLPhotoFrameFragment> create(Provider<YLPhotoFrameUseCase> useCaseProvider, Provider<PermissionManager> permissionManagerProvider) {
    return new YLPhotoFrameFragment_MembersInjector(useCaseProvider, permissionManagerProvider);
  }

  @Override
  public void injectMembers(YLPhotoFrameFragment instance) {
    // A fresh get() on every call means each injection takes whatever the provider yields at that
    // moment; this class caches nothing.
    injectUseCase(instance, useCaseProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  public static void injectUseCase(YLPhotoFrameFragment instance, YLPhotoFrameUseCase useCase) {
    instance.useCase = useCase;
  }

  public static void injectPermissionManager(YLPhotoFrameFragment instance, PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
