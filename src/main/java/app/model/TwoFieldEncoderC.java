/*
 * Shared ObjectEncoder for TwoFieldMessageC values; its static initializer builds tag 1, makes tag
 * 2 from tag 1's build result and hands tag 2's result, with ProtoMessage.class, to
 * FieldDescriptors.create.
 */
package app.model;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import fields.FieldDescriptors;
import java.io.IOException;
import proto.FieldTag;

public final class TwoFieldEncoderC implements ObjectEncoder {
    public static final TwoFieldEncoderC INSTANCE = new TwoFieldEncoderC();

    static {
        FieldTag p1 = new FieldTag(1); p1.tag = 1;
        FieldTag p2 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, p1.build()), 1); p2.tag = 2;
        FieldDescriptors.create(androidx.activity.q.g(ProtoMessage.class, p2.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Any value that is not a TwoFieldMessageC fails this cast with ClassCastException.
        TwoFieldMessageC rec = (TwoFieldMessageC) value;
        ObjectEncoderContext writer = (ObjectEncoderContext) context;
        throw null;
    }
}
