/*
 * Static helpers that move the app between screens: restarting or resetting the app, opening
 * screens for a result, and handing entries and URLs to Router. Result launching needs
 * registerActivityResultLaunchers to have been called while the activity was being created.
 * launchForResult then stores one callback per activity, which the launcher's result removes and
 * runs. Both maps hold activities weakly, and their entries are also removed when the activity is
 * destroyed.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.WeakHashMap

/**
 * Routes the app's links to its screens.
 */
class YLRouter {
    companion object {
        /** The activities' launchers, kept only as long as each activity lives. */
        private val launchers = WeakHashMap<ComponentActivity, ActivityResultLauncher<Intent>>()
        /**
         * Holds at most one pending callback per activity. A second launchForResult before the
         * first result arrives replaces the first callback, which then never runs.
         */
        private val callbacks = WeakHashMap<ComponentActivity, (ActivityResult) -> Unit>()

        /**
         * Starts the app again from its launcher screen, which activates it anew, as a new task that
         * replaces the app's current one; when [context] is an activity, its task is closed too.
         */
        fun restartApp(context: Context) {
            // When the package has no launch intent, the method does nothing at all.
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: return
            // Clear task together with new task removes every activity of the target task, so the
            // launcher screen starts alone.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
            (context as? Activity)?.finishAffinity()
        }

        /**
         * Forgets the app's stored settings (its activation among them, the installation's
         * identifier kept) and starts it again from its launcher screen.
         */
        fun resetApp(activity: Activity) {
            // A fresh manager over the application context reaches the same stored settings. They
            // are cleared before the restart, so the new launch finds no activation code.
            YLDefaultManager(activity.applicationContext).clearExceptUdid()
            restartApp(activity)
        }

        /**
         * Registers, while [activity] is being created (as the Activity Result API requires), the
         * launcher that the router uses to open a screen for a result from that activity.
         */
        fun registerActivityResultLaunchers(activity: ComponentActivity) {
            // The callback is removed as it runs, so each result is delivered once; a result that
            // arrives with no stored callback is dropped.
            launchers[activity] =
                activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    callbacks.remove(activity)?.invoke(result)
                }
            // Both entries are removed on destroy, so a recreated activity, as after rotation,
            // must register again during its own creation; the old launcher is keyed to the old
            // instance.
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    launchers.remove(activity)
                    callbacks.remove(activity)
                }
            })
        }

        /**
         * Opens [intent] from [activity] and hands its result to [onResult]; false when no
         * launcher was registered for the activity.
         */
        fun launchForResult(
            activity: ComponentActivity,
            intent: Intent,
            onResult: (ActivityResult) -> Unit,
        ): Boolean {
            // Returns false and stores nothing when registration never happened for this activity
            // instance.
            val launcher = launchers[activity] ?: return false
            // The callback is stored before launching, so it is already in place whenever the
            // result comes back.
            callbacks[activity] = onResult
            launcher.launch(intent)
            return true
        }

        /**
         * Opens the screen of [entry]'s first link from [fragment] (Router.open): Unsupported when
         * the fragment has no activity or the link is empty, an Error when nothing opens it.
         */
        fun redirectToActivity(fragment: Fragment, entry: YLEntry): Router.RedirectResult =
            fragment.activity?.let { Router.open(it, fragment, entry) } ?: Router.RedirectResult.Unsupported

        /**
         * Opens the screen of [entry]'s first link from [activity] (Router.open): Unsupported when
         * there is no activity or the link is empty, an Error when nothing opens it.
         */
        fun redirectToActivity(activity: Activity?, entry: YLEntry): Router.RedirectResult =
            activity?.let { Router.open(it, null, entry) } ?: Router.RedirectResult.Unsupported

        /** Opens [url], as the app's own content (application/json), from [activity]. */
        fun redirectToFakeEntry(activity: Activity, url: String): Router.RedirectResult =
            redirectToActivity(activity, YLCommonEntry.makeFakeEntry(YLLink().also {
                // redirectToActivity takes an entry, not a URL, so the URL becomes the href of the
                // first link of a fake entry.
                it.href = url
                it.type = Router.TYPE_APP_CONTENT
            }))

        /**
         * Opens [url] from [fragment]'s activity when it is not a web page for the fragment itself
         * to show. A web (http or https) URL is Unsupported, for the caller to load, unless
         * [isRedirect] says the page is being left for it, in which case it is opened in another
         * app. Any other scheme (tel:, mailto:, market:, ...) is opened with a view intent; an
         * Error when no app opens it. Unsupported too when the fragment has no activity or the
         * URL is empty.
         */
        fun redirectToUrl(fragment: Fragment, url: String, isRedirect: Boolean): Router.RedirectResult {
            val activity = fragment.activity
            // An activity is needed to start anything, and an empty string has no scheme to test.
            if (activity == null || url.isEmpty()) return Router.RedirectResult.Unsupported
            val uri = Uri.parse(url)
            val scheme = uri.scheme?.lowercase()
            val isWebPage = scheme == null || scheme == "http" || scheme == "https"
            // Worked cases: an https page with isRedirect false gives Unsupported, for the
            // fragment to load itself. The same page with isRedirect true goes on to
            // Router.redirect, and tel:123 goes on either way.
            if (isWebPage && !isRedirect) return Router.RedirectResult.Unsupported
            // A new Router with the shared Gson is made on every call.
            return Router(YLGsonUtil.gson()).redirect(activity, uri)
        }
    }
}
