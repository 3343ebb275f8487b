package li.yapp.sdk.core.data.datastore

import li.yapp.sdk.config.YLDefaultManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The BigBang data kept on the device.
 */
@Singleton
class YLBigBangLocalDataSource @Inject constructor(
    private val defaultManager: YLDefaultManager,
)
