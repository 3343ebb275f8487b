// Stand-in: a declaration of a kotlin-reflect type class that eo/n_2 returns (probably a TypeProjection implementation), with no members, as eo/n_2 only names it.
package bo;

public abstract class l1_2 {
}
