// Stand-in: a declaration of protobuf-lite's GeneratedMessageLite (and its Builder as BaseBuilder, holding the unknown-field bytes), with only what proto/RepeatedMessage calls or overrides.
package protolite;

public abstract class LiteMessage extends AbstractLiteMessage {
    public LiteMessage() {
    }

    /** The constructor used when building from a builder; the argument is unused. */
    public LiteMessage(int unused) {
    }

    public abstract static class BaseBuilder extends AbstractLiteMessage.AbstractBuilder {
        public ByteSequence unknownFields = ByteSequence.EMPTY;

        public abstract BaseBuilder copyBuilder();

        public abstract BaseBuilder mergeFrom(LiteMessage message);
    }
}
