package li.yapp.sdk.features.notification.data

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import li.yapp.sdk.config.YLDefaultManager

/**
 * Keeps the read state of notifications on the device, working on [ioDispatcher].
 */
@Singleton
class YLNotificationLocalDataSource @Inject constructor(
    private val application: Application,
    private val defaultManager: YLDefaultManager,
    private val ioDispatcher: CoroutineDispatcher,
)
