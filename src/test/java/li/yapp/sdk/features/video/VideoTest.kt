/*
 * Opens videos either from the More list or by routing a URL, and follows each one to where it
 * plays. A file video's player activity is checked through the intent the list started, then built
 * from that intent. A YouTube link resolves through the package manager to the YouTube screen,
 * whose web view bridge the test drives until the video loads. An id the server does not know ends
 * in a toast.
 */
package li.yapp.sdk.features.video

import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import androidx.media3.ui.PlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import li.yapp.sdk.AppRun
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.video.presentation.view.VideoPlayerActivity
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment
import li.yapp.sdk.features.video.presentation.view.YoutubeVideoPlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast

/** Videos from the More list: the list, a file video's player, a YouTube video, an unknown one. */
@RunWith(RobolectricTestRunner::class)
class VideoTest {
    private val app = AppRun()

    @After
    fun stopServer() = app.close()

    /**
     * Starts the app and opens the video list from the More tab, returning once the first video's
     * title is shown.
     */
    private fun openList(): android.app.Activity {
        val main = app.start()
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Videos" in app.texts(main) }
        app.click(main, "Videos")
        app.await { "Sample clip" in app.texts(main) }
        return main
    }

    /** The next intent [activity] starts that [matches] (the main screen also asks for permissions). */
    private fun started(activity: android.app.Activity, matches: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        app.await {
            // Each try drains the queue of started intents, skipping permission requests and any
            // other intent that does not match; the first match ends the wait.
            found = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull(matches)
            found != null
        }
        return found!!
    }

    /**
     * Depth-first search for the first view of the type, starting with the view itself.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? =
        if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.children?.firstNotNullOfOrNull { find(it, type) }

    @Test
    fun theListShowsItsVideosAndAFileVideoPlaysFromItsStart() {
        val main = openList()
        assertTrue(app.screen(main) is YLVideoFragment)
        assertTrue(app.texts(main).containsAll(listOf("Sample stream", "Sample YouTube video")))
        app.click(main, "Sample clip")
        val intent = started(main) { it.component?.className == VideoPlayerActivity::class.java.name }
        // The list tells the player to play from the start.
        assertTrue(intent.getBooleanExtra(VideoPlayerActivity.EXTRA_PLAY_FROM_FIRST, false))
        assertEquals("${app.server.url()}video/files/sample.mp4", intent.getStringExtra(VideoPlayerActivity.EXTRA_URL))
        // Built from the very intent the list started, so the player reads the URL and the flag as
        // it would on a device.
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup().get()
        // A player attached to the PlayerView shows the activity set itself up from the intent.
        app.await { find(player.window.decorView, PlayerView::class.java)?.player != null }
    }

    @Test
    fun aYouTubeVideoOpensTheYouTubeScreenWhichLoadsItsId() {
        val main = app.start()
        YLRouter.redirectToFakeEntry(main, "${app.server.url()}video/sample?id=v3")
        // A YouTube entry starts an ACTION_VIEW intent rather than naming the activity.
        val view = started(main) { it.action == Intent.ACTION_VIEW }
        // Resolved against the app's own manifest, so an intent filter there must lead to the
        // YouTube screen.
        val target = app.application.packageManager.resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo
        assertEquals(YoutubeVideoPlayerActivity::class.java.name, target.name)
        // The intent is given an explicit class so the activity can be built with it.
        val screen = Robolectric.buildActivity(YoutubeVideoPlayerActivity::class.java, Intent(view).setClassName(target.packageName, target.name)).setup().get()
        // No network callback and no iframe of the YouTube page runs here: the test tells the player
        // that the network is there and its bridge, as the page does on a device, that it is ready.
        val connectivity = app.application.getSystemService(ConnectivityManager::class.java)
        // Every registered network callback is told that a network is available.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        app.idle()
        val webView = find(screen.window.decorView, WebView::class.java)!!
        val bridge = shadowOf(webView).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        // The order matters: first the iframe API is reported ready, then the player; only after
        // that does it load the video.
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        // The load is a JavaScript call passed to the web view that contains the video's id.
        app.await { shadowOf(webView).lastLoadedUrl.orEmpty().contains("loadVideo('M7lc1UVf-VE'") }
    }

    @Test
    fun anUnknownVideoShowsTheNoDataToast() {
        val main = app.start()
        YLRouter.redirectToFakeEntry(main, "${app.server.url()}video/sample?id=unknown")
        // The no-data toast shows that the unknown id produced no video.
        app.await { ShadowToast.getTextOfLatestToast() == app.application.getString(R.string.no_data_found) }
    }
}
