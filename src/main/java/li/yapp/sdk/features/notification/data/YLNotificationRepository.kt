package li.yapp.sdk.features.notification.data

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Notifications, from the server ([remoteDataSource]) and the device ([localDataSource]).
 */
@Singleton
class YLNotificationRepository @Inject constructor(
    private val remoteDataSource: YLNotificationRemoteDataSource,
    private val localDataSource: YLNotificationLocalDataSource,
    private val application: Application,
) {
    /** The notification of [identifier], from the server; throws when it can't be read. */
    suspend fun getNotification(identifier: String): YLNotificationJSON = remoteDataSource.getNotification(identifier)
}
