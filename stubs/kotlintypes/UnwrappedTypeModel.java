// Stand-in: a declaration of kotlin-reflect's UnwrappedType, the KotlinType subclass that typefilter/ClassOrTypeAliasFilter and TypeAliasOfClassFilter cast to; no members of its own.
package kotlintypes;

public abstract class UnwrappedTypeModel extends TypeModel {
}
