/*
 * Encodes UsageMessage objects through a stateless shared instance. A static block runs once, when
 * the class is first initialized, builds four field tags in a chain and hands the last message to
 * DescriptorSupport.finish.
 */
package app.model;

import descriptors.DescriptorSupport;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;
import proto.FieldTag;

public final class UsageEncoder implements ObjectEncoder {
    /**
     * Assigned before the static block, since static initializers run in textual order.
     */
    public static final UsageEncoder INSTANCE = new UsageEncoder();

    // Builds the tags of fields 1 to 4
    static {
        // The first tag is built directly and each later one is derived from the previous message,
        // so the order is fixed.
        FieldTag protoField1 = new FieldTag(1);
        protoField1.tag = 1;
        ProtoMessage msg1 = protoField1.build();

        FieldTag protoField2 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, msg1), 1);
        protoField2.tag = 2;
        ProtoMessage msg2 = protoField2.build();

        FieldTag protoField3 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, msg2), 1);
        protoField3.tag = 3;
        ProtoMessage msg3 = protoField3.build();

        FieldTag protoField4 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, msg3), 1);
        protoField4.tag = 4;
        ProtoMessage msg4 = protoField4.build();
        // An exception thrown here fails class initialization.
        DescriptorSupport.finish(androidx.activity.q.g(ProtoMessage.class, msg4));
    }

    @Override
    public void encode(Object input, Object context) throws IOException {
        // Input must be a UsageMessage and context an ObjectEncoderContext, or these casts throw
        // ClassCastException.
        UsageMessage message = (UsageMessage) input;
        ObjectEncoderContext writer = (ObjectEncoderContext) context;
        throw null;
    }
}
