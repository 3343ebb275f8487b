package app.model;

import descriptors.DescriptorSupport;
import encoding.EncodeContext;
import encoding.TypeEncoder;
import java.io.IOException;
import proto.FieldTagBuilder;

public final class UsageEncoder implements TypeEncoder {
    public static final UsageEncoder INSTANCE = new UsageEncoder();

    // Builds the tags of fields 1 to 4
    static {
        FieldTagBuilder protoField1 = new FieldTagBuilder(1);
        protoField1.tag = 1;
        ProtoMessage msg1 = protoField1.build();

        FieldTagBuilder protoField2 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, msg1), 1);
        protoField2.tag = 2;
        ProtoMessage msg2 = protoField2.build();

        FieldTagBuilder protoField3 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, msg2), 1);
        protoField3.tag = 3;
        ProtoMessage msg3 = protoField3.build();

        FieldTagBuilder protoField4 = androidx.datastore.preferences.protobuf.u0_2.d(androidx.activity.q.g(ProtoMessage.class, msg3), 1);
        protoField4.tag = 4;
        ProtoMessage msg4 = protoField4.build();
        DescriptorSupport.finish(androidx.activity.q.g(ProtoMessage.class, msg4));
    }

    @Override
    public void encode(Object input, Object context) throws IOException {
        // Input must be a UsageMessage and context an EncodeContext, or these casts throw
        // ClassCastException.
        UsageMessage message = (UsageMessage) input;
        EncodeContext writer = (EncodeContext) context;
        throw null;
    }
}
