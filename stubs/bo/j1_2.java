// Stand-in: a declaration of a kotlin-reflect type that eo/n_2 returns (probably TypeProjection), with no members, as eo/n_2 only names it.
package bo;

public interface j1_2 {
}
