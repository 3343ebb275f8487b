/*
 * Extensions that connect video items to a VideoPlayerMediator. Items join with a stable order
 * number when they come into view, scroll state toggles playWhenReady, and release detaches a
 * player and returns it to the pool. The order map is weakly keyed, so its entries go away once a
 * mediator or player is no longer referenced elsewhere.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import java.util.WeakHashMap
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.domain.entity.block.Block

/**
 * The order each player got when it first became active under a mediator: items of a block come
 * into view in their layout order, so this order follows the block's items.
 */
private val playerOrders = WeakHashMap<VideoPlayerMediator, WeakHashMap<Player, Int>>()

/**
 * A video item of [block] came into view ([isActive]) or left it: its [player] joins the
 * mediator's coordinated playback or leaves it.
 */
fun VideoPlayerMediator.onActiveChanged(block: Block, player: Player, isActive: Boolean) {
    if (isActive) {
        val orders = playerOrders.getOrPut(this) { WeakHashMap() }
        // A player keeps the number it first got; a new player takes one more than the highest so
        // far, e.g. 0 when empty, then 1, then 2.
        val order = orders.getOrPut(player) { (orders.values.maxOrNull() ?: -1) + 1 }
        addPlayer(order, player)
    } else {
        removePlayer(player)
    }
}

/** Playback pauses while the surrounding container scrolls and resumes when it stops. */
fun VideoPlayerMediator.applyPlayback(isScrollInProgress: Boolean) {
    playWhenReady = !isScrollInProgress
}

/** The item's [player] leaves the mediator and goes back to [pool]; null does nothing. */
fun VideoPlayerMediator.release(pool: ExoPlayerInstancePool, player: ExoPlayer?) {
    if (player == null) return
    removePlayer(player)
    playerOrders[this]?.remove(player)
    pool.release(player)
}
