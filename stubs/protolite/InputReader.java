// Stand-in: a declaration of protobuf-lite's CodedInputStream over a byte array, with only what proto/RepeatedMessage calls: readTag, readMessage and skipField.
package protolite;

import java.io.IOException;

public final class InputReader {
    private final byte[] buffer;
    private int pos;
    private int limit;

    public InputReader(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    /** The next field's tag, or 0 at the end of the input or of the current message. */
    public int readTag() throws IOException {
        if (pos >= limit) {
            return 0;
        }
        int tag = (int) readRawVarint();
        if (tag >>> 3 == 0) {
            throw new InvalidMessageException("Protocol message contained an invalid tag (zero).");
        }
        return tag;
    }

    /**
     * No nesting limit is kept here, unlike CodedInputStream, which throws once messages nest past
     * its recursion limit; a negative length gets the truncation message, not the negative-size
     * one.
     */
    public Object readMessage(BaseParser parser, ExtensionLookup registry) throws IOException {
        int length = (int) readRawVarint();
        if (length < 0 || pos + length > limit) {
            throw new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly.");
        }
        int oldLimit = limit;
        limit = pos + length;
        Object message = parser.parsePartial(this, registry);
        if (pos != limit) {
            throw new InvalidMessageException("Protocol message end-group tag did not match expected tag.");
        }
        limit = oldLimit;
        return message;
    }

    /** Copies the field with this tag to out; false for an end-group tag, which ends a group. */
    public boolean skipField(int tag, OutputWriter out) throws IOException {
        switch (tag & 7) {
            case 0:
                out.writeRawVarint(tag);
                out.writeRawVarint(readRawVarint());
                return true;
            case 1:
                out.writeRawVarint(tag);
                out.writeRawBytes(readRawBytes(8));
                return true;
            case 2: {
                int length = (int) readRawVarint();
                out.writeRawVarint(tag);
                out.writeRawVarint(length);
                out.writeRawBytes(readRawBytes(length));
                return true;
            }
            // The group ends at any end-group tag or at the end of input with no match check,
            // while CodedInputStream throws unless the end tag has the group's field number.
            case 3:
                out.writeRawVarint(tag);
                while (true) {
                    int inner = readTag();
                    if (inner == 0 || !skipField(inner, out)) {
                        break;
                    }
                }
                out.writeRawVarint((tag >>> 3) << 3 | 4);
                return true;
            case 4:
                return false;
            case 5:
                out.writeRawVarint(tag);
                out.writeRawBytes(readRawBytes(4));
                return true;
            default:
                throw new InvalidMessageException("Protocol message tag had invalid wire type.");
        }
    }

    private long readRawVarint() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos >= limit) {
                throw new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly.");
            }
            byte b = buffer[pos++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidMessageException("CodedInputStream encountered a malformed varint.");
    }

    private byte[] readRawBytes(int length) throws IOException {
        if (length < 0 || pos + length > limit) {
            throw new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly.");
        }
        byte[] bytes = new byte[length];
        System.arraycopy(buffer, pos, bytes, 0, length);
        pos += length;
        return bytes;
    }
}
