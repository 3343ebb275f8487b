// Stand-in: a declaration of ML Kit's internal per-library logger (context, shared preferences, logger wrapper and library name), with only its constructor (what app/model/EventClientFactory calls).
package app.model;

import android.content.Context;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

public final class EventLoggerHandle {
    public final Context context;
    public final SharedPrefManager sharedPrefManager;
    public final EventConfig eventConfig;
    public final String name;

    public EventLoggerHandle(Context context, SharedPrefManager sharedPrefManager, EventConfig eventConfig, String name) {
        this.context = context;
        this.sharedPrefManager = sharedPrefManager;
        this.eventConfig = eventConfig;
        this.name = name;
    }
}
