// Stand-in: a declaration of ML Kit's internal system-info log record, with only the fields app/model/ConfigRequestTask sets.
package app.model;

public final class SystemInfo {
    public String appId;
    public String appVersion;
    public TagList languages;
    public Boolean enabled;
    public String modelName;
    public String modelHash;
    public String version;
    public Integer schemaVersion;
    public Integer runtimeInfo;
}
