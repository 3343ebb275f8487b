package viewfilter;

import mediaplayer.PlaybackPlayer;

import kotlinfunctions.Function1;

import kotlininternal.KotlinIntrinsics;
import kotlininternal.Lambda;

/**
 * Accepts every non-null player; a null argument throws before true is returned.
 */
public final class AlwaysTrueFilter extends Lambda implements Function1 {
   public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

   public AlwaysTrueFilter() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      KotlinIntrinsics.checkNotNullParameter((PlaybackPlayer)value, "it");
      return true;
   }
}
