/*
 * Passes the sku and the clearing of stored settings straight through to YLDefaultManager, adding
 * no state of its own.
 */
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
) {
    /** The sku the last reset was made for; empty before the first one. */
    var bigBangSku: String
        get() = defaultManager.bigBangSku
        set(value) {
            defaultManager.bigBangSku = value
        }

    /** Forgets the stored settings, except the installation's identifier. */
    fun clear() = defaultManager.clearExceptUdid()
}
