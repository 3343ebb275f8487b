// Stand-in: a declaration of protobuf-lite's ByteString (immutable bytes; Output as ByteString.Output), with only what proto/RepeatedMessage and the protolite reader and writer use.
package protolite;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public final class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    final byte[] bytes;

    ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    public ByteSequence concat(ByteSequence other) {
        if (other.bytes.length == 0) {
            return this;
        }
        if (bytes.length == 0) {
            return other;
        }
        byte[] joined = Arrays.copyOf(bytes, bytes.length + other.bytes.length);
        System.arraycopy(other.bytes, 0, joined, bytes.length, other.bytes.length);
        return new ByteSequence(joined);
    }

    public static final class Output extends ByteArrayOutputStream {
        public ByteSequence toByteSequence() {
            return new ByteSequence(toByteArray());
        }
    }
}
