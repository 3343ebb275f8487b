/*
 * Fills YLBarcodeReaderFragment's two @Inject fields. injectMembers takes a value from each
 * provider, the permission manager first, and assigns it through a static setter; each setter can
 * also be called on its own with a ready value.
 */
package li.yapp.sdk.features.barcode.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase;

@SuppressWarnings("unchecked")
public final class YLBarcodeReaderFragment_MembersInjector implements MembersInjector<YLBarcodeReaderFragment> {
  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<YLBarcodeReaderHistoryUseCase> historyUseCaseProvider;

  public YLBarcodeReaderFragment_MembersInjector(Provider<PermissionManager> permissionManagerProvider,
      Provider<YLBarcodeReaderHistoryUseCase> historyUseCaseProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.historyUseCaseProvider = historyUseCaseProvider;
  }

  /**
   * Same as the constructor: the providers are held, not called, until injectMembers runs.
   */
  public static MembersInjector<YLBarcodeReaderFragment> create(Provider<PermissionManager> permissionManagerProvider,
      Provider<YLBarcodeReaderHistoryUseCase> historyUseCaseProvider) {
    return new YLBarcodeReaderFragment_MembersInjector(permissionManagerProvider, historyUseCaseProvider);
  }

  @Override
  public void injectMembers(YLBarcodeReaderFragment instance) {
    // Each get() runs at injection time, so every injected instance receives whatever the
    // providers return at that moment.
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectHistoryUseCase(instance, historyUseCaseProvider.get());
  }

  public static void injectPermissionManager(YLBarcodeReaderFragment instance, PermissionManager permissionManager) {
    // Writes the lateinit field directly, with no null check.
    instance.permissionManager = permissionManager;
  }

  public static void injectHistoryUseCase(YLBarcodeReaderFragment instance, YLBarcodeReaderHistoryUseCase historyUseCase) {
    instance.historyUseCase = historyUseCase;
  }
}
