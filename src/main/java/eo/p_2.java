/*
 * Empty subtype of l_2; the e0 method of n_2 accepts it.
 */
package eo;

public interface p_2 extends l_2 {
}
