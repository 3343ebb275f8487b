/*
 * Shared ObjectEncoder for ThreeFieldMessageC values; its static initializer runs once, chaining
 * tags 1, 2 and 3 and passing the last build result, with ProtoMessage.class, to
 * FieldDescriptors.create.
 */
package app.model;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import fields.FieldDescriptors;
import java.io.IOException;
import proto.FieldTag;

public final class ThreeFieldEncoderC implements ObjectEncoder {
    public static final ThreeFieldEncoderC INSTANCE = new ThreeFieldEncoderC();

    static {
        FieldTag p1 = new FieldTag(1); p1.tag = 1;
        // Tag 2 comes from tag 1's build result, so the two lines cannot swap.
        FieldTag p2 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, p1.build()), 1); p2.tag = 2;
        FieldTag p3 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, p2.build()), 1); p3.tag = 3;
        FieldDescriptors.create(androidx.activity.q.g(ProtoMessage.class, p3.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Values of any other type fail this cast with ClassCastException.
        ThreeFieldMessageC rec = (ThreeFieldMessageC) value;
        ObjectEncoderContext writer = (ObjectEncoderContext) context;
        throw null;
    }
}
