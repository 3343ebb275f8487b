// Stand-in: a declaration of a kotlin-reflect descriptor that eo/n_2 returns (probably TypeParameterDescriptor), with no members, as eo/n_2 only names it.
package lm;

public interface x0_2 {
}
