/*
 * Builds, for a LoggerConfig key, an EventLoggerHandle from the ML Kit application context, the
 * registry's SharedPrefManager and an EventConfig made from that context and config; the config's
 * name is passed on as the package name.
 */
package app.model;

import android.content.Context;
import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

public final class EventClientFactory extends LazyInstanceMap {
    @Override
    public final Object create(Object obj) {
        LoggerConfig cfg = (LoggerConfig) obj;
        MlKitContext registry = MlKitContext.getInstance();
        Context context = MlKitContext.getInstance().getApplicationContext();
        EventConfig eventFactoryConfig = new EventConfig(context, cfg);
        String packageName = cfg.name();
        Context appContext = registry.getApplicationContext();
        SharedPrefManager component = registry.get(SharedPrefManager.class);
        return new EventLoggerHandle(appContext, component, eventFactoryConfig, packageName);
    }
}
