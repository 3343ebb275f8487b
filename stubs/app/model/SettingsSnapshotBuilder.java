// Stand-in: a declaration of the builder of app/model/SettingsSnapshot, with only the three fields
// that SettingsSnapshot copies.
package app.model;

public final class SettingsSnapshotBuilder {
    public SettingsRequest a;
    public Integer b;
    public SettingsExtras c;
}
