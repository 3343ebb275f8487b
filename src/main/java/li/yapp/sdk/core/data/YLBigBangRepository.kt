/*
 * Reads and writes the sku of the last reset and clears stored settings, each on the IO dispatcher
 * so callers on the main thread don't block on the local store.
 */
package li.yapp.sdk.core.data

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.data.datastore.YLBigBangLocalDataSource
import li.yapp.sdk.core.data.datastore.YLBigBangRemoteDataSource
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The BigBang data, kept on the device and fetched from the server.
 */
@Singleton
class YLBigBangRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val localDataSource: YLBigBangLocalDataSource,
    private val remoteDataSource: YLBigBangRemoteDataSource,
) {
    /** The sku the last reset was made for; empty before the first one. */
    suspend fun getBigBangSku(): String = withContext(Dispatchers.IO) { localDataSource.bigBangSku }

    /**
     * Suspends until the new sku is written to the local data source; getBigBangSku then returns
     * it.
     */
    suspend fun setBigBangSku(sku: String) = withContext(Dispatchers.IO) { localDataSource.bigBangSku = sku }

    /**
     * Drops the stored settings of the app used before. Cached responses are dropped by
     * ActivationManager when it activates with another code.
     */
    suspend fun explode() = withContext(Dispatchers.IO) { localDataSource.clear() }
}
