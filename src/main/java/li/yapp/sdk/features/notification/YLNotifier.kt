package li.yapp.sdk.features.notification

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase

/**
 * Shows the app's notifications, with [useCase] and the push registration of [fcmUseCase].
 */
@Singleton
class YLNotifier @Inject constructor(
    private val useCase: YLNotificationUseCase,
    private val fcmUseCase: FirebaseCloudMessagingUseCase,
    @ApplicationContext private val context: Context,
)
