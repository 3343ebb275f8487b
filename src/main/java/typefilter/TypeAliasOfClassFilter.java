/*
 * Predicate over unwrapped types, shared as a single INSTANCE. It is true only for a type whose
 * classifier is a type parameter declared by a type alias.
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

public final class TypeAliasOfClassFilter extends Lambda implements Function1 {
   public static final TypeAliasOfClassFilter INSTANCE = new TypeAliasOfClassFilter();

   public TypeAliasOfClassFilter() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      TypeModel type = (UnwrappedTypeModel)value;
      Intrinsics.checkNotNullParameter(type, "it");
      Classifier classifier = type.getConstructor().getClassifier();
      // The containing declaration is checked only after the type-parameter test passes. A null
      // classifier, a classifier that is not a parameter, or a parameter of any other declaration
      // gives false.
      return classifier != null && classifier instanceof TypeParameterClassifier && ((TypeParameterClassifier)classifier).getContainingDeclaration() instanceof TypeAliasClassifier;
   }
}
