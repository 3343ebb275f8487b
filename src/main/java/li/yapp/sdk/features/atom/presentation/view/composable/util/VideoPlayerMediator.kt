/*
 * Coordinates playback across the media3 Players registered for one Block, deciding which of them
 * play whenever playWhenReady changes, a player is added or removed, or (in sequential mode) a
 * player reaches its end. Each entry holds its player through a soft reference, entries are kept
 * sorted by order, and entries whose player was collected are pruned before each playback pass.
 * Removing a ready player saves its position under its order, and the next activation of a player
 * registered with that order seeks back to it once ready. currentPlayerRef tracks the single
 * active player in the PLAY_ONE modes.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.media3.common.C
import androidx.media3.common.Player

import java.lang.ref.SoftReference
import java.util.WeakHashMap

import li.yapp.sdk.core.presentation.extension.DoOnPlaybackStateReadyDisposable
import li.yapp.sdk.core.presentation.extension.doOnPlaybackStateReady
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance.VideoPlayType
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance.VideoPlayType.PLAY_ALL_ONCE
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance.VideoPlayType.PLAY_ALL_REPEAT
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance.VideoPlayType.PLAY_ONE_ONCE
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance.VideoPlayType.PLAY_ONE_REPEAT
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance.VideoPlayType.PLAY_ONE_SEQUENTIAL
import li.yapp.sdk.features.atom.domain.entity.block.Block

import viewfilter.SeekAndPlayAction

/**
 * ブロックにつき一つ生成され、アタッチされたブロックのVideoAItemの初期化とロードをおこない、
 * VideoA間の協調再生動作を提供する
 */
class VideoPlayerMediator {

    companion object {
        /**
         * Weakly keyed, so a mediator stays cached only while its Block key is reachable
         * elsewhere; lookups go through the Block's equals and hashCode.
         */
        private val instances = WeakHashMap<Block, VideoPlayerMediator>()
        fun instanceForBlock(block: Block): VideoPlayerMediator {
            return instances[block] ?: VideoPlayerMediator().also {
                instances[block] = it
            }
        }
    }

    internal class PlayerEntry(
        val order: Int,
        player: Player,
    ) {
        /**
         * The entry does not keep the player alive; once the player is collected, player returns
         * null and NullPlayerPredicate drops the entry.
         */
        private val playerRef = SoftReference(player)
        val player get() = playerRef.get()
    }

    private class SamePlayerPredicate(private val player: Player): (PlayerEntry) -> Boolean {
        /**
         * Identity comparison, so only this exact player instance matches.
         */
        override fun invoke(p1: PlayerEntry): Boolean = p1.player === player
    }

    private object NullPlayerPredicate: (PlayerEntry) -> Boolean {
        override fun invoke(p1: PlayerEntry): Boolean = p1.player == null
    }

    var videoPlayType = PLAY_ONE_ONCE
    var playWhenReady: Boolean = false
        set(value) {
            // applyPlayback runs only on a real change, so assigning the current value again does
            // nothing.
            if (field != value) {
                field = value
                applyPlayback(value)
            }
        }

    internal val players = mutableListOf<PlayerEntry>()
    // Playback positions of removed players, keyed by their order
    private val resumePositions = mutableMapOf<Int, Long>()
    /**
     * At most one pending seek-on-ready callback per player; an old one is disposed before a new
     * one is stored.
     */
    private val disposables: WeakHashMap<Player, DoOnPlaybackStateReadyDisposable> = WeakHashMap()
    private var currentPlayerRef = SoftReference<Player?>(null)

    /**
     * Sets the repeat mode, prepares an idle player or rewinds an ended one, then either plays at
     * once or seeks to a saved position when ready. For example, a player of order 2 removed at
     * 15000 ms and later re-added has 15000 taken out of resumePositions, so it resumes there only
     * once.
     */
    private fun activatePlayer(player: Player) {
        val actions = ActivateVideoOperations(player)
        actions.loop(videoPlayType)
        actions.ready()
        val order = players.firstOrNull { it.player == player }?.order
        val resumePosition = if (order == null) {
            C.TIME_UNSET
        } else {
            resumePositions.remove(order)  ?: C.TIME_UNSET
        }
        disposables.remove(player)?.dispose()
        if (resumePosition != C.TIME_UNSET) {
            // Only a non-null disposable is tracked.
            player.doOnPlaybackStateReady(actions.seekAndPlay(resumePosition)::invoke)?.let {
                disposables[player] = it
            }
        } else {
            actions.play()
        }
    }

    // Activates the first available player if it matches the predicate and pauses all others
    private fun activateMatching(predicate: (Player) -> Boolean) {
        // Indexes count only live players; only index 0 can be activated, and if the predicate
        // rejects it every player is paused.
        players.mapNotNull { it.player }.forEachIndexed { i, r ->
            val action = DeactivateVideoOperations(r)
            if (i == 0 && predicate(r)) {
                activatePlayer(r)
                currentPlayerRef = SoftReference(r)
            } else {
                action.pause()
            }
        }
    }

