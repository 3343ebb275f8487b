/*
 * Hands out ExoPlayer instances and takes them back: retain() reuses an idle player before
 * building a new one, and release() resets a player and returns it to the idle queue.
 */
package li.yapp.sdk.core.presentation.util

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Pool of ExoPlayer instances shared across the app, built from the application context. At most
 * [MAX_PLAYERS] players are out at once; a released player is stopped, emptied and handed out
 * again.
 */
@Singleton
class ExoPlayerInstancePool @Inject constructor(
    private val context: Context,
) {
    private val idlePlayers = ArrayDeque<ExoPlayer>()
    private val retainedPlayers = mutableSetOf<ExoPlayer>()

    /**
     * A player loaded with [mediaSource] (not yet prepared), or null when [MAX_PLAYERS] players
     * are already retained.
     */
    fun retain(mediaSource: MediaSource): ExoPlayer? {
        // A new player is built only while none is idle and fewer than MAX_PLAYERS are out, so at
        // most MAX_PLAYERS players ever exist.
        val player = idlePlayers.removeFirstOrNull()
            ?: if (retainedPlayers.size < MAX_PLAYERS) {
                ExoPlayer.Builder(context.applicationContext).build()
            } else {
                // E.g. with 4 players retained and none idle, the caller gets null.
                return null
            }
        player.setMediaSource(mediaSource)
        retainedPlayers.add(player)
        return player
    }

    /** Gives [player] back to the pool; a null or foreign player is ignored. */
    fun release(player: ExoPlayer?) {
        // remove() doubles as the ownership check, so releasing the same player twice does
        // nothing.
        if (player == null || !retainedPlayers.remove(player)) return
        player.playWhenReady = false
        player.stop()
        player.clearMediaItems()
        idlePlayers.addLast(player)
    }

    companion object {
        const val MAX_PLAYERS = 4
    }
}
