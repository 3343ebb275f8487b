package li.yapp.sdk.features.video.presentation.view

import lj.e_2

import mj.a_2

/**
 * onReady fires per player; videoId and startSeconds are read from the activity then, not at
 * construction.
 */
internal class YoutubeVideoPlayerListener(
    private val activity: YoutubeVideoPlayerActivity,
) : a_2() {

    override fun onReady(youTubePlayer: e_2) {
        youTubePlayer.e(activity.videoId, activity.startSeconds)
    }
}
