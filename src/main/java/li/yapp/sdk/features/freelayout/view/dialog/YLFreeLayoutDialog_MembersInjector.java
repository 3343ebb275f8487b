/*
 * Fills the two injectable fields of YLFreeLayoutDialog. injectMembers resolves a
 * SearchBarHistoryRepository and an ExoPlayerInstancePool from the held providers and writes each
 * into the dialog through the static helpers, which can also be called directly with ready-made
 * values.
 */
package li.yapp.sdk.features.freelayout.view.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository;

public final class YLFreeLayoutDialog_MembersInjector implements MembersInjector<YLFreeLayoutDialog> {
  public final Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider;

  public final Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider;

  public YLFreeLayoutDialog_MembersInjector(
      Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider,
      Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider) {
    this.searchBarHistoryRepositoryProvider = searchBarHistoryRepositoryProvider;
    this.exoPlayerInstancePoolProvider = exoPlayerInstancePoolProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<YLFreeLayoutDialog> create(
      Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider,
      Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider) {
    return new YLFreeLayoutDialog_MembersInjector(searchBarHistoryRepositoryProvider, exoPlayerInstancePoolProvider);
  }

  @Override
  public void injectMembers(YLFreeLayoutDialog instance) {
    // Both providers are asked on every injection, and the repository is assigned before the
    // player pool.
    injectSearchBarHistoryRepository(instance, searchBarHistoryRepositoryProvider.get());
    injectExoPlayerInstancePool(instance, exoPlayerInstancePoolProvider.get());
  }

  public static void injectSearchBarHistoryRepository(YLFreeLayoutDialog instance,
      SearchBarHistoryRepository searchBarHistoryRepository) {
    // A plain field write with no check, so a null argument leaves the field null.
    instance.searchBarHistoryRepository = searchBarHistoryRepository;
  }

  public static void injectExoPlayerInstancePool(YLFreeLayoutDialog instance,
      ExoPlayerInstancePool exoPlayerInstancePool) {
    instance.exoPlayerInstancePool = exoPlayerInstancePool;
  }
}
