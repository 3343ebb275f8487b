package viewfilter;

import java.util.function.Predicate;

import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator;

import kotlinfunctions.Function1;

import kotlininternal.KotlinIntrinsics;

/**
 * Same adapter as FunctionPredicate, wrapping the same-player predicate.
 */
public final class FunctionPredicateB implements Predicate {
   public final Function1 function;

   public FunctionPredicateB(VideoPlayerMediator.SamePlayerPredicate function) {
      this.function = function;
   }

   @Override
   public final boolean test(Object value) {
      VideoPlayerMediator.Companion companion = VideoPlayerMediator.Companion;
      Function1 function = this.function;
      KotlinIntrinsics.checkNotNullParameter(function, "$tmp0");
      return (Boolean)function.invoke(value);
   }
}
