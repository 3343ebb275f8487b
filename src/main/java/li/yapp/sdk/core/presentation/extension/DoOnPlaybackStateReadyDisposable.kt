/*
 * Defines the cancel handle for a callback waiting on a player to become ready.
 */
package li.yapp.sdk.core.presentation.extension

/**
 * Handle returned by [doOnPlaybackStateReady] while the player is not ready yet: [dispose] removes
 * the waiting listener, so the callback does not run any more.
 */
interface DoOnPlaybackStateReadyDisposable {
    fun dispose()
}
