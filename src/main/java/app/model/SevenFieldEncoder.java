/*
 * Shared ObjectEncoder for SevenFieldMessage values. Loading the class builds field tags 1 through
 * 7 as a chain and passes the last build result, with ProtoMessage.class, to
 * FieldDescriptors.create.
 */
package app.model;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import fields.FieldDescriptors;
import java.io.IOException;
import proto.FieldTag;

public final class SevenFieldEncoder implements ObjectEncoder {
    public static final SevenFieldEncoder INSTANCE = new SevenFieldEncoder();

    static {
        // The first tag is built directly; it seeds the chain that the next six steps extend.
        FieldTag p1 = new FieldTag(1); p1.tag = 1;
        // Each step feeds the previous tag's build result through the helper calls and numbers the
        // new tag one higher, so the order of these lines matters.
        FieldTag p2 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, p1.build()), 1); p2.tag = 2;
        FieldTag p3 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, p2.build()), 1); p3.tag = 3;
        FieldTag p4 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, p3.build()), 1); p4.tag = 4;
        FieldTag p5 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, p4.build()), 1); p5.tag = 5;
        FieldTag p6 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, p5.build()), 1); p6.tag = 6;
        FieldTag p7 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, p6.build()), 1); p7.tag = 7;
        FieldDescriptors.create(androidx.activity.q.g(ProtoMessage.class, p7.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Any value that is not a SevenFieldMessage fails this cast with ClassCastException.
        SevenFieldMessage rec = (SevenFieldMessage) value;
        ObjectEncoderContext writer = (ObjectEncoderContext) context;
        throw null;
    }
}
