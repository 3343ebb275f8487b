// Stand-in: a declaration of kotlin-reflect's TypeAliasDescriptor, with no members, as typefilter/ClassOrTypeAliasFilter and TypeAliasOfClassFilter only test for it.
package kotlindescriptors;

public interface TypeAliasClassifier extends Classifier {
}
