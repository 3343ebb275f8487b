/*
 * Declares a final class with no members, so it cannot be extended.
 */
package app.model;

public final class EmptyHolder {
}
