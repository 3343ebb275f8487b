// Stand-in: a declaration of ML Kit's internal encoded log event (its JSON and proto encodings and whether it is a data event), with only what app/model/EventLoggerClient calls.
package app.model;

public final class EncodedEvent implements LoggableEvent {
    public final int priorityFlag;
    private final byte[] json;
    private final byte[] proto;

    public EncodedEvent(byte[] json, byte[] proto, int priorityFlag) {
        this.json = json;
        this.proto = proto;
        this.priorityFlag = priorityFlag;
    }

    /** The event's bytes in the given format type: 0 JSON, any other proto. */
    public byte[] toBytes(int formatType) {
        return formatType == 0 ? json : proto;
    }
}
