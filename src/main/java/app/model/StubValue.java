/*
 * Final class without fields; its only members are equals and hashCode overrides.
 */
package app.model;

public final class StubValue {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
