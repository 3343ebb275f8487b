/*
 * Adapts a VideoPlayerMediator.NullPlayerPredicate, held as a Kotlin Function1, into a
 * java.util.function.Predicate for code that expects the Java interface.
 */
package viewfilter;

import java.util.function.Predicate;

import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionPredicate implements Predicate {
   public final Function1 function;

   public FunctionPredicate(VideoPlayerMediator.NullPlayerPredicate function) {
      this.function = function;
   }

   @Override
   public final boolean test(Object value) {
      VideoPlayerMediator.Companion companion = VideoPlayerMediator.Companion;
      Function1 function = this.function;
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      // The function's result is cast to Boolean and unboxed, so a null or non-Boolean result
      // throws.
      return (Boolean)function.invoke(value);
   }
}
