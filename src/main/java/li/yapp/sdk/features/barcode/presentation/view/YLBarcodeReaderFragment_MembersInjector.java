package li.yapp.sdk.features.barcode.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.presentation.PermissionManager;

@SuppressWarnings("unchecked")
public final class YLBarcodeReaderFragment_MembersInjector implements MembersInjector<YLBarcodeReaderFragment> {
  public final Provider<PermissionManager> permissionManagerProvider;

  public YLBarcodeReaderFragment_MembersInjector(Provider<PermissionManager> permissionManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<YLBarcodeReaderFragment> create(Provider<PermissionManager> permissionManagerProvider) {
    return new YLBarcodeReaderFragment_MembersInjector(permissionManagerProvider);
  }

  @Override
  public void injectMembers(YLBarcodeReaderFragment instance) {
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  public static void injectPermissionManager(YLBarcodeReaderFragment instance, PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
