/*
 * Fills a YappliReviewDialogFragment's assistedFactory field from a provider.
 */
package li.yapp.sdk.core.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;

@SuppressWarnings("unchecked")
public final class YappliReviewDialogFragment_MembersInjector implements MembersInjector<YappliReviewDialogFragment> {
  /**
   * Asked once per injected fragment; whether it hands back a new or a shared factory depends on
   * the provider.
   */
  public final Provider<YappliReviewDialogViewModel.ViewModelAssistedFactory> assistedFactoryProvider;

  public YappliReviewDialogFragment_MembersInjector(
      Provider<YappliReviewDialogViewModel.ViewModelAssistedFactory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  public static MembersInjector<YappliReviewDialogFragment> create(
      Provider<YappliReviewDialogViewModel.ViewModelAssistedFactory> assistedFactoryProvider) {
    return new YappliReviewDialogFragment_MembersInjector(assistedFactoryProvider);
  }

  @Override
  public void injectMembers(YappliReviewDialogFragment instance) {
    // get is called at injection time, not when the injector is built.
    injectAssistedFactory(instance, assistedFactoryProvider.get());
  }

  public static void injectAssistedFactory(YappliReviewDialogFragment instance,
      YappliReviewDialogViewModel.ViewModelAssistedFactory assistedFactory) {
    // Writes the field directly, so assistedFactory must be visible from this package.
    instance.assistedFactory = assistedFactory;
  }
}
