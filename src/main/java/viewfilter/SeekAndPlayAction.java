package viewfilter;

import kotlincore.Unit;

import mediaplayer.PlaybackPlayer;

import kotlinfunctions.Function0;

import kotlininternal.Lambda;

/**
 * Seeks to position, then sets playWhenReady so playback resumes from the new point rather than
 * the old one.
 */
public final class SeekAndPlayAction extends Lambda implements Function0 {
   public final PlaybackPlayer player;
   public final long position;

   public SeekAndPlayAction(PlaybackPlayer player, long position) {
      super(0);
      this.player = player;
      this.position = position;
   }

   @Override
   public final Object invoke() {
      PlaybackPlayer player = this.player;
      long position = this.position;
      // The seek comes first so playback does not briefly start at the old position.
      player.seekTo(position);
      player.setPlayWhenReady(true);
      return Unit.INSTANCE;
   }
}
