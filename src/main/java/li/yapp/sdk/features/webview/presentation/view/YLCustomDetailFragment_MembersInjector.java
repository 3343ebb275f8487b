/*
 * Field injector for YLCustomDetailFragment that holds one provider per injected member.
 * injectMembers fetches an instance from each provider and assigns it directly to the matching
 * fragment field, in this order: ViewModel factory, ad ID manager, permission manager, default
 * manager, HTTP client, autocomplete repository. Each assignment also exists as a static method,
 * so one member can be set without the others.
 */
package li.yapp.sdk.features.webview.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.webview.presentation.viewmodel.CustomDetailViewModel;
import li.yapp.sdk.model.YLAdIDManager;

public final class YLCustomDetailFragment_MembersInjector implements MembersInjector<YLCustomDetailFragment> {
  /**
   * Providers are held instead of instances, so objects are obtained only at injection time and
   * follow each provider's own scope.
   */
  public final Provider<CustomDetailViewModel.Factory> viewModelFactoryProvider;

  public final Provider<YLAdIDManager> ylAdIdManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<YLDefaultManager> defaultManagerProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<WebFormAutoCompleteRepository> webFormAutoCompleteRepositoryProvider;

  /**
   * The providers are stored without being queried; nothing is created until injectMembers runs.
   */
  public YLCustomDetailFragment_MembersInjector(
      Provider<CustomDetailViewModel.Factory> viewModelFactoryProvider,
      Provider<YLAdIDManager> ylAdIdManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<YLDefaultManager> defaultManagerProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<WebFormAutoCompleteRepository> webFormAutoCompleteRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ylAdIdManagerProvider = ylAdIdManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.defaultManagerProvider = defaultManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.webFormAutoCompleteRepositoryProvider = webFormAutoCompleteRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<YLCustomDetailFragment> create(
      Provider<CustomDetailViewModel.Factory> viewModelFactoryProvider,
      Provider<YLAdIDManager> ylAdIdManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<YLDefaultManager> defaultManagerProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<WebFormAutoCompleteRepository> webFormAutoCompleteRepositoryProvider) {
    return new YLCustomDetailFragment_MembersInjector(viewModelFactoryProvider, ylAdIdManagerProvider, permissionManagerProvider, defaultManagerProvider, okHttpClientProvider, webFormAutoCompleteRepositoryProvider);
  }

  @Override
  public void injectMembers(YLCustomDetailFragment instance) {
    // Each get happens at injection time, so a provider that builds new objects gives every
    // fragment its own. An exception from one provider leaves the fields after it unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectYlAdIdManager(instance, ylAdIdManagerProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectDefaultManager(instance, defaultManagerProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectWebFormAutoCompleteRepository(instance, webFormAutoCompleteRepositoryProvider.get());
  }

  public static void injectViewModelFactory(YLCustomDetailFragment instance,
      CustomDetailViewModel.Factory viewModelFactory) {
    // Writes the field directly, without a setter, so the field must be reachable from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectYlAdIdManager(YLCustomDetailFragment instance,
      YLAdIDManager ylAdIdManager) {
    instance.ylAdIdManager = ylAdIdManager;
  }

  public static void injectPermissionManager(YLCustomDetailFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectDefaultManager(YLCustomDetailFragment instance,
      YLDefaultManager defaultManager) {
    instance.defaultManager = defaultManager;
  }

  public static void injectOkHttpClient(YLCustomDetailFragment instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectWebFormAutoCompleteRepository(YLCustomDetailFragment instance,
      WebFormAutoCompleteRepository webFormAutoCompleteRepository) {
    instance.webFormAutoCompleteRepository = webFormAutoCompleteRepository;
  }
}
