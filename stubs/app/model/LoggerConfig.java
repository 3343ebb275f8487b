// Stand-in: a declaration of ML Kit's internal logging options (library name and log format type: 0 JSON, 1 proto), with only what app/model/EventLoggerClient and EventClientFactory call.
package app.model;

public final class LoggerConfig {
    private final String name;
    private final int formatType;

    public LoggerConfig(String name, int formatType) {
        this.name = name;
        this.formatType = formatType;
    }

    public String name() {
        return name;
    }

    public int formatType() {
        return formatType;
    }
}
