/*
 * Extends h_2 without adding members; d_2 and e_2 build on it.
 */
package eo;

public interface i_2 extends h_2 {
}
