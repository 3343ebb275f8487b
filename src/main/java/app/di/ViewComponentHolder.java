/*
 * Activity-facing component returned by the activity builder. Its constructor makes one retained
 * component and one activity component on the given singleton component, and the fragment-builder
 * and view-model-factory calls are forwarded to that activity component. It also implements each
 * activity's generated injector; most are empty, while the main activity and the e-book reader get
 * their fields from the singleton component. The e-book reader's view-model factory is assembled
 * here from lambdas that read the singleton component's providers only when a view model is
 * actually created.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import app.hilt.ActivityComponentManager;
import app.hilt.FragmentComponentManager;

import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity;
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.SplashActivity;
import li.yapp.sdk.core.presentation.view.SplashActivity_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.YLFragmentActivity_MembersInjector;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.presentation.view.YLMainActivity_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.YLMainActivity_MembersInjector;
import li.yapp.sdk.di.ActivityModule;
import li.yapp.sdk.di.ActivityModule_PermissionManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideTangerineFactory;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity_MembersInjector;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel_Factory;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel_ViewModelAssistedFactory_Impl;
import li.yapp.sdk.features.ebook.data.repository.BookReaderLocalStateRepository;
import li.yapp.sdk.features.ebook.domain.usecase.BookReaderUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import android.app.Application;
import javax.inject.Provider;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity_GeneratedInjector;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity_GeneratedInjector;

/**
 * What an activity's component manager hands out: the retained component and the activity
 * component built from the singleton component, kept together in the activity's retained view
 * model so a recreated activity reuses both.
 */
