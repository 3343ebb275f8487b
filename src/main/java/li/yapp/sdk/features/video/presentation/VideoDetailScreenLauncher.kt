/*
 * Fetches a video's detail content and starts a screen to play it. execute sends direct video and
 * HLS links to the in-app player and other links to a vnd.youtube view intent, then starts that
 * intent from the given context. open resolves the launcher from the application entry point and
 * runs it through VideoDetailRedirect in the activity's lifecycle scope.
 */
package li.yapp.sdk.features.video.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.VideoDetailRedirect
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.video.domain.usecase.VideoDetailContentUseCase
import li.yapp.sdk.features.video.presentation.view.VideoPlayerActivity

internal class VideoDetailScreenLauncher(
    private val videoDetailContentUseCase: VideoDetailContentUseCase,
) {
    /**
     * Returns false and starts nothing when an argument is empty or the fetch fails; otherwise
     * returns true after one activity starts.
     */
    suspend fun execute(
        context: Context,
        videoId: String,
        requestPath: String,
    ): Boolean {
        if (videoId.isEmpty() || requestPath.isEmpty()) return false

        // 動画コンテンツを取得
        val videoContentResult = videoDetailContentUseCase.fetch(
            videoId = videoId,
            requestPath = requestPath
        )
        // A failed Result ends the launch with false, so getOrThrow below only ever sees a
        // success.
        videoContentResult.exceptionOrNull()?.let { exception ->
            exception.message
            return false
        }
        val videoContent = videoContentResult.getOrThrow()

        // Intentを生成
        val intent = run {
            val href = videoContent.link.href
            val type = videoContent.link.type
            // True only when the type is neither a video/ MIME type nor one of the two HLS
            // playlist types.
            val isVideo = (
                !type.startsWith("video/")
                    && type != "application/x-mpegURL"
                    && type != "application/vnd.apple.mpegURL"
            )
            // Direct video and HLS links play in VideoPlayerActivity from the start.
            if (isVideo.not()) {
                return@run (VideoPlayerActivity.createVideoIntent(
                    context = context,
                    url = href,
                    isPlayFromFirst = true,
                    videoTitle = videoContent.title,
                    videoContentId = videoContent.id,
                ))
            }

            // Play tracking is sent only on the YouTube branch, and only when context is an
            // Activity.
            when (context) {
                is Activity -> AnalyticsManager.sendScreenTrackingForVideoPlay(
                    activity = context,
                    screenType = videoContent.title,
                    screenId = videoContent.id,
                )
                else -> {}
            }
            // Takes the third path segment: /embed/abc123 splits into "", embed, abc123, giving
            // abc123; shorter paths give an empty id.
            val youtubeVideoId = Uri.parse(href).path?.split("/")?.getOrNull(2).orEmpty()
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("vnd.youtube:$youtubeVideoId")
            ).apply {
                putExtra("VIDEO_ID", youtubeVideoId)
            }
        }

        // Intentを起動
        context.startActivity(intent)
        return true
    }

    companion object {
        /**
         * Opens the detail of the video [videoId] of the feed at [requestPath] from [activity]
         * (VideoDetailRedirect: the no-data toast when there is none).
         */
        fun open(activity: FragmentActivity, videoId: String, requestPath: String) {
            val launcher = EntryPoints.get(activity.applicationContext, ApplicationEntryPoint::class.java)
                .videoDetailScreenLauncher()
            activity.lifecycleScope.launch { VideoDetailRedirect(launcher, activity, videoId, requestPath).execute() }
        }
    }
}
