/*
 * Notification list screen whose two lateinit fields are set through Hilt_YLNotificationFragment
 * on attach; reading either before then throws.
 */
package li.yapp.sdk.features.notification.presentaion.view

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase

/**
 * The notification list screen.
 */
@AndroidEntryPoint
class YLNotificationFragment : Hilt_YLNotificationFragment() {

    @Inject
    lateinit var useCase: YLNotificationUseCase

    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase
}
