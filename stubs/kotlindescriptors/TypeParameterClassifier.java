// Stand-in: a declaration of kotlin-reflect's TypeParameterDescriptor, with only the member that typefilter/TypeAliasOfClassFilter calls.
package kotlindescriptors;

public interface TypeParameterClassifier extends Classifier {
    Declaration getContainingDeclaration();
}
