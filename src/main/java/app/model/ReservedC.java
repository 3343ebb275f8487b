/*
 * Empty final class; it declares no fields or methods.
 */
package app.model;

public final class ReservedC {
}
