/*
 * Shared ObjectEncoder for OneFieldMessage values; when the class loads, its static initializer
 * builds one field tag numbered 1 and passes its build result, with ProtoMessage.class, to
 * FieldDescriptors.create.
 */
package app.model;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import fields.FieldDescriptors;
import java.io.IOException;
import proto.FieldTag;

public final class OneFieldEncoder implements ObjectEncoder {
    public static final OneFieldEncoder INSTANCE = new OneFieldEncoder();

    static {
        FieldTag p1 = new FieldTag(1); p1.tag = 1;
        FieldDescriptors.create(androidx.activity.q.g(ProtoMessage.class, p1.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Passing any other value type fails here with ClassCastException.
        OneFieldMessage rec = (OneFieldMessage) value;
        ObjectEncoderContext writer = (ObjectEncoderContext) context;
        throw null;
    }
}
