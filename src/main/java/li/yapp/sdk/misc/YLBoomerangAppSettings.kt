/*
 * Removes the stored Boomerang settings when the app starts. setup only calls removeSettings,
 * which empties a private preferences file off the main thread.
 */
package li.yapp.sdk.misc

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import android.content.Context
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository
import li.yapp.sdk.features.ecconnect.data.YLEcConnectFreeWordSearchRepository
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Settings of Boomerang apps, which reach the app's search histories and web form values.
 */
@Singleton
class YLBoomerangAppSettings @Inject constructor(
    private val ecConnectFreeWordSearchRepository: YLEcConnectFreeWordSearchRepository,
    private val prSearchHistoryRepository: YLPrSearchHistoryRepository,
    private val barcodeReaderHistoryRepository: YLBarcodeReaderHistoryRepository,
    private val searchBarHistoryRepository: SearchBarHistoryRepository,
    private val webFormAutoCompleteRepository: WebFormAutoCompleteRepository,
) {
    /** Prepares the Boomerang settings when the app starts: stale stored settings are removed. */
    suspend fun setup(context: Context) {
        // Nothing else happens at startup, so after setup the file holds no keys.
        removeSettings(context)
    }

    /** Removes the stored Boomerang settings. */
    suspend fun removeSettings(context: Context) {
        // Moved to the IO dispatcher because commit writes to disk synchronously; callers suspend
        // until the write is done.
        withContext(Dispatchers.IO) {
            // clear followed by commit removes every key in the file in one write, whether or not
            // any key was stored.
            context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().clear().commit()
        }
    }

    private companion object {
        const val PREFERENCES_NAME = "boomerang_app_settings"
    }
}
