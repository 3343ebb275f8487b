/*
 * Sets a YLPrDetailFragment's search bar history repository and ExoPlayer instance pool from their
 * providers. injectMembers fetches both values when it runs and writes them straight into the
 * fragment's fields, the search bar history first. Each static helper sets one field.
 */
package li.yapp.sdk.features.news.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository;

public final class YLPrDetailFragment_MembersInjector implements MembersInjector<YLPrDetailFragment> {
  public final Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider;

  public final Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider;

  public YLPrDetailFragment_MembersInjector(Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider, Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider) {
    this.searchBarHistoryRepositoryProvider = searchBarHistoryRepositoryProvider;
    this.exoPlayerInstancePoolProvider = exoPlayerInstancePoolProvider;
  }

  public static MembersInjector<YLPrDetailFragment> create(Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider, Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider) {
    return new YLPrDetailFragment_MembersInjector(searchBarHistoryRepositoryProvider, exoPlayerInstancePoolProvider);
  }

  @Override
  public void injectMembers(YLPrDetailFragment instance) {
    // get() is called on every injection, so whether fragments share an instance depends on how
    // each provider is bound.
    injectSearchBarHistoryRepository(instance, searchBarHistoryRepositoryProvider.get());
    injectExoPlayerInstancePool(instance, exoPlayerInstancePoolProvider.get());
  }

  public static void injectSearchBarHistoryRepository(YLPrDetailFragment instance, SearchBarHistoryRepository searchBarHistoryRepository) {
    // Written by direct field access, so the fragment's field cannot be private.
    instance.searchBarHistoryRepository = searchBarHistoryRepository;
  }

  public static void injectExoPlayerInstancePool(YLPrDetailFragment instance, ExoPlayerInstancePool exoPlayerInstancePool) {
    instance.exoPlayerInstancePool = exoPlayerInstancePool;
  }
}
