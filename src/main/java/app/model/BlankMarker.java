/*
 * Declares an empty final class with no members besides the default constructor.
 */
package app.model;

public final class BlankMarker {
}
