// Stand-in: a declaration of ML Kit's internal log event builder, with only the fields app/model/ConfigRequestTask uses.
package app.model;

public final class EventBuilder {
    public EventType eventType;
    public ModelDetails details;
}
