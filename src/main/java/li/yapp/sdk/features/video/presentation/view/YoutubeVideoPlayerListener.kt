/*
 * Once the YouTube player reports ready, it loads the activity's videoId and starts it at the
 * activity's startSeconds offset.
 */
package li.yapp.sdk.features.video.presentation.view

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

internal class YoutubeVideoPlayerListener(
    private val activity: YoutubeVideoPlayerActivity,
) : AbstractYouTubePlayerListener() {

    override fun onReady(youTubePlayer: YouTubePlayer) {
        youTubePlayer.loadVideo(activity.videoId, activity.startSeconds)
    }
}
