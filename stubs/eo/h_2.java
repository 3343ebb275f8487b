// Stand-in: a declaration of kotlin-reflect's type-system marker for any type (KotlinTypeMarker), with no members, as eo/n_2 and eo/i_2, f_2 only name it.
package eo;

public interface h_2 {
}
