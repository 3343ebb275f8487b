// Stand-in: a declaration of protobuf-lite's MessageLite (with MessageLite.Builder as MessageBuilder), with only the members proto/RepeatedMessage overrides or calls.
package protolite;

import java.io.IOException;

public interface BaseMessage extends MessageContract {
    boolean isInitialized();

    void writeTo(OutputWriter output) throws IOException;

    int getSerializedSize();

    MessageBuilder newBuilderForType();

    MessageBuilder toBuilder();

    interface MessageBuilder extends MessageContract {
        BaseMessage build();

        MessageBuilder mergeFrom(InputReader input, ExtensionLookup registry) throws IOException;
    }
}
