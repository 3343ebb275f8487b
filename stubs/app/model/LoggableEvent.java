// Stand-in: a declaration of ML Kit's internal loggable-event type that EventLogger.log takes (no members are called on it).
package app.model;

public interface LoggableEvent {
}
