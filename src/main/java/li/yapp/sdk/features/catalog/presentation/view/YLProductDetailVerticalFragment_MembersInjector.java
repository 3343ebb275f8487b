/*
 * Fills the injected field of a YLProductDetailVerticalFragment. injectMembers asks the stored
 * provider for a CatalogUseCase on every call and assigns it through the static
 * injectCatalogUseCase, which callers that already hold a use case can also call directly.
 */
package li.yapp.sdk.features.catalog.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase;

@SuppressWarnings("unchecked")
public final class YLProductDetailVerticalFragment_MembersInjector implements MembersInjector<YLProductDetailVerticalFragment> {
  /**
   * Kept rather than read at construction, so each injection asks the provider again.
   */
  public final Provider<CatalogUseCase> catalogUseCaseProvider;

  public YLProductDetailVerticalFragment_MembersInjector(Provider<CatalogUseCase> catalogUseCaseProvider) {
    this.catalogUseCaseProvider = catalogUseCaseProvider;
  }

  public static MembersInjector<YLProductDetailVerticalFragment> create(Provider<CatalogUseCase> catalogUseCaseProvider) {
    return new YLProductDetailVerticalFragment_MembersInjector(catalogUseCaseProvider);
  }

  @Override
  public void injectMembers(YLProductDetailVerticalFragment instance) {
    injectCatalogUseCase(instance, catalogUseCaseProvider.get());
  }

  /**
   * Assigns straight to the field and overwrites any earlier value, so whether fragments share one
   * use case depends on the provider's scope.
   */
  public static void injectCatalogUseCase(YLProductDetailVerticalFragment instance, CatalogUseCase catalogUseCase) {
    instance.catalogUseCase = catalogUseCase;
  }
}
