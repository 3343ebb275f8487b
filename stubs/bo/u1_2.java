// Stand-in: a declaration of a kotlin-reflect type class that eo/n_2 returns (probably UnwrappedType), with no members, as eo/n_2 only names it.
package bo;

public abstract class u1_2 {
}
