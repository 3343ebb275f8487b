// Stand-in: a declaration of ML Kit's internal per-library logger state (app id and version, version lookup, cached language tags, per-event aggregates and last log times, dispatcher), with only what app/model/AggregateEventTask and ConfigRequestTask use.
package app.model;

import java.util.HashMap;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

public final class ConfigManager {
    public static TagList languageTags;

    public final String appId;
    public final String appVersion;
    public final Optional<String> versionOverride;
    public final Supplier<String> versionSupplier;
    public final Integer runtimeInfo;
    public final EventDispatcher dispatcher;
    public final HashMap aggregators = new HashMap();
    public final HashMap<EventType, Long> lastLogTimes = new HashMap<>();

    public ConfigManager(String appId, String appVersion, Optional<String> versionOverride,
                         Supplier<String> versionSupplier, Integer runtimeInfo, EventDispatcher dispatcher) {
        this.appId = appId;
        this.appVersion = appVersion;
        this.versionOverride = versionOverride;
        this.versionSupplier = versionSupplier;
        this.runtimeInfo = runtimeInfo;
        this.dispatcher = dispatcher;
    }

    /** An event type may be logged when it never was, or more than 30 seconds ago. */
    public boolean shouldLog(EventType eventType, long elapsedRealtime) {
        Long last = lastLogTimes.get(eventType);
        return last == null || elapsedRealtime - last > TimeUnit.SECONDS.toMillis(30L);
    }
}
