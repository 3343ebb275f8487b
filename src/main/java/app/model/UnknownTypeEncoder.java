package app.model;

import encoding.EncodeContext;
import encoding.EncodeException;
import encoding.TypeEncoder;

// Fallback encoder when no specific encoder is found
public final class UnknownTypeEncoder implements TypeEncoder {
    public static final UnknownTypeEncoder INSTANCE = new UnknownTypeEncoder();

    @Override
    public void encode(Object input, Object context) {
        EncodeContext objectEncoderContext = (EncodeContext) context;
        // A null input throws NullPointerException here, before the message is built.
        Class<?> clazz = input.getClass();
        // Used for any type with no registered encoder, so reaching it always ends the encode with
        // an exception.
        throw new EncodeException("Couldn't find encoder for type " + clazz.getCanonicalName());
    }
}
