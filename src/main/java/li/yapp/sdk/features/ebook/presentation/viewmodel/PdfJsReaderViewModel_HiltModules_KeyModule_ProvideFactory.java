/*
 * Supplies the string key from PdfJsReaderViewModel_HiltModules.KeyModule.provide through the
 * dagger Factory interface, using one shared stateless instance.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PdfJsReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static PdfJsReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = PdfJsReaderViewModel_HiltModules.KeyModule.provide();
    // Throws a NullPointerException if the module returns null, so get never yields null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is created when InstanceHolder is first initialized, which happens on the first call
   * to create.
   */
  public static final class InstanceHolder {
    public static final PdfJsReaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdfJsReaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
