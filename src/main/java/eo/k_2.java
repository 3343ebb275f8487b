/*
 * Declares no members; a_2 holds elements of this type.
 */
package eo;

public interface k_2 {
}
