/*
 * A Builder gathers the entry, the target activity class and string extras; build() fixes them and
 * looks up the starting activity at that moment. redirect() then either starts the activity
 * explicitly or hands the entry to Router.open. It reports a plain success flag, and a missing
 * piece gives false rather than an exception.
 */
package li.yapp.sdk.core.presentation.legacy

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * Opens the screen for an entry, from a fragment or an activity: from(...) gives a [Builder],
 * which takes the entry (or a fake entry around a single link), optionally the activity to open
 * and extra arguments, then redirect(). With an activity class the activity gets the entry as JSON
 * under "entry" and the extra arguments; without one the entry's first link is opened as
 * Router.open says, with the extra arguments.
 */
class YLRedirectConfig private constructor(
    private val activity: Activity?,
    private val fragment: Fragment?,
    private val entry: YLEntry?,
    private val activityClass: Class<out Activity>?,
    private val bundle: Bundle,
) {

    /** Opens the screen; returns false when there is nothing to open or no app opens it. */
    fun redirect(): Boolean {
        // With no activity to start from, e.g. a fragment that is not attached or a context with
        // no Activity behind it, nothing can be opened.
        val activity = activity ?: return false
        val entry = entry
        // With an activity class, the entry extra is null when no entry was set, and the extras
        // are added after it, so an "entry" key among them replaces it. Without an activity class,
        // a null entry fails at once and only Router's Success result counts as opened.
        val intent = activityClass?.let { cls ->
            Intent(activity, cls)
                .putExtra(EXTRA_ENTRY, entry?.let { YLGsonUtil.gson().toJson(it) })
                .putExtras(bundle)
        } ?: return entry != null && Router.open(activity, fragment, entry, bundle) == Router.RedirectResult.Success
        // A target activity that no app handles gives false instead of throwing.
        return try {
            activity.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    /** Collects what to open; the activity it starts from is looked up when redirect() runs. */
    class Builder internal constructor(private val fragment: Fragment?, private val activity: () -> Activity?) {
        private var entry: YLEntry? = null
        private var activityClass: Class<out Activity>? = null
        private val bundle = Bundle()

        fun entry(entry: YLEntry?): Builder = apply { this.entry = entry }

        fun fakeEntry(link: YLLink): Builder = apply { entry = YLCommonEntry.makeFakeEntry(link) }

        /** A fake entry around a single link to [href], of content type [type]. */
        fun fakeEntry(href: String, type: String): Builder = fakeEntry(
            YLLink().also {
                it.href = href
                it.type = type
            }
        )

        /** A fake entry around a single link to [href], of no particular content type. */
        fun fakeEntry(href: String): Builder = fakeEntry(href, "")

        fun activityClass(activityClass: Class<out Activity>): Builder =
            apply { this.activityClass = activityClass }

        fun putBundle(key: String, value: String?): Builder = apply { bundle.putString(key, value) }

        /**
         * The activity lambda runs here and not in from(), so a fragment attached after from()
         * still resolves. The bundle is copied, so later putBundle calls leave this config
         * unchanged.
         */
        fun build(): YLRedirectConfig = YLRedirectConfig(activity(), fragment, entry, activityClass, Bundle(bundle))

        fun redirect(): Boolean = build().redirect()
    }

    companion object {
        const val EXTRA_ENTRY = "entry"

        /**
         * fragment.activity is null until the fragment is attached, and then redirect() returns
         * false.
         */
        fun from(fragment: Fragment): Builder = Builder(fragment) { fragment.activity }

        fun from(activity: Activity): Builder = Builder(null) { activity }

        /**
         * Walks the context wrappers to an Activity; an application context gives null.
         */
        fun from(context: Context): Builder = Builder(null) { context.getActivity() }
    }
}
