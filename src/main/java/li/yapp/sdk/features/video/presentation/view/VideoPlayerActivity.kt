package li.yapp.sdk.features.video.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/**
 * Plays one video (a file or an HLS stream) full screen with the player's controls.
 */
class VideoPlayerActivity : ComponentActivity() {

    private var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_VIDEO_TITLE).orEmpty()
        val url = intent.getStringExtra(EXTRA_URL).orEmpty()
        val startPosition = if (intent.getBooleanExtra(EXTRA_PLAY_FROM_FIRST, true)) {
            0L
        } else {
            savedInstanceState?.getLong(STATE_POSITION) ?: 0L
        }
        val exoPlayer = ExoPlayer.Builder(this).build().also { player = it }
        exoPlayer.setMediaItem(MediaItem.fromUri(url), startPosition)
        exoPlayer.playWhenReady = true
        exoPlayer.prepare()
        setContentView(PlayerView(this).apply { this.player = exoPlayer })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        player?.let { outState.putLong(STATE_POSITION, it.currentPosition) }
    }

    override fun onStop() {
        super.onStop()
        player?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        player = null
    }

    companion object {
        private const val EXTRA_URL = "VIDEO_URL"
        private const val EXTRA_PLAY_FROM_FIRST = "IS_PLAY_FROM_FIRST"
        private const val EXTRA_VIDEO_TITLE = "VIDEO_TITLE"
        private const val EXTRA_VIDEO_CONTENT_ID = "VIDEO_CONTENT_ID"
        private const val STATE_POSITION = "position"

        /** The intent that plays [url], titled [videoTitle]; [isPlayFromFirst] starts at 0. */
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
