/*
 * Injects a YLProductFragment. injectMembers takes a CatalogUseCase from the stored provider on
 * every call and writes it into the fragment's catalogUseCase field through the static
 * injectCatalogUseCase.
 */
package li.yapp.sdk.features.catalog.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase;

@SuppressWarnings("unchecked")
public final class YLProductFragment_MembersInjector implements MembersInjector<YLProductFragment> {
  public final Provider<CatalogUseCase> catalogUseCaseProvider;

  public YLProductFragment_MembersInjector(Provider<CatalogUseCase> catalogUseCaseProvider) {
    this.catalogUseCaseProvider = catalogUseCaseProvider;
  }

  public static MembersInjector<YLProductFragment> create(Provider<CatalogUseCase> catalogUseCaseProvider) {
    return new YLProductFragment_MembersInjector(catalogUseCaseProvider);
  }

  @Override
  public void injectMembers(YLProductFragment instance) {
    // Running this twice on the same fragment replaces its use case with whatever the provider
    // yields next.
    injectCatalogUseCase(instance, catalogUseCaseProvider.get());
  }

  public static void injectCatalogUseCase(YLProductFragment instance, CatalogUseCase catalogUseCase) {
    instance.catalogUseCase = catalogUseCase;
  }
}
