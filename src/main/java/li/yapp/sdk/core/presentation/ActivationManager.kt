/*
 * Activates the app against the content server and keeps the HTTP cache in step with the app and
 * the language in use. activate checks the code, clears cached responses when the code differs
 * from the stored one, and fetches the tab bar settings. Only if the fetch succeeds does it record
 * the auth flag and store the code. checkChangeLocale clears the cache when the device language
 * has changed. The code and language are kept in YLDefaultManager.
 */
package li.yapp.sdk.core.presentation

import li.yapp.sdk.features.auth.AuthenticationManager
import android.app.Application
import com.google.gson.JsonParseException
import dagger.Lazy
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.AppLaunchInfoRepository
import li.yapp.sdk.core.data.TabBarSettingsRepository
import li.yapp.sdk.core.util.YLAPIUtil
import okhttp3.OkHttpClient
import retrofit2.HttpException

/**
 * Holds the app's activation state. The OkHttpClient is taken lazily because the client itself
 * depends on this manager.
 */
@Singleton
class ActivationManager @Inject constructor(
    private val application: Application,
    private val tabBarSettingsRepository: TabBarSettingsRepository,
    private val appLaunchInfoRepository: AppLaunchInfoRepository,
    private val defaultManager: YLDefaultManager,
    private val okHttpClient: Lazy<OkHttpClient>,
    private val billingManager: BillingManager,
) {
    /**
     * True in Yappli's preview app, which shows apps still being made (set by the
     * is_preview_yappli resource of the build); false in a published app.
     */
    fun isPreviewYappli(): Boolean = application.resources.getBoolean(R.bool.is_preview_yappli)

    /**
     * The code to activate with: the one the app last activated with, else the one bundled with
     * the build (empty in the preview app, which asks for one).
     */
    fun getActivationCode(): String =
        defaultManager.activationCode.ifEmpty { application.getString(R.string.activation_code) }

    /**
     * Activates the app with [activationCode]: asks the content server for the tab bar settings
     * of that code (YLAPIUtil.getTabbarUrl). True when the server answers with them, and the code
     * is then stored; false for an empty code, a code the server does not know (an error
     * status) or when the server cannot be reached.
     */
    suspend fun activate(activationCode: String): Boolean {
        // An empty code is refused before the cache or the server is touched.
        if (activationCode.isEmpty()) return false
        // The cache is cleared before the fetch, so even a failed activation with a new code
        // leaves the cache emptied.
        if (activationCode != defaultManager.activationCode) {
            // Responses cached for another app must not be shown for this one.
            evictHttpCache()
        }
        // Only these three exceptions are turned into false. Any other exception from the fetch or
        // the auth call reaches the caller.
        return try {
            val feed = tabBarSettingsRepository.fetch(YLAPIUtil.getTabbarUrl(application, activationCode))
            AuthenticationManager(application).setAuthRequired(feed.isAuthRequired)
            // The code is stored last, after the fetch and the auth flag, so a failed fetch leaves
            // the previous code in place.
            defaultManager.activationCode = activationCode
            true
        } catch (e: HttpException) {
            false
        } catch (e: IOException) {
            false
        } catch (e: JsonParseException) {
            false
        }
    }

    /**
     * When the device's language has changed since the settings were last loaded, drops the
     * cached responses so the settings are loaded again in the new language; then remembers the
     * current language.
     */
    suspend fun checkChangeLocale() {
        val locale = Locale.getDefault().toLanguageTag()
        val lastLocale = defaultManager.lastLocale
        // An empty stored language means none has been recorded yet, so nothing is cleared. A
        // change from ja-JP to en-US, for example, clears the cache.
        if (lastLocale.isNotEmpty() && lastLocale != locale) {
            evictHttpCache()
        }
        defaultManager.lastLocale = locale
    }

    /**
     * The lazy client is resolved and its cache evicted on the IO dispatcher, since OkHttp's cache
     * is kept on disk. When no cache is configured, the call does nothing.
     */
    private suspend fun evictHttpCache() = withContext(Dispatchers.IO) {
        try {
            okHttpClient.get().cache?.evictAll()
        } catch (e: IOException) {
            // A cache that cannot be cleared is left as it is.
        }
    }
}
