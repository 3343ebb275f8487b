package app.ui;

import li.yapp.sdk.core.presentation.extension.DoOnPlaybackStateReadyDisposable;
import li.yapp.sdk.core.presentation.extension.PlayerExtKt$doOnPlaybackStateReady$listener$1;

import o5.c0_2;

import vl.k_2;

/**
 * Handle that removes a playback-ready listener from the player it was added to.
 */
public final class PlayerListenerDisposable implements DoOnPlaybackStateReadyDisposable {
    public final c0_2 player;
    public final PlayerExtKt$doOnPlaybackStateReady$listener$1 listener;

    public PlayerListenerDisposable(c0_2 player, PlayerExtKt$doOnPlaybackStateReady$listener$1 listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override // li.yapp.sdk.core.presentation.extension.DoOnPlaybackStateReadyDisposable
    public final void dispose() {
        // These checks throw on a null player or listener before removal is tried.
        k_2.f(this.player, "$this_doOnPlaybackStateReady");
        k_2.f(this.listener, "$listener");
        // Removes the exact listener instance held here, so it must be the same one that was
        // registered.
        this.player.k(this.listener);
    }
}
