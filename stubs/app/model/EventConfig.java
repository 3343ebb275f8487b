// Stand-in: a declaration of ML Kit's internal logger wrapper built from a context and the logging options, with only its constructor (what app/model/EventClientFactory calls).
package app.model;

import android.content.Context;

public final class EventConfig {
    public final Context context;
    public final LoggerConfig config;

    public EventConfig(Context context, LoggerConfig config) {
        this.context = context;
        this.config = config;
    }
}
