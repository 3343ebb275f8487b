/*
 * Fills YLMainActivity's fields from eight providers. injectMembers calls get() on each provider
 * once per injection and assigns the result through a static setter, so how long each instance
 * lives depends on how its provider is scoped. The notification use case goes through
 * YLFragmentActivity_MembersInjector's setter, while the other seven use this class's static
 * methods, which other code can also call to set a single field.
 */
package li.yapp.sdk.core.presentation.view;

import javax.inject.Provider;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.auth.data.YLAuthRepository;
import li.yapp.sdk.features.notification.YLNotifier;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;
import li.yapp.sdk.support.YLTangerine;

import dagger.MembersInjector;

public final class YLMainActivity_MembersInjector implements MembersInjector<YLMainActivity> {
    /**
     * One provider per injected field; injectMembers is the only method that reads them.
     */
    public final Provider<ActivationManager> activationManagerProvider;
    public final Provider<AuthenticationManager> authenticationManagerProvider;
    public final Provider<YLAuthRepository> authRepositoryProvider;
    public final Provider<BillingManager> billingManagerProvider;
    public final Provider<YLNotificationUseCase> notificationUseCaseProvider;
    public final Provider<YLNotifier> notifierProvider;
    public final Provider<PermissionManager> permissionManagerProvider;
    public final Provider<YLTangerine> tangerineProvider;

    /**
     * The parameter order differs from the field declaration order. Callers must pass providers in
     * this constructor order, with the notification use case first and the YLTangerine provider
     * last.
     */
    public YLMainActivity_MembersInjector(Provider<YLNotificationUseCase> notificationUseCaseProvider, Provider<YLNotifier> notifierProvider, Provider<AuthenticationManager> authenticationManagerProvider, Provider<YLAuthRepository> authRepositoryProvider, Provider<BillingManager> billingManagerProvider, Provider<PermissionManager> permissionManagerProvider, Provider<ActivationManager> activationManagerProvider, Provider<YLTangerine> tangerineProvider) {
        this.notificationUseCaseProvider = notificationUseCaseProvider;
        this.notifierProvider = notifierProvider;
        this.authenticationManagerProvider = authenticationManagerProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.billingManagerProvider = billingManagerProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.activationManagerProvider = activationManagerProvider;
        this.tangerineProvider = tangerineProvider;
    }

    public static MembersInjector<YLMainActivity> create(Provider<YLNotificationUseCase> notificationUseCaseProvider, Provider<YLNotifier> notifierProvider, Provider<AuthenticationManager> authenticationManagerProvider, Provider<YLAuthRepository> authRepositoryProvider, Provider<BillingManager> billingManagerProvider, Provider<PermissionManager> permissionManagerProvider, Provider<ActivationManager> activationManagerProvider, Provider<YLTangerine> tangerineProvider) {
        // Returns a new injector on each call; providers are passed through in the same order.
        return new YLMainActivity_MembersInjector(notificationUseCaseProvider, notifierProvider, authenticationManagerProvider, authRepositoryProvider, billingManagerProvider, permissionManagerProvider, activationManagerProvider, tangerineProvider);
    }

    public static void injectActivationCodeManager(YLMainActivity activity, ActivationManager activationCodeManager) {
        // Writes the activity's field directly with no null check, so the field must be visible
        // from this package.
        activity.activationCodeManager = activationCodeManager;
    }

    public static void injectAuthRepository(YLMainActivity activity, YLAuthRepository authRepository) {
        activity.authRepository = authRepository;
    }

    public static void injectAuthenticationManager(YLMainActivity activity, AuthenticationManager authenticationManager) {
        activity.authenticationManager = authenticationManager;
    }

    public static void injectBillingManager(YLMainActivity activity, BillingManager billingManager) {
        activity.billingManager = billingManager;
    }

    public static void injectNotifier(YLMainActivity activity, YLNotifier notifier) {
        activity.notifier = notifier;
    }

    public static void injectPermissionManager(YLMainActivity activity, PermissionManager permissionManager) {
        activity.permissionManager = permissionManager;
    }

    public static void injectTangerineModule(YLMainActivity activity, YLTangerine tangerineModule) {
        activity.tangerineModule = tangerineModule;
    }

    @Override
    public void injectMembers(YLMainActivity activity) {
        // The YLFragmentActivity field is set first, then the activity's own fields, in
        // constructor parameter order.
        YLFragmentActivity_MembersInjector.injectNotificationUseCase(activity, this.notificationUseCaseProvider.get());
        injectNotifier(activity, this.notifierProvider.get());
        injectAuthenticationManager(activity, this.authenticationManagerProvider.get());
        injectAuthRepository(activity, this.authRepositoryProvider.get());
        injectBillingManager(activity, this.billingManagerProvider.get());
        injectPermissionManager(activity, this.permissionManagerProvider.get());
        // The ActivationManager provider fills the field named activationCodeManager.
        injectActivationCodeManager(activity, this.activationManagerProvider.get());
        // The YLTangerine provider's value goes into the field named tangerineModule.
        injectTangerineModule(activity, this.tangerineProvider.get());
    }
}
