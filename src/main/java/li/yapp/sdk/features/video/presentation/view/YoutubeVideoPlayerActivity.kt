/*
 * Hosts one YouTubePlayerView as the whole content of the activity. createIntent writes the video
 * id, start second and title as extras. The videoId and startSeconds getters read them back for
 * YoutubeVideoPlayerListener, which receives the activity itself.
 */
package li.yapp.sdk.features.video.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * Plays one YouTube video full screen with the Android YouTube player. It takes the view intent
 * of a vnd.youtube link that VideoDetailScreenLauncher opens; the video id (under "VIDEO_ID", as
 * the launcher puts it) and the second to start from come with the intent; YoutubeVideoPlayerListener loads the video once the
 * player is ready.
 */
class YoutubeVideoPlayerActivity : ComponentActivity() {

    /**
     * Read from the intent on every access; a missing id gives an empty string and a missing start
     * gives 0 seconds.
     */
    val videoId: String
        get() = intent.getStringExtra(EXTRA_VIDEO_ID).orEmpty()

    val startSeconds: Float
        get() = intent.getFloatExtra(EXTRA_START_SECONDS, 0f)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing title extra leaves an empty window title.
        title = intent.getStringExtra(EXTRA_VIDEO_TITLE).orEmpty()
        // The view initializes its player itself and follows this activity's lifecycle (paused
        // in the background, released on destroy).
        val playerView = YouTubePlayerView(this)
        lifecycle.addObserver(playerView)
        playerView.addYouTubePlayerListener(YoutubeVideoPlayerListener(this))
        setContentView(playerView)
    }

    companion object {
        const val EXTRA_VIDEO_ID = "VIDEO_ID"
        const val EXTRA_START_SECONDS = "start_seconds"
        const val EXTRA_VIDEO_TITLE = "video_title"

        /**
         * The defaults start playback at 0 seconds with an empty title.
         */
        fun createIntent(context: Context, videoId: String, startSeconds: Float = 0f, title: String = ""): Intent =
            Intent(context, YoutubeVideoPlayerActivity::class.java)
                .putExtra(EXTRA_VIDEO_ID, videoId)
                .putExtra(EXTRA_START_SECONDS, startSeconds)
                .putExtra(EXTRA_VIDEO_TITLE, title)
    }
}
