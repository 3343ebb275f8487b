package li.yapp.sdk.features.notification.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.notification.data.YLNotificationJSON
import li.yapp.sdk.features.notification.data.YLNotificationRepository

/**
 * Notifications and their unread count, through [repository].
 */
@Singleton
class YLNotificationUseCase @Inject constructor(
    private val repository: YLNotificationRepository,
) {
    /** The notification of [identifier]; null when it can't be read. */
    suspend fun getNotification(identifier: String): YLNotificationJSON? =
        runCatching { repository.getNotification(identifier) }.getOrNull()
}
