package li.yapp.sdk.analytics

import android.content.res.Resources
import li.yapp.sdk.config.YLDefaultManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Forwards analytics to Firebase Analytics, shared by the application component.
 */
@Singleton
class FirebaseAnalyticsProxy @Inject constructor(
    private val resources: Resources,
    private val defaultManager: YLDefaultManager,
)
