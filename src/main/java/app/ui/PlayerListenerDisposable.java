/*
 * Gives callers a handle that, when disposed, detaches one stored listener from a media3 player.
 */
package app.ui;

import li.yapp.sdk.core.presentation.extension.DoOnPlaybackStateReadyDisposable;

import androidx.media3.common.Player;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerListenerDisposable implements DoOnPlaybackStateReadyDisposable {
    public final Player player;
    public final Player.Listener listener;

    public PlayerListenerDisposable(Player player, Player.Listener listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override // li.yapp.sdk.core.presentation.extension.DoOnPlaybackStateReadyDisposable
    public final void dispose() {
        // Both values are checked before removal, so a missing player or listener throws instead
        // of quietly doing nothing.
        Intrinsics.checkNotNullParameter(this.player, "$this_doOnPlaybackStateReady");
        Intrinsics.checkNotNullParameter(this.listener, "$listener");
        this.player.removeListener(this.listener);
    }
}
