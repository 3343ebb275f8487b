/*
 * Empty subtype of i_2 that has no members of its own.
 */
package eo;

public interface e_2 extends i_2 {
}
