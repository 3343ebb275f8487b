/*
 * Player filter that accepts every player: it only checks that the argument is a non-null Player
 * and then returns true.
 */
package viewfilter;

import androidx.media3.common.Player;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueFilter extends Lambda implements Function1 {
   public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

   public AlwaysTrueFilter() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Intrinsics.checkNotNullParameter((Player)value, "it");
      return true;
   }
}
