/*
 * Declares a final class that overrides equals and hashCode from Object.
 */
package app.model;

public final class NullValueHolder {
    @Override
    public boolean equals(Object o) {
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }
}
