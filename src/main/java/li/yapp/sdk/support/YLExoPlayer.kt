/*
 * Gives two ways to play a video with media3. createPlayer builds a fully configured ExoPlayer
 * that starts loading as soon as it returns. createMediaSource only wraps the URI and MIME type as
 * a MediaSource, which a player the caller already holds can load. A VideoType goes with each
 * call, but only createPlayer reads its isMuted flag.
 */
package li.yapp.sdk.support

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import android.net.Uri
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource

/**
 * Builds the media3 players of the app's videos.
 */
class YLExoPlayer {
    companion object {
        /** Where a video plays; background and embedded videos play muted. */
        enum class VideoType(val isMuted: Boolean) {
            PointVideo(true),
            EmbedVideo(true),
        }

        /**
         * A player of the video at [url] ([mimeType]) that starts as soon as it is ready;
         * [isLoop] repeats it without end. [listener] hears the player's events.
         */
        @JvmStatic
        fun createPlayer(
            context: Context,
            url: String,
            mimeType: String,
            isLoop: Boolean,
            listener: Player.Listener,
            type: VideoType,
        ): ExoPlayer = ExoPlayer.Builder(context).build().apply {
            addListener(listener)
            // The MIME type is put into the MediaItem so the default media source factory can pick
            // the source type from it rather than from the URL.
            setMediaItem(MediaItem.Builder().setUri(url).setMimeType(mimeType).build())
            // REPEAT_MODE_ONE repeats the single item without end, while OFF ends playback after
            // one pass.
            repeatMode = if (isLoop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            if (type.isMuted) {
                // 0 is silence on the player's 0..1 volume scale, and a type that isn't muted
                // keeps the default full volume.
                volume = 0f
            }
            // playWhenReady is set before prepare, so playback starts by itself once enough is
            // buffered; the caller owns the returned player and must release it.
            playWhenReady = true
            prepare()
        }

        /**
         * A media source of the video at [uri] ([mimeType]), for a pooled player to load; [type]
         * says where it plays.
         */
        @JvmStatic
        fun createMediaSource(
            context: Context,
            uri: Uri,
            mimeType: String,
            type: VideoType,
        ): MediaSource = DefaultMediaSourceFactory(context)
            .createMediaSource(MediaItem.Builder().setUri(uri).setMimeType(mimeType).build())
    }
}
