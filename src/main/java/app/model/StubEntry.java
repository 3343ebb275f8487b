/*
 * Final class with no fields that overrides only equals and hashCode.
 */
package app.model;

public final class StubEntry {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
