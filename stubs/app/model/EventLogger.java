// Stand-in: a declaration of ML Kit's internal event logger interface (the one app/model/EventLoggerClient implements), with only log.
package app.model;

public interface EventLogger {
    void log(LoggableEvent loggableEvent);
}