public final class ViewComponentHolder implements ActivityComponent,
    ActivityComponentManager.ActivityEntryPoint, FragmentComponentManager.FragmentEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent,
    YLMainActivity_GeneratedInjector, YLPointCardFullScreenActivity_GeneratedInjector,
    FullScreenFragmentActivity_GeneratedInjector, YLBookReaderActivity_GeneratedInjector,
    YLPdfJsReaderActivity_GeneratedInjector, YLARCoreActivity_GeneratedInjector,
    YLFragmentBaseActivity_GeneratedInjector, SplashActivity_GeneratedInjector,
    YLAuthActivity_GeneratedInjector {
  /**
   * Source of every injected dependency here; its providers and modules are read directly.
   */
  public final AppComponent applicationComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

  /**
   * Built on the retained component; the fragment and view-model entry points both go through it.
   */
  public final ActivityComponentImpl activityComponentImpl;

  /**
   * Each holder gets its own components, so two holders built on one singleton component share
   * only what the singleton component provides.
   */
  public ViewComponentHolder(AppComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
    // The retained component is built first because the activity component's constructor takes it.
    this.activityRetainedComponentImpl = new ActivityRetainedComponentImpl(applicationComponent);
    // Both fields are final and set once, so every forwarded call below goes to the same activity
    // and retained components.
    this.activityComponentImpl = new ActivityComponentImpl(applicationComponent, activityRetainedComponentImpl);
  }

  /** The retained lifecycle, dispatched when the holding view model is cleared. */
  @Override
  public ActivityRetainedLifecycle getComponent() {
    // Memoized by the retained component's DoubleCheck, so repeated calls return one lifecycle.
    return activityRetainedComponentImpl.getActivityRetainedLifecycle();
  }

  @Override
  public FragmentComponentBuilder getFragmentComponentBuilder() {
    // Forwards to the activity component, which supplies all three parent components to the new
    // fragment builder.
    return activityComponentImpl.getFragmentComponentBuilder();
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Forwards so that the view-model factory uses this holder's retained component.
    return activityComponentImpl.getHiltInternalFactoryFactory();
  }

  /**
   * Sets the main activity's fields from the singleton component, in the order of
   * YLMainActivity_MembersInjector; the permission manager is built for this activity, which
   * registers its permission request while the activity is being created.
   */
  @Override
  public void injectYLMainActivity(YLMainActivity activity) {
    // The notification use case is an inherited field, set through YLFragmentActivity's injector
    // and read straight from the provider field rather than through an accessor.
    YLFragmentActivity_MembersInjector.injectNotificationUseCase(activity, applicationComponent.yLNotificationUseCaseProvider.get());
    YLMainActivity_MembersInjector.injectNotifier(activity, applicationComponent.notifier());
    YLMainActivity_MembersInjector.injectAuthenticationManager(activity, applicationComponent.authenticationManager());
    YLMainActivity_MembersInjector.injectAuthRepository(activity, applicationComponent.yLAuthRepositoryProvider.get());
    YLMainActivity_MembersInjector.injectBillingManager(activity, applicationComponent.billingManager());
    // ActivityModule is created on the spot and the activity itself is passed in, so each
    // injection yields a new permission manager tied to this activity instance rather than a
    // shared one.
    YLMainActivity_MembersInjector.injectPermissionManager(activity, ActivityModule_PermissionManagerFactory.permissionManager(new ActivityModule(), activity));
    YLMainActivity_MembersInjector.injectActivationCodeManager(activity, applicationComponent.activationCodeManager());
    // Calls the provides method directly on the component's ApplicationModule instead of going
    // through a Provider.
    YLMainActivity_MembersInjector.injectTangerineModule(activity, ApplicationModule_ProvideTangerineFactory.provideTangerine(applicationComponent.applicationModule));
  }

  /** The point card full-screen activity has no injected fields. */
  @Override
  public void injectYLPointCardFullScreenActivity(YLPointCardFullScreenActivity activity) {
  }

  /** The fragment base activity has no injected fields. */
  @Override
  public void injectYLFragmentBaseActivity(YLFragmentBaseActivity activity) {
  }

  /** The launcher has no injected fields. */
  @Override
  public void injectSplashActivity(SplashActivity activity) {
  }

  /** The sign-in activity has no injected fields. */
  @Override
  public void injectYLAuthActivity(YLAuthActivity activity) {
  }

  /** The full-screen fragment activity has no injected fields. */
  @Override
  public void injectFullScreenFragmentActivity(FullScreenFragmentActivity activity) {
  }

  /** Gives the e-book reader activity the assisted factory of its view model. */
  @Override
  public void injectYLBookReaderActivity(YLBookReaderActivity activity) {
    // A fresh assisted factory is built each time the activity is injected.
    YLBookReaderActivity_MembersInjector.injectViewModelFactory(activity, bookReaderViewModelAssistedFactory());
  }

  /**
   * The reader's view model factory: the application and a reader use case built on the singleton
   * component's book repositories, with the book handed in when the view model is made.
   */
  public BookReaderViewModel.ViewModelAssistedFactory bookReaderViewModelAssistedFactory() {
    // The lambdas defer every lookup until the factory's get() runs, so the repositories are
    // fetched when the view model is created, not when the activity is injected.
    Provider<Application> applicationProvider = () ->
        ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponent.applicationContextModule);
    // BookReaderLocalStateRepository is constructed anew around the DAO on each call, while the
    // context and the other repositories come from the singleton component.
    Provider<BookReaderUseCase> useCaseProvider = () -> new BookReaderUseCase(
        ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.applicationContextModule),
        applicationComponent.bookReaderRepositoryProvider.get(),
        applicationComponent.bookRemotePdfRepositoryProvider.get(),
        applicationComponent.bookRemoteImageRepositoryProvider.get(),
        applicationComponent.bookDownloadRepositoryProvider.get(),
        new BookReaderLocalStateRepository(applicationComponent.provideBookReaderLocalStateDaoProvider.get()));
    // The generated Impl wraps BookReaderViewModel_Factory and supplies the assisted arguments.
    // This view model is absent from the Hilt key map, so it is built only through this factory.
    return new BookReaderViewModel_ViewModelAssistedFactory_Impl(BookReaderViewModel_Factory.create(applicationProvider, useCaseProvider));
  }

  /** The PDF.js reader activity has no injected fields; its view model comes from the factory. */
  @Override
  public void injectYLPdfJsReaderActivity(YLPdfJsReaderActivity activity) {
  }

  /** The AR activity has no injected fields. */
  @Override
  public void injectYLARCoreActivity(YLARCoreActivity activity) {
  }
}
