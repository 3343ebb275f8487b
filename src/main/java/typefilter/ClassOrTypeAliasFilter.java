/*
 * Predicate over unwrapped types, shared as a single INSTANCE. It returns true when the type's
 * constructor has a classifier that is either a type alias or a type parameter.
 */
package typefilter;

import kotlintypes.TypeModel;
import kotlintypes.UnwrappedTypeModel;

import kotlindescriptors.Classifier;
import kotlindescriptors.TypeAliasClassifier;
import kotlindescriptors.TypeParameterClassifier;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClassOrTypeAliasFilter extends Lambda implements Function1 {
   public static final ClassOrTypeAliasFilter INSTANCE = new ClassOrTypeAliasFilter();

   public ClassOrTypeAliasFilter() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      TypeModel type = (UnwrappedTypeModel)value;
      Intrinsics.checkNotNullParameter(type, "it");
      Classifier classifier = type.getConstructor().getClassifier();
      // A missing classifier gives false, and so does any other kind of classifier.
      return classifier != null && (classifier instanceof TypeAliasClassifier || classifier instanceof TypeParameterClassifier);
   }
}
