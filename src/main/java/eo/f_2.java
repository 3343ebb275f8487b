/*
 * Empty subtype of h_2 that declares no methods beyond those inherited.
 */
package eo;

public interface f_2 extends h_2 {
}
