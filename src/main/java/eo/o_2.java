/*
 * Declares one method that takes two i_2 values and returns a boolean.
 */
package eo;

public interface o_2 {
   boolean M(i_2 first, i_2 second);
}
