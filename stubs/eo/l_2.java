// Stand-in: a declaration of kotlin-reflect's type-constructor marker (TypeConstructorMarker), with no members, as eo/n_2 and eo/c_2, g_2, p_2 only name it.
package eo;

public interface l_2 {
}
