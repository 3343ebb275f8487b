package li.yapp.sdk.support

import android.app.Application
import android.util.Log

/**
 * The app's Salesforce Marketing Cloud push messaging. The Marketing Cloud SDK is not part of
 * this build, so the app does not register with it.
 */
object YLMarketingCloud {
    private const val TAG = "YLMarketingCloud"

    fun initialize(application: Application) {
        Log.i(TAG, "Marketing Cloud is not available in this build")
    }
}
