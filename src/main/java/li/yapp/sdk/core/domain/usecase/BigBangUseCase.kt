/*
 * Decides when local data must be wiped and performs the wipe. needBigBang compares the stored sku
 * with the requested one. explosion wipes the data and then records the sku, so a later
 * needBigBang call for that same sku returns false.
 */
package li.yapp.sdk.core.domain.usecase

import android.content.Context
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.YLBigBangRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Loads the BigBang data.
 */
@Singleton
class BigBangUseCase @Inject constructor(
    private val repository: YLBigBangRepository,
    private val defaultManager: YLDefaultManager,
) {
    /**
     * Whether the local data must be reset before the app starts as [sku]: on the first launch,
     * and whenever the sku differs from the one the last reset was made for (the preview app
     * opening another app).
     */
    suspend fun needBigBang(context: Context, sku: String): Boolean =
        repository.getBigBangSku() != sku

    /**
     * Resets the local data for the sku in use (YLDefaultManager.sku, which is kept) and records
     * it as the sku of the last reset; a failure is returned, not thrown.
     */
    suspend fun explosion(): Result<Unit> = runCatching {
        // This is read before explode() so that the same value can be written back once the reset
        // is done.
        val sku = defaultManager.sku
        repository.explode()
        defaultManager.sku = sku
        repository.setBigBangSku(sku)
    }
}