    /**
     * Registered only by addPlayer in PLAY_ONE_SEQUENTIAL mode, so reaching the end reruns the
     * pass and advances to the next player.
     */
    private val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            if (state == Player.STATE_ENDED) {
                applyPlayback(playWhenReady)
            }
        }
    }

    private fun applyPlayback(playWhenReady: Boolean) {
        players.removeIf(NullPlayerPredicate)
        if (playWhenReady) {
            when (videoPlayType) {
                PLAY_ALL_ONCE -> {
                    // Ended players are skipped, so each plays through once.
                    players.mapNotNull { it.player }
                        .filterNot { it.playbackState == Player.STATE_ENDED }
                        .forEach { activatePlayer(it) }
                }
                PLAY_ALL_REPEAT -> {
                    // Ended players are rewound by ready(), and REPEAT_MODE_ONE loops each one.
                    players.mapNotNull { it.player }
                        .forEach { activatePlayer(it) }
                }
                PLAY_ONE_SEQUENTIAL -> {
                    val currentPlayer = currentPlayerRef.get()
                    if (currentPlayer == null) {
                        activateMatching { true }
                    } else {
                        if (currentPlayer.playbackState == Player.STATE_ENDED) {
                            // If the current player is no longer in the list, indexOfFirst gives
                            // -1, so the next candidate is index 0. After the last entry ends,
                            // getOrNull returns null and nothing plays.
                            val currentIndex = players.indexOfFirst { it.player == currentPlayer }
                            val player = players.getOrNull(currentIndex + 1)?.player
                            if (player != null) {
                                currentPlayer.playWhenReady = false
                                currentPlayerRef = SoftReference(player)
                                activatePlayer(player)
                            }
                        } else {
                            activatePlayer(currentPlayer)
                        }
                    }
                }
                PLAY_ONE_ONCE -> {
                    val currentPlayer = currentPlayerRef.get()
                    // A ready current player keeps playing; otherwise the first player starts
                    // unless it is the current one and has already ended, so a finished video is
                    // not restarted.
                    if (currentPlayer != null && currentPlayer.playbackState == Player.STATE_READY) {
                        activatePlayer(currentPlayer)
                    } else {
                        activateMatching {
                            it != currentPlayer || it.playbackState != Player.STATE_ENDED
                        }
                    }
                }
                PLAY_ONE_REPEAT -> {
                    val currentPlayer = currentPlayerRef.get()
                    if (currentPlayer != null) {
                        activatePlayer(currentPlayer)
                    } else {
                        activateMatching {
                            true
                        }
                    }
                }
            }
        } else {
            // Pauses every player but keeps all entries and the current player.
            players.forEach {
                it.player?.playWhenReady = false
            }
        }
    }

    fun addPlayer(order: Int, player: Player) {
        if (videoPlayType == PLAY_ONE_SEQUENTIAL) {
            player.addListener(listener)
        }
        // Re-adding the same instance replaces its entry, so its order can change.
        players.removeIf(SamePlayerPredicate(player))
        players.add(PlayerEntry(order, player))
        if (players.size > 1) {
            players.sortBy { it.order }
        }
        // A ready current player keeps playing undisturbed; with no current player the safe call
        // yields null, which differs from STATE_READY, so the pass runs.
        if (currentPlayerRef.get()?.playbackState != Player.STATE_READY) {
            applyPlayback(playWhenReady)
        }
    }

    private class DeactivateVideoOperations(val player: Player) {
        fun pause() {
            player.playWhenReady = false
        }
    }

    private class ActivateVideoOperations(private val player: Player) {
        fun ready() {
            if (player.playbackState == Player.STATE_IDLE) {
                player.prepare()
            } else if (player.playbackState == Player.STATE_ENDED) {
                player.seekToDefaultPosition()
            }
        }

        fun loop(videoPlayType: VideoPlayType) {
            player.repeatMode = when (videoPlayType) {
                // Both repeat types loop each player's own item.
                PLAY_ONE_ONCE, PLAY_ALL_ONCE, PLAY_ONE_SEQUENTIAL -> Player.REPEAT_MODE_OFF
                PLAY_ONE_REPEAT, PLAY_ALL_REPEAT -> Player.REPEAT_MODE_ONE
            }
        }

        fun seekAndPlay(position: Long): SeekAndPlayAction {
            return SeekAndPlayAction(player, position)
        }

        fun play() {
            player.playWhenReady = true
        }
    }

    fun removePlayer(player: Player) {
        // Untracked players are ignored. The position is saved only in STATE_READY, and if the
        // removed player was current, another pass picks a replacement.
        val entry = players.firstOrNull { it.player == player } ?: return
        disposables.remove(player)?.dispose()
        if (player.playbackState == Player.STATE_READY) {
            resumePositions[entry.order] = player.currentPosition
        }
        DeactivateVideoOperations(player).pause()
        player.removeListener(listener)
        players.remove(entry)
        if (currentPlayerRef.get() == player) {
            currentPlayerRef.clear()
            applyPlayback(playWhenReady)
        }
    }
}
