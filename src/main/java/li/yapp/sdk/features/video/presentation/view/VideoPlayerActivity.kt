/*
 * Runs a full-screen video player driven entirely by intent extras. createVideoIntent writes the
 * url, autoplay flag, title and content id under the EXTRA_ keys. onCreate reads them back, sets
 * the window title, reports the play and composes VideoPlayerScreen.
 */
package li.yapp.sdk.features.video.presentation.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreen

/**
 * Plays one video (a file or an HLS stream) full screen in VideoPlayerScreen, which keeps its
 * position across recreation and pauses and resumes with the lifecycle. The screen stays on while
 * the video plays; the play is sent to analytics with the video's title and content id.
 */
class VideoPlayerActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to empty strings, and to true for the autoplay flag.
        val videoTitle = intent.getStringExtra(EXTRA_VIDEO_TITLE).orEmpty()
        title = videoTitle
        // Only on first creation, so a rotation or other recreation doesn't report the same play
        // twice.
        if (savedInstanceState == null) {
            AnalyticsManager.sendScreenTrackingForVideoPlay(this, videoTitle, intent.getStringExtra(EXTRA_VIDEO_CONTENT_ID).orEmpty())
        }
        setContent {
            VideoPlayerScreen(
                modifier = Modifier.fillMaxSize().background(Color.Black),
                videoUri = Uri.parse(intent.getStringExtra(EXTRA_URL).orEmpty()),
                playWhenReady = intent.getBooleanExtra(EXTRA_PLAY_FROM_FIRST, true),
                onIsPlayingChanged = { isPlaying ->
                    if (isPlaying) {
                        // Keeping the flag only while playing lets the screen sleep once the video
                        // is paused or stopped.
                        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    } else {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    }
                },
            )
        }
    }

    companion object {
        /**
         * These keys are shared by createVideoIntent and onCreate; changing one changes both the
         * writing and the reading side.
         */
        const val EXTRA_URL = "VIDEO_URL"
        const val EXTRA_PLAY_FROM_FIRST = "IS_PLAY_FROM_FIRST"
        const val EXTRA_VIDEO_TITLE = "VIDEO_TITLE"
        const val EXTRA_VIDEO_CONTENT_ID = "VIDEO_CONTENT_ID"

        /** The intent that plays [url], titled [videoTitle]; [isPlayFromFirst] starts it playing. */
        fun createVideoIntent(
            context: Context,
            url: String,
            isPlayFromFirst: Boolean,
            videoTitle: String,
            videoContentId: String,
        ): Intent = Intent(context, VideoPlayerActivity::class.java)
            .putExtra(EXTRA_URL, url)
            .putExtra(EXTRA_PLAY_FROM_FIRST, isPlayFromFirst)
            .putExtra(EXTRA_VIDEO_TITLE, videoTitle)
            .putExtra(EXTRA_VIDEO_CONTENT_ID, videoContentId)
    }
}
