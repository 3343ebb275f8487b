// Stand-in: a declaration of kotlin-reflect's TypeConstructor, with only the member that typefilter/ClassOrTypeAliasFilter and TypeAliasOfClassFilter call (its classifier descriptor).
package kotlintypes;

import kotlindescriptors.Classifier;

public interface TypeConstructor {
    Classifier getClassifier();
}
