/*
 * Fills a BaseApplication's injected members from twelve providers held for the life of this
 * injector. create builds the injector. injectMembers asks each provider for a value and passes it
 * to a static inject method, which either assigns the property or calls its setter. Because the
 * static methods stand alone, one member can be set without the others and without any providers.
 */
package li.yapp.sdk;

import androidx.hilt.work.HiltWorkerFactory;
import coil.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.features.notification.YLNotifier;
import li.yapp.sdk.misc.YLBoomerangAppSettings;
import li.yapp.sdk.support.NewRelicSupport;

/**
 * Sets the application's injected members: the lateinit properties annotated on the field are
 * written directly, the ones whose setter carries the annotation go through that setter.
 */
@SuppressWarnings("unchecked")
public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  public final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  /**
   * Getting this provider's value builds the singleton design settings repository if it does not
   * exist yet. Its tab bar state flow then starts collecting at once in the application coroutine
   * scope.
   */
  public final Provider<ApplicationDesignSettingsRepository> applicationDesignSettingsRepositoryProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

  public final Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<YLBoomerangAppSettings> boomerangAppSettingsProvider;

  public final Provider<ActivationManager> activationManagerProvider;

  public final Provider<YLNotifier> notifierProvider;

  public final Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider;

  /**
   * Supplies the factory that creates workers through their assisted factories, such as the one
   * that builds the analytics upload worker.
   */
  public final Provider<HiltWorkerFactory> workerFactoryProvider;

  public final Provider<ReviewDialogManager> reviewDialogManagerProvider;

  public final Provider<NewRelicSupport> newRelicSupportProvider;

  /**
   * Keeps the providers, not their values, so nothing is asked of them until injectMembers runs.
   */
  public BaseApplication_MembersInjector(Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<ApplicationDesignSettingsRepository> applicationDesignSettingsRepositoryProvider,
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider,
      Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<YLBoomerangAppSettings> boomerangAppSettingsProvider,
      Provider<ActivationManager> activationManagerProvider, Provider<YLNotifier> notifierProvider,
      Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<ReviewDialogManager> reviewDialogManagerProvider,
      Provider<NewRelicSupport> newRelicSupportProvider) {
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.applicationDesignSettingsRepositoryProvider = applicationDesignSettingsRepositoryProvider;
    this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
    this.firebaseCloudMessagingUseCaseProvider = firebaseCloudMessagingUseCaseProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.boomerangAppSettingsProvider = boomerangAppSettingsProvider;
    this.activationManagerProvider = activationManagerProvider;
    this.notifierProvider = notifierProvider;
    this.anywhereActivityResultLauncherProvider = anywhereActivityResultLauncherProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.reviewDialogManagerProvider = reviewDialogManagerProvider;
    this.newRelicSupportProvider = newRelicSupportProvider;
  }

  /**
   * Static entry that passes the twelve providers to the constructor in the same order. It adds no
   * checks, so a null provider fails only when injectMembers calls get on it.
   */
  public static MembersInjector<BaseApplication> create(
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<ApplicationDesignSettingsRepository> applicationDesignSettingsRepositoryProvider,
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider,
      Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<YLBoomerangAppSettings> boomerangAppSettingsProvider,
      Provider<ActivationManager> activationManagerProvider, Provider<YLNotifier> notifierProvider,
      Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<ReviewDialogManager> reviewDialogManagerProvider,
      Provider<NewRelicSupport> newRelicSupportProvider) {
    return new BaseApplication_MembersInjector(applicationCoroutineScopeProvider, applicationDesignSettingsRepositoryProvider, applicationDesignSettingsUseCaseProvider, firebaseCloudMessagingUseCaseProvider, imageLoaderProvider, boomerangAppSettingsProvider, activationManagerProvider, notifierProvider, anywhereActivityResultLauncherProvider, workerFactoryProvider, reviewDialogManagerProvider, newRelicSupportProvider);
  }

  /**
   * Asks every provider on each call, so injecting another instance gets whatever each provider
   * returns then, shared or new depending on its binding. The calls run in this order, not the
   * field order: the coroutine scope, worker factory and notifier are set first and New Relic
   * support last. A setter that reads another member sees only the members set before it.
   */
  @Override
  public void injectMembers(BaseApplication instance) {
    injectApplicationCoroutineScope(instance, applicationCoroutineScopeProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectNotifier(instance, notifierProvider.get());
    injectApplicationDesignSettingsRepository(instance, applicationDesignSettingsRepositoryProvider.get());
    injectApplicationDesignSettingsUseCase(instance, applicationDesignSettingsUseCaseProvider.get());
    injectFirebaseCloudMessagingUseCase(instance, firebaseCloudMessagingUseCaseProvider.get());
    injectActivationManager(instance, activationManagerProvider.get());
    injectReviewDialogManager(instance, reviewDialogManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectBoomerangAppSettings(instance, boomerangAppSettingsProvider.get());
    injectAnywhereActivityResultLauncher(instance, anywhereActivityResultLauncherProvider.get());
    injectNewRelicSupport(instance, newRelicSupportProvider.get());
  }

  /**
   * Plain field assignment: the value lands on the property directly and no setter code runs.
   */
  public static void injectApplicationCoroutineScope(BaseApplication instance,
      CoroutineScope applicationCoroutineScope) {
    instance.applicationCoroutineScope = applicationCoroutineScope;
  }

  public static void injectApplicationDesignSettingsRepository(BaseApplication instance,
      ApplicationDesignSettingsRepository applicationDesignSettingsRepository) {
    instance.applicationDesignSettingsRepository = applicationDesignSettingsRepository;
  }

  public static void injectApplicationDesignSettingsUseCase(BaseApplication instance,
      GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
    instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
  }

  public static void injectFirebaseCloudMessagingUseCase(BaseApplication instance,
      FirebaseCloudMessagingUseCase firebaseCloudMessagingUseCase) {
    // Goes through the setter rather than the field, so whatever the setter does on assignment
    // runs as part of injection, with the members set earlier in injectMembers already in place.
    instance.setFirebaseCloudMessagingUseCase(firebaseCloudMessagingUseCase);
  }

  public static void injectImageLoader(BaseApplication instance, ImageLoader imageLoader) {
    instance.setImageLoader(imageLoader);
  }

  public static void injectBoomerangAppSettings(BaseApplication instance,
      YLBoomerangAppSettings boomerangAppSettings) {
    instance.boomerangAppSettings = boomerangAppSettings;
  }

  public static void injectActivationManager(BaseApplication instance,
      ActivationManager activationManager) {
    instance.activationManager = activationManager;
  }

  public static void injectNotifier(BaseApplication instance, YLNotifier notifier) {
    instance.setNotifier(notifier);
  }

  public static void injectAnywhereActivityResultLauncher(BaseApplication instance,
      AnywhereActivityResultLauncher anywhereActivityResultLauncher) {
    instance.setAnywhereActivityResultLauncher(anywhereActivityResultLauncher);
  }

  public static void injectWorkerFactory(BaseApplication instance,
      HiltWorkerFactory workerFactory) {
    // Set second in injectMembers, right after the coroutine scope, through its setter.
    instance.setWorkerFactory(workerFactory);
  }

  public static void injectReviewDialogManager(BaseApplication instance,
      ReviewDialogManager reviewDialogManager) {
    instance.setReviewDialogManager(reviewDialogManager);
  }

  public static void injectNewRelicSupport(BaseApplication instance,
      NewRelicSupport newRelicSupport) {
    // Last in injectMembers, so by the time this field is written every other member is already
    // set.
    instance.newRelicSupport = newRelicSupport;
  }
}
