// Stand-in: a declaration of the ML Kit internal value that app/model/SettingsSnapshot copies from
// its builder; it only holds it.
package app.model;

public class SettingsRequest {
}
