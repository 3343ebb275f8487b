/*
 * A stateless object whose three entry points do no work: initialize writes one info log line,
 * getDeepLink returns null for any intent, and fetchDeepLink returns without reading the activity
 * or the intent. Callers that pass the deep link on therefore always take their null branch.
 */
package li.yapp.sdk.support

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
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

    /**
     * The deep link a Marketing Cloud push put in [intent], as extras to pass on; null, as no
     * Marketing Cloud push reaches the app without the SDK.
     */
    fun getDeepLink(intent: Intent): Bundle? = null

    /**
     * Hands [intent] to Marketing Cloud so it can open the deep link of the push that started
     * [activity]; nothing without the SDK.
     */
    fun fetchDeepLink(activity: Activity, intent: Intent) {
    }
}
