// Stand-in: a declaration of kotlin-reflect's DeclarationDescriptor, with no members, as typefilter/TypeAliasOfClassFilter only tests the type of a containing declaration.
package kotlindescriptors;

public interface Declaration {
}
