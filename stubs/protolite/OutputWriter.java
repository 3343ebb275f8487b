// Stand-in: a declaration of protobuf-lite's CodedOutputStream, with only what proto/RepeatedMessage and protolite.InputReader use.
package protolite;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes protobuf wire bytes unbuffered to a stream; a message field goes out as the varint tag
 * (field number shifted left three, or 2), its varint size, then its body.
 */
public final class OutputWriter {
    private final OutputStream out;

    private OutputWriter(OutputStream out) {
        this.out = out;
    }

    /** The buffer size is not used: bytes go straight to the stream. */
    public static OutputWriter newInstance(OutputStream out, int bufferSize) {
        return new OutputWriter(out);
    }

    public void flush() throws IOException {
        out.flush();
    }

    public void writeMessage(int fieldNumber, BaseMessage message) throws IOException {
        writeRawVarint(fieldNumber << 3 | 2);
        writeRawVarint(message.getSerializedSize());
        message.writeTo(this);
    }

    public void writeRawBytes(ByteSequence bytes) throws IOException {
        out.write(bytes.bytes);
    }

    void writeRawBytes(byte[] bytes) throws IOException {
        out.write(bytes);
    }

    void writeRawVarint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    public static int computeMessageSize(int fieldNumber, BaseMessage message) {
        int size = message.getSerializedSize();
        return varintSize(fieldNumber << 3) + varintSize(size) + size;
    }

    static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }
}
