// Stand-in: a declaration of kotlin-reflect's type-parameter marker (TypeParameterMarker), with no members, as eo/n_2 only names it.
package eo;

public interface m_2 {
}
