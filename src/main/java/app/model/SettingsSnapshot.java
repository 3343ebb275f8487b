/*
 * Holder whose final fields copy the request, count and extras from a SettingsSnapshotBuilder's a,
 * b and c fields once, at construction.
 */
package app.model;

public final class SettingsSnapshot {
    public final SettingsRequest request;
    public final Integer count;
    public final SettingsExtras extras;

    public SettingsSnapshot(SettingsSnapshotBuilder builder) {
        request = builder.a;
        count = builder.b;
        extras = builder.c;
    }
}
