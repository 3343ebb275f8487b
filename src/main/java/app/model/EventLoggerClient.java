/*
 * Sends loggable events through the data transport runtime toward the CCT destination. The
 * constructor initialises the runtime, gets a transport factory and wraps a JSON transport and a
 * default transport in Lazy holders, so each is created on its first use; log picks one by the
 * config's format type, and buildEvent turns the event into bytes.
 */
package app.model;

import android.content.Context;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.firebase.components.Lazy;
import providers.FactoryProvider;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.Event;

public final class EventLoggerClient implements EventLogger {
    public final LoggerConfig config;
    /**
     * Stays null when the destination lists no JSON encoding.
     */
    public Lazy jsonTransport;
    public final Lazy defaultTransport;

    public EventLoggerClient(Context context, LoggerConfig loggerConfig) {
        config = loggerConfig;
        CCTDestination version = CCTDestination.INSTANCE;
        // Must run before getInstance, which needs an initialised runtime.
        TransportRuntime.initialize(context);
        TransportFactory transportContext = TransportRuntime.getInstance().newFactory(version);

        // The JSON transport is only set up when the destination supports that encoding.
        if (version.getSupportedEncodings().contains(Encoding.of("json"))) {
            jsonTransport = new Lazy(new JsonSenderProvider(transportContext));
        }
        defaultTransport = new Lazy(new FactoryProvider(transportContext, 1));
    }

    /**
     * Bytes come from the event encoded with the config's format type; a nonzero priorityFlag
     * makes a data event, zero a telemetry event. Only EncodedEvent instances pass the cast.
     */
    public static Event buildEvent(LoggerConfig config, LoggableEvent loggableEvent) {
        int type = config.formatType();
        EncodedEvent event = (EncodedEvent) loggableEvent;
        if (event.priorityFlag != 0) {
            byte[] encoded = event.toBytes(type);
            return Event.ofData(encoded);
        }
        byte[] encoded = event.toBytes(type);
        return Event.ofTelemetry(encoded);
    }

    @Override
    public final void log(LoggableEvent loggableEvent) {
        LoggerConfig cfg = config;
        // Format 0 goes to the JSON transport and any other value to the default one; for example,
        // format 0 with no JSON support sends nothing.
        if (cfg.formatType() != 0) {
            ((Transport) defaultTransport.get()).send(buildEvent(cfg, loggableEvent));
        } else {
            Lazy json = jsonTransport;
            if (json != null) {
                ((Transport) json.get()).send(buildEvent(cfg, loggableEvent));
            }
        }
    }
}
