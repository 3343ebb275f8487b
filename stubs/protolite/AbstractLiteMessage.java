// Stand-in: a declaration of protobuf-lite's AbstractMessageLite (and its Builder as AbstractBuilder), with only what proto/RepeatedMessage overrides.
package protolite;

import java.io.IOException;

public abstract class AbstractLiteMessage implements BaseMessage {
    public abstract static class AbstractBuilder implements BaseMessage.MessageBuilder {
        public abstract AbstractBuilder mergeFromInput(InputReader input, ExtensionLookup registry) throws IOException;
    }
}
