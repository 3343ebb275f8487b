// Stand-in: a declaration of a kotlin-reflect captured-type class that eo/n_2 returns (probably NewCapturedTypeConstructor), with no members, as eo/n_2 only names it.
package co;

public abstract class j_2 {
}
