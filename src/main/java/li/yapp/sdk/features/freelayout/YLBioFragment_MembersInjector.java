/*
 * Fills three injected fields of a YLBioFragment by implementing Dagger's MembersInjector. The
 * constructor, or create, keeps one Provider per field. injectMembers asks each Provider for a
 * value at the moment of the call and passes it to the matching static setter, which writes the
 * fragment's field directly. The static setters can also be called on their own to set a single
 * field.
 */
package li.yapp.sdk.features.freelayout;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository;

@SuppressWarnings("unchecked")
public final class YLBioFragment_MembersInjector implements MembersInjector<YLBioFragment> {
  public final Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider;

  public final Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider;

  public final Provider<ActivationManager> activationManagerProvider;

  public YLBioFragment_MembersInjector(Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider, Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider, Provider<ActivationManager> activationManagerProvider) {
    this.searchBarHistoryRepositoryProvider = searchBarHistoryRepositoryProvider;
    this.exoPlayerInstancePoolProvider = exoPlayerInstancePoolProvider;
    this.activationManagerProvider = activationManagerProvider;
  }

  public static MembersInjector<YLBioFragment> create(Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider, Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider, Provider<ActivationManager> activationManagerProvider) {
    return new YLBioFragment_MembersInjector(searchBarHistoryRepositoryProvider, exoPlayerInstancePoolProvider, activationManagerProvider);
  }

  @Override
  public void injectMembers(YLBioFragment instance) {
    // Each Provider is asked again on every injectMembers call, so whether the fragment gets a
    // shared object or a new one depends on how that Provider is bound.
    injectSearchBarHistoryRepository(instance, searchBarHistoryRepositoryProvider.get());
    injectExoPlayerInstancePool(instance, exoPlayerInstancePoolProvider.get());
    injectActivationManager(instance, activationManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must be visible from this package.
   */
  public static void injectSearchBarHistoryRepository(YLBioFragment instance, SearchBarHistoryRepository searchBarHistoryRepository) {
    instance.searchBarHistoryRepository = searchBarHistoryRepository;
  }

  public static void injectExoPlayerInstancePool(YLBioFragment instance, ExoPlayerInstancePool exoPlayerInstancePool) {
    instance.exoPlayerInstancePool = exoPlayerInstancePool;
  }

  public static void injectActivationManager(YLBioFragment instance, ActivationManager activationManager) {
    instance.activationManager = activationManager;
  }
}
