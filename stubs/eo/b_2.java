// Stand-in: a declaration of what eo/n_2.R answers for a captured type (probably kotlin-reflect's CaptureStatus), with no members, as eo/n_2 only names it.
package eo;

public enum b_2 {
}
