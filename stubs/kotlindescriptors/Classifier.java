// Stand-in: a declaration of kotlin-reflect's ClassifierDescriptor, with no members, as typefilter/ClassOrTypeAliasFilter and TypeAliasOfClassFilter only test its subtype.
package kotlindescriptors;

public interface Classifier extends Declaration {
}
