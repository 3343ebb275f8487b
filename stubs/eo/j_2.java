// Stand-in: a declaration of kotlin-reflect's type-argument-list marker (TypeArgumentListMarker), with no members, as eo/a_2 and eo/n_2 only name it.
package eo;

public interface j_2 {
}
