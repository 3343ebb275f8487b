package li.yapp.sdk.core.presentation

import android.app.Application
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.AppLaunchInfoRepository
import li.yapp.sdk.core.data.TabBarSettingsRepository
import okhttp3.OkHttpClient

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
}
