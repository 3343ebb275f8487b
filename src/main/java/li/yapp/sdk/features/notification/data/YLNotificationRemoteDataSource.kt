package li.yapp.sdk.features.notification.data

import android.net.Uri
import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.model.api.YLService

/**
 * Reads notifications from the content server.
 */
@Singleton
class YLNotificationRemoteDataSource @Inject constructor(
    private val service: YLService,
) {
    /** The notification of [identifier]; throws when it can't be read. */
    suspend fun getNotification(identifier: String): YLNotificationJSON =
        service.requestNotification("notification/${Uri.encode(identifier)}")
}
