/*
 * Encoding context that accepts one value. The owner sets currentName and nullAllowed, then a
 * single writeString or writeBoolean call forwards the value to the ValueWriter under that field.
 * A second write throws EncodingException. Booleans are sent as ints, with true as 1 and false as
 * 0.
 */
package app.model;

import com.google.firebase.encoders.EncodingException;
import encoding.FieldDescriptor;
import encoding.ValueContext;

import java.io.IOException;

public final class ValueEncoderContextImpl implements ValueContext {

    public FieldDescriptor currentName;
    /**
     * Nothing in this class resets the flag, so an instance accepts one value unless its owner
     * clears it.
     */
    public boolean valueSet = false;
    public boolean nullAllowed = false;
    public final ValueWriter writer;

    public ValueEncoderContextImpl(ValueWriter valueWriter) {
        this.writer = valueWriter;
    }

    @Override
    public final ValueContext writeString(String value) throws IOException {
        if (this.valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        // The flag is set before the writer is called, so a write that throws still blocks any
        // later attempt on this context.
        this.valueSet = true;
        FieldDescriptor field = this.currentName;
        boolean nullable = this.nullAllowed;
        this.writer.encodeValue(field, value, nullable);
        return this;
    }

    @Override
    public final ValueContext writeBoolean(boolean value) throws IOException {
        if (this.valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueSet = true;
        FieldDescriptor field = this.currentName;
        boolean nullable = this.nullAllowed;
        this.writer.encodeInt(field, value ? 1 : 0, nullable);
        return this;
    }
}
