/*
 * An interface with a single abort method that takes no arguments and returns nothing.
 */
package ks;

public interface c_2 {
    void abort();
}
