// Stand-in: a declaration of kotlin-reflect's KotlinType, with only the member that typefilter/ClassOrTypeAliasFilter and TypeAliasOfClassFilter call.
package kotlintypes;

public abstract class TypeModel {
    public abstract TypeConstructor getConstructor();
}
