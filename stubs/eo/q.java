// Stand-in: a declaration of kotlin-reflect's variance of a type argument or parameter (TypeVariance), with no members, as eo/n_2 only names it.
package eo;

public enum q {
}
