/*
 * Opens a free-layout pop-up for a link key over a chosen screen, and shows a no-data toast when
 * the launcher returns false. The companion picks that screen, gets the launcher from the
 * application entry point and runs the redirect in the activity's lifecycle scope.
 */
package li.yapp.sdk.config

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.freelayout.view.FreeLayoutPopupLauncher

class FreeLayoutPopupRedirect(
    private val launcher: FreeLayoutPopupLauncher,
    private val activity: FragmentActivity,
    private val fragment: YLBaseFragment,
    private val key: String
) {
    suspend fun execute() {
        if (!launcher.execute(activity, fragment, key)) {
            // The toast is shown on the main thread, whatever dispatcher execute was called from.
            withContext(Dispatchers.Main) {
                PopupNoDataToast(activity).show()
            }
        }
    }

    companion object {
        /**
         * Opens the pop-up link [uri] (ScreenLinks.redirects) over the screen it was followed in:
         * [fragment], or the screen above it, else the screen now shown in [activity]'s tab.
         */
        fun open(activity: FragmentActivity, fragment: Fragment?, uri: Uri) {
            // Walks up from fragment through its parents and keeps the nearest YLBaseFragment; a
            // null fragment gives an empty sequence.
            val screen = generateSequence(fragment) { it.parentFragment }.filterIsInstance<YLBaseFragment>().firstOrNull()
                ?: generateSequence(activity.supportFragmentManager.findFragmentById(R.id.content)) {
                    it.childFragmentManager.findFragmentById(R.id.content_fragment)
                }.filterIsInstance<YLBaseFragment>().lastOrNull()
                ?: return
            val launcher = EntryPoints.get(activity.application, ApplicationEntryPoint::class.java).freeLayoutPopupLauncher()
            activity.lifecycleScope.launch {
                FreeLayoutPopupRedirect(launcher, activity, screen, uri.toString()).execute()
            }
        }
    }
}
