package app.model;

import android.content.Context;
import destination.LogDestination;
import lazy.LazyValue;
import providers.FactoryProvider;
import runtime.LogRuntime;
import runtime.SenderFactory;
import transport.EncodingName;
import transport.EventPriority;
import transport.EventSender;
import transport.LogEvent;

/**
 * Sends events through one of two lazily created transports chosen by the config's format type.
 */
public final class EventLoggerClient implements EventLogger {
    public final LoggerConfig config;
    public LazyValue jsonTransport;
    public final LazyValue defaultTransport;

    public EventLoggerClient(Context context, LoggerConfig loggerConfig) {
        config = loggerConfig;
        LogDestination version = LogDestination.INSTANCE;
        // The runtime must be initialised before getInstance is called on the next line.
        LogRuntime.init(context);
        SenderFactory transportContext = LogRuntime.getInstance().newFactory(version);

        // The JSON transport is only set up when the destination supports that encoding.
        if (LogDestination.ENCODINGS.contains(new EncodingName("json"))) {
            jsonTransport = new LazyValue(new JsonSenderProvider(transportContext));
        }
        // The default transport is always prepared, whatever encodings the destination offers.
        defaultTransport = new LazyValue(new FactoryProvider(transportContext, 1));
    }

    /**
     * Events whose priorityFlag is nonzero go out at DEFAULT priority; all others at VERY_LOW.
     */
    public static LogEvent buildEvent(LoggerConfig config, LoggableEvent loggableEvent) {
        int type = config.formatType();
        EncodedEvent event = (EncodedEvent) loggableEvent;
        if (event.priorityFlag != 0) {
            byte[] encoded = event.toBytes(type);
            return new LogEvent(encoded, EventPriority.DEFAULT);
        }
        byte[] encoded = event.toBytes(type);
        return new LogEvent(encoded, EventPriority.VERY_LOW);
    }

    @Override
    public final void log(LoggableEvent loggableEvent) {
        LoggerConfig cfg = config;
        // Format type 0 uses the JSON transport; if it was never set up the event is dropped
        // without error.
        if (cfg.formatType() != 0) {
            ((EventSender) defaultTransport.get()).send(buildEvent(cfg, loggableEvent));
        } else {
            LazyValue json = jsonTransport;
            if (json != null) {
                ((EventSender) json.get()).send(buildEvent(cfg, loggableEvent));
            }
        }
    }
}
