// Stand-in: a declaration of the item message that proto/RepeatedMessage repeats (a kotlin-reflect metadata entry); its fields are kept as the bytes read and written back unchanged.
package proto;

import java.io.IOException;

import protolite.BaseMessage;
import protolite.BaseParser;
import protolite.ByteSequence;
import protolite.ExtensionLookup;
import protolite.InputReader;
import protolite.InvalidMessageException;
import protolite.LiteMessage;
import protolite.OutputWriter;

public final class ItemMessage extends LiteMessage {
    public static final BaseParser PARSER = new BaseParser() {
        @Override
        public Object parsePartial(InputReader input, ExtensionLookup registry) throws InvalidMessageException {
            return new ItemMessage(input);
        }
    };

    public final ByteSequence fields;

    ItemMessage(InputReader input) throws InvalidMessageException {
        ByteSequence.Output output = new ByteSequence.Output();
        OutputWriter writer = OutputWriter.newInstance(output, 1);
        try {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !input.skipField(tag, writer)) {
                    break;
                }
            }
            writer.flush();
        } catch (InvalidMessageException ex) {
            ex.unfinishedMessage = this;
            throw ex;
        } catch (IOException ex) {
            InvalidMessageException wrapped = new InvalidMessageException(ex.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            fields = output.toByteSequence();
        }
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(OutputWriter output) throws IOException {
        output.writeRawBytes(fields);
    }

    @Override
    public int getSerializedSize() {
        return fields.size();
    }

    /** Items are kept as read: no builder. */
    @Override
    public BaseMessage.MessageBuilder newBuilderForType() {
        throw new UnsupportedOperationException("ItemMessage has no builder");
    }

    @Override
    public BaseMessage.MessageBuilder toBuilder() {
        // This throws, unlike a protobuf-lite generated message, whose toBuilder returns a builder
        // seeded with the message.
        throw new UnsupportedOperationException("ItemMessage has no builder");
    }
}
