/*
 * Deferred action that moves the captured player to a stored position and starts playback.
 */
package viewfilter;

import kotlin.Unit;

import androidx.media3.common.Player;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SeekAndPlayAction extends Lambda implements Function0 {
   public final Player player;
   public final long position;

   public SeekAndPlayAction(Player player, long position) {
      super(0);
      this.player = player;
      this.position = position;
   }

   @Override
   public final Object invoke() {
      Player player = this.player;
      long position = this.position;
      player.seekTo(position);
      // Set after the seek so that playback runs from the new position once the player is ready.
      player.setPlayWhenReady(true);
      return Unit.INSTANCE;
   }
}
