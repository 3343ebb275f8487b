package app.model;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import fields.FieldDescriptors;
import java.io.IOException;
import proto.FieldTag;

/**
 * Encoder singleton; the static block registers a descriptor holding only field tag 1.
 */
public final class OneFieldEncoder implements ValueEncoder {
    public static final OneFieldEncoder INSTANCE = new OneFieldEncoder();

    static {
        FieldTag p1 = new FieldTag(1); p1.tag = 1;
        FieldDescriptors.create(androidx.activity.q.g(ProtoMessage.class, p1.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        OneFieldMessage rec = (OneFieldMessage) value;
        EncoderContext writer = (EncoderContext) context;
        throw null;
    }
}
