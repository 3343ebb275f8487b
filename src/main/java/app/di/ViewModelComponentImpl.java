/*
 * Per-view-model component that maps each injectable view model class to a provider. All six
 * providers are one SwitchingProvider class, told apart by an integer id. Its get() switches on
 * that id and calls the matching constructor with dependencies pulled from the singleton
 * component, creating use cases and repositories inline where no provider exists. The assisted map
 * is empty, so no class here takes runtime arguments.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import java.util.Map;

import javax.inject.Provider;

import li.yapp.sdk.core.data.PermissionRepository;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectSearchViewModel;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;
import li.yapp.sdk.features.scrollmenu.domain.usecase.GetScrollMenuDataUseCase;
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel;
import li.yapp.sdk.model.api.YLService;

/**
 * Component of one @HiltViewModel instance: the map from each such class to the provider that
 * builds it. Each get() builds a new view model from the singleton component's bindings.
 */
public final class ViewModelComponentImpl extends SingletonEntryPoint implements ViewModelComponent {
  public final AppComponent appComponentImpl;

  public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

  /**
   * Self-reference; the providers receive this same object.
   */
  public final ViewModelComponentImpl viewModelComponentImpl = this;

  public Provider<PdfJsReaderViewModel> pdfJsReaderViewModelProvider;

  public Provider<ScrollMenuFragmentViewModel> scrollMenuFragmentViewModelProvider;

  public Provider<YLBookViewModel> yLBookViewModelProvider;

  public Provider<YLMainViewModel> yLMainViewModelProvider;

  public Provider<YLEcConnectSearchViewModel> yLEcConnectSearchViewModelProvider;

  public Provider<Form2ViewModel> form2ViewModelProvider;

  public ViewModelComponentImpl(AppComponent appComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl,
      SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
    this.appComponentImpl = appComponentImpl;
    this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    // Ids 0 to 5 must match the case labels in SwitchingProvider.get(); an id with no case throws
    // AssertionError when that provider is first used.
    this.pdfJsReaderViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 0);
    this.scrollMenuFragmentViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 1);
    this.yLBookViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 2);
    this.yLMainViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 3);
    this.yLEcConnectSearchViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 4);
    this.form2ViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 5);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // Keys are the same classes as ActivityComponentImpl.getViewModelKeys(). The raw Provider
    // casts erase each specific type so that all values fit Provider<ViewModel>, hence the
    // suppressed unchecked warning.
    return ImmutableMap.<Class<?>, Provider<ViewModel>>of(
        PdfJsReaderViewModel.class, (Provider) pdfJsReaderViewModelProvider,
        ScrollMenuFragmentViewModel.class, (Provider) scrollMenuFragmentViewModelProvider,
        YLBookViewModel.class, (Provider) yLBookViewModelProvider,
        YLMainViewModel.class, (Provider) yLMainViewModelProvider,
        YLEcConnectSearchViewModel.class, (Provider) yLEcConnectSearchViewModelProvider,
        Form2ViewModel.class, (Provider) form2ViewModelProvider);
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // Empty because every listed view model is built by a plain provider; this matches the
    // all-false values in ActivityComponentImpl's key map.
    return ImmutableMap.of();
  }

  /**
   * One class serves all six provider fields. Adding a view model means a new id in the
   * constructor, a new case here, and entries in both key maps.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponent appComponentImpl;

    public final ViewModelComponentImpl viewModelComponentImpl;

    /**
     * Selects which view model get() builds; fixed at construction.
     */
    public final int id;

    public SwitchingProvider(AppComponent appComponentImpl,
        ViewModelComponentImpl viewModelComponentImpl, int id) {
      this.appComponentImpl = appComponentImpl;
      this.viewModelComponentImpl = viewModelComponentImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // No instance is cached: each get() constructs a new view model, and whether its
      // dependencies are shared depends on the singleton component's providers.
      switch (id) {
        case 0: // li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel
        // Example: id 0 builds a PdfJsReaderViewModel from the Application taken from the context
        // module and the PDF.js use case from its provider.
        return (T) new PdfJsReaderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule), appComponentImpl.pdfJsReaderUseCaseProvider.get());

        case 1: // li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel
        // GetScrollMenuDataUseCase is built anew for each view model, around the remote data
        // source and the mapper from the singleton component.
        return (T) new ScrollMenuFragmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule), new GetScrollMenuDataUseCase(appComponentImpl.scrollMenuRemoteDataSourceProvider.get(), appComponentImpl.scrollMenuDataMapperProvider.get()));

        case 2: // li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel
        return (T) new YLBookViewModel(appComponentImpl.yLBookUseCaseProvider.get());

        case 3: // li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel
        // The activation manager from its provider is cast to ActivationManager to match the
        // constructor parameter, and PermissionRepository is created fresh around the data-store
        // source.
        return (T) new YLMainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule), appComponentImpl.getApplicationDesignSettingsUseCaseProvider.get(), appComponentImpl.navigationSettingsRepositoryProvider.get(), appComponentImpl.tabBarSettingsRepositoryProvider.get(), (ActivationManager) appComponentImpl.activationManagerProvider.get(), new PermissionRepository(appComponentImpl.permissionDataStoreDataSourceProvider.get()), appComponentImpl.routerProvider.get());

        case 4: // li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectSearchViewModel
        return (T) new YLEcConnectSearchViewModel(appComponentImpl.yLEcConnectSearchRepositoryProvider.get());

        case 5: // li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
        // The service provider's value is cast to YLService; the three validators and the location
        // repository come from separate providers.
        return (T) new Form2ViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule), (YLService) appComponentImpl.serviceProvider.get(), appComponentImpl.fromLayoutInfoMapperProvider.get(), appComponentImpl.inputTextComponentValidatorProvider.get(), appComponentImpl.inputSelectComponentValidatorProvider.get(), appComponentImpl.inputDateComponentValidatorProvider.get(), appComponentImpl.locationRepositoryProvider.get());

        // Reached only with an id outside 0 to 5, which the constructor above never assigns.
        default: throw new AssertionError(id);
      }
    }
  }
}
