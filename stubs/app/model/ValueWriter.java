// Stand-in: a declaration of the shaded firebase-encoders protobuf data-encoder context that a value context writes through, with only the members that app/model/ValueEncoderContextImpl calls.
package app.model;

import encoding.FieldDescriptor;
import java.io.IOException;

public interface ValueWriter {
    void encodeValue(FieldDescriptor field, Object value, boolean skipDefault) throws IOException;

    void encodeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException;
}
