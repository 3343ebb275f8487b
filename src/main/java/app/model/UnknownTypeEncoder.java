/*
 * Rejects any value it is asked to encode by throwing an EncodingException that names the value's
 * class.
 */
package app.model;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

// Fallback encoder when no specific encoder is found
public final class UnknownTypeEncoder implements ObjectEncoder {
    public static final UnknownTypeEncoder INSTANCE = new UnknownTypeEncoder();

    @Override
    public void encode(Object input, Object context) {
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // A null input throws NullPointerException here instead; a class with no canonical name
        // shows as null in the message.
        Class<?> clazz = input.getClass();
        throw new EncodingException("Couldn't find encoder for type " + clazz.getCanonicalName());
    }
}
