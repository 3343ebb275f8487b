/*
 * Static helper that writes YLFragmentActivity's injected notification use case.
 */
package li.yapp.sdk.core.presentation.view;

import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;

/**
 * Sets the injected field of the base activity; the members injectors of its subclasses call it
 * before setting their own fields.
 */
public final class YLFragmentActivity_MembersInjector {
    /**
     * Private: the class holds static helpers only.
     */
    private YLFragmentActivity_MembersInjector() {
    }

    public static void injectNotificationUseCase(YLFragmentActivity activity, YLNotificationUseCase notificationUseCase) {
        // Until this runs, reading the lateinit field throws.
        activity.notificationUseCase = notificationUseCase;
    }
}
