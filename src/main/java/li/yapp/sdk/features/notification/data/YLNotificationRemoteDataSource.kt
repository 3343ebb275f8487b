package li.yapp.sdk.features.notification.data

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.model.api.YLService

/**
 * Reads the notification list from the content server.
 */
@Singleton
class YLNotificationRemoteDataSource @Inject constructor(
    private val service: YLService,
)
