/*
 * Empty final class with no fields or methods beyond the default constructor.
 */
package app.model;

public final class UnusedMarkerA {}
